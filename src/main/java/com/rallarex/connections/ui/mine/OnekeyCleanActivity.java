/*
 * Scans the contact table for four cleanup categories and shows a count and a button for each:
 * duplicate names, phone numbers shared by several contacts, contacts with no name and contacts
 * with no phone. Each onResume clears the previous results, shows a loading dialog and runs the
 * scan on a background executor while holding the activity's monitor, which is the same lock
 * clearData takes. It then posts the counts and button styles to the UI thread. Tapping a
 * non-empty category turns its list into JSON with Gson and opens a follow-up screen, passing type
 * 1 or 2 to tell the two variants apart.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.AllContactModel;
import com.rallarex.connections.model.db.ContactMobileModel;

import app.util.AppExecutors;
import app.util.PrefsHelper;
import app.contact.sync.NameUtils;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 一键清理界面
 */
public class OnekeyCleanActivity extends BaseActivity {

    @BindView(R.id.tv_count_name)
    public TextView tvCountName;
    @BindView(R.id.tv_clean_name)
    public TextView tvCleanName;
    @BindView(R.id.tv_count_phone)
    public TextView tvCountPhone;
    @BindView(R.id.tv_clean_phone)
    public TextView tvCleanPhone;
    @BindView(R.id.tv_count_no_name)
    public TextView tvCountNoName;
    @BindView(R.id.tv_clean_no_name)
    public TextView tvCleanNoName;
    @BindView(R.id.tv_count_no_phone)
    public TextView tvCountNoPhone;
    @BindView(R.id.tv_clean_no_phone)
    public TextView tvCleanNoPhone;

    /**
     * Reads the contact rows from the local database. It is created in setupViews, so onResume
     * relies on setupViews having run first.
     */
    public DBSelectTool dbSelectTool;
    public List<ContactTb> allContacts;
    /**
     * Contacts whose assembled full name is empty. Only these contacts are checked for duplicate
     * names.
     */
    public List<ContactTb> noNameContacts;
    public List<ContactTb> noPhoneContacts;
    /**
     * Holds one AllContactModel summary per duplicated name rather than the contacts themselves,
     * so AllContactModel must be a ContactTb subtype for the add to compile.
     */
    public List<ContactTb> nameDuplicateContacts;
    public List<ContactTb> phoneDuplicateContacts;

    /**
     * Groups contacts by the raw name field. A name counts as duplicated once its list holds two
     * or more contacts.
     */
    public Map<String, List<ContactTb>> nameGroups;
    /**
     * Groups contacts by the content of each phone entry. One contact with several numbers can
     * appear under several keys.
     */
    public Map<String, List<ContactTb>> mobileGroups;
    public Gson gson;

    /**
     * These count duplicate groups, not contacts. Three contacts all named "Li" add 1 to
     * nameDuplicateCount.
     */
    public int nameDuplicateCount = 0;
    public int phoneDuplicateCount = 0;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onekey_clean;
    }

    @Override
    public void setupViews() {
        setPageTitle("一键清理");
        gson = new Gson();
        dbSelectTool = new DBSelectTool(this);
        allContacts = new ArrayList<>();
        noNameContacts = new ArrayList<>();
        noPhoneContacts = new ArrayList<>();
        nameDuplicateContacts = new ArrayList<>();
        phoneDuplicateContacts = new ArrayList<>();
        nameGroups = new HashMap<>();
        mobileGroups = new HashMap<>();
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Does nothing when the tapped category is empty. The dispatch keeps the convention of type 1
     * for names and type 2 for phones in both follow-up screens.
     */
    @OnClick({R.id.tv_clean_name, R.id.tv_clean_phone, R.id.tv_clean_no_name, R.id.tv_clean_no_phone})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_clean_name) {
            if (nameDuplicateContacts.size() > 0) {
                startOneContactActivity(1, gson.toJson(nameDuplicateContacts));
            }
        } else if (i == R.id.tv_clean_phone) {
            if (phoneDuplicateContacts.size() > 0) {
                startOneContactActivity(2, gson.toJson(phoneDuplicateContacts));
            }
        } else if (i == R.id.tv_clean_no_name) {
            if (noNameContacts.size() > 0) {
                startUnContactActivity(1, gson.toJson(noNameContacts));
            }
        } else if (i == R.id.tv_clean_no_phone) {
            if (noPhoneContacts.size() > 0) {
                startUnContactActivity(2, gson.toJson(noPhoneContacts));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Results are rebuilt from scratch on every resume, so coming back from a follow-up screen
        // shows counts that reflect any deletions made there.
        clearData();
        loadingDialog.show();
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // This shares a monitor with the synchronized clearData, so a clear on the UI
                // thread waits until any scan in progress has finished filling the lists.
                synchronized (OnekeyCleanActivity.this) {
                // Replaces the list cleared in clearData with a fresh query result.
                allContacts = dbSelectTool.selectContactAll();
                for (int i = 0; i < allContacts.size(); i++) {
                    String name = allContacts.get(i).getName();
                    String mobile = allContacts.get(i).getMobile();
                    ContactTb contact = allContacts.get(i);

                    // A new list is built on every pass. The previous group is copied into it, the
                    // contact is appended, and the put replaces the old group with the new one.
                    List<ContactTb> nameSameContactsTbs = new ArrayList<>();
                    // The emptiness test uses the full name assembled from the name parts. The
                    // grouping below keys on the raw name field only.
                    if (TextUtils.isEmpty(NameUtils.getFullName(name, contact.getFamily_name(), contact.getMiddle_name(), contact.getGiven_name()))) {
                        //姓名为空的Item
                        noNameContacts.add(contact);
                    } else if (!TextUtils.isEmpty(name)) {
                        if (nameGroups.containsKey(name)) {
                            List<ContactTb> contactTbs2 = nameGroups.get(name);
                            nameSameContactsTbs.addAll(contactTbs2);
                        }
                        nameSameContactsTbs.add(contact);
                        nameGroups.put(name, nameSameContactsTbs);
                    }
                    if (TextUtils.isEmpty(mobile)) {
                        noPhoneContacts.add(contact);
                    } else {
                        // The mobile column holds a JSON array of phone entries, and each entry's
                        // content becomes a grouping key.
                        List<ContactMobileModel> mobiles = gson.fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
                        }.getType());
                        if (mobiles.size() > 0) {
                            for (int i2 = 0; i2 < mobiles.size(); i2++) {
                                List<ContactTb> contactTbs1 = new ArrayList<>();

                                String mobileUuid = mobiles.get(i2).getContent();
                                if (mobileGroups.containsKey(mobileUuid)) {
                                    List<ContactTb> contactTbs2 = mobileGroups.get(mobileUuid);

                                    contactTbs1.addAll(contactTbs2);

                                    // A contact is left out of the group when this phone entry's
                                    // contact_uuid matches that of a contact already grouped under
                                    // the same number. This stops a group growing because one
                                    // contact stores the same number twice.
                                    boolean isAdd = true;
                                    for (int j = 0; j < contactTbs2.size(); j++) {
                                        if (mobiles.get(i2).getContact_uuid().equals(contactTbs2.get(j).getContact_uuid())) {
                                            isAdd = false;
                                            break;
                                        }
                                    }
                                    if (isAdd) {
                                        contactTbs1.add(contact);
                                    }
                                } else {
                                    contactTbs1.add(contact);
                                }
                                mobileGroups.put(mobileUuid, contactTbs1);
                            }
                        }
                    }
                }

                // Each qualifying group becomes a header-style summary whose show text is the
                // shared name, with item type 1 and the empty flag set. Groups of size one are
                // ignored.
                for (Map.Entry<String, List<ContactTb>> entry : nameGroups.entrySet()) {
                    if (entry.getValue().size() >= 2) {
                        AllContactModel dulicate = new AllContactModel();
                        dulicate.setShowText(entry.getKey());
                        dulicate.setItemType(1);
                        dulicate.setEmpty(true);
                        nameDuplicateContacts.add(dulicate);
                        nameDuplicateCount++;

                    }
                }
                // Does the same as the name pass, but the show text is the shared phone content.
                for (Map.Entry<String, List<ContactTb>> entry : mobileGroups.entrySet()) {
                    if (entry.getValue().size() >= 2) {
                        AllContactModel dulicate = new AllContactModel();
                        dulicate.setShowText(entry.getKey());
                        dulicate.setItemType(1);
                        dulicate.setEmpty(true);
                        phoneDuplicateContacts.add(dulicate);
                        phoneDuplicateCount++;
                    }
                }

                // The view fields are nulled when the binding is undone, so a scan that finishes
                // after that point returns here without touching any views.
                if (tvCleanName == null) {
                    return;
                }
                // Each button gets the blue background when its category has at least one entry
                // and the plain one otherwise. The counts are shown as text.
                runOnUiThread(() -> {
                    if (nameDuplicateCount > 0) {
                        tvCleanName.setBackgroundResource(R.drawable.shape_rang_30_blue);
                    } else {
                        tvCleanName.setBackgroundResource(R.drawable.shape_rang_30);
                    }
                    if (phoneDuplicateCount > 0) {
                        tvCleanPhone.setBackgroundResource(R.drawable.shape_rang_30_blue);
                    } else {
                        tvCleanPhone.setBackgroundResource(R.drawable.shape_rang_30);
                    }
                    if (noNameContacts.size() > 0) {
                        tvCleanNoName.setBackgroundResource(R.drawable.shape_rang_30_blue);
                    } else {
                        tvCleanNoName.setBackgroundResource(R.drawable.shape_rang_30);
                    }
                    if (noPhoneContacts.size() > 0) {
                        tvCleanNoPhone.setBackgroundResource(R.drawable.shape_rang_30_blue);
                    } else {
                        tvCleanNoPhone.setBackgroundResource(R.drawable.shape_rang_30);
                    }
                    tvCountNoName.setText(String.valueOf(noNameContacts.size()));
                    tvCountNoPhone.setText(String.valueOf(noPhoneContacts.size()));
                    tvCountName.setText(String.valueOf(nameDuplicateCount));
                    tvCountPhone.setText(String.valueOf(phoneDuplicateCount));

                    // The dialog is dismissed only on this path, after the labels have been
                    // updated.
                    loadingDialog.dismiss();
                });
                }
            }
        });
    }

    /**
     * Resets every result collection and counter so the next scan starts from zero. It locks the
     * same monitor the background scan uses.
     */
    public final synchronized void clearData() {
        allContacts.clear();
        noNameContacts.clear();
        noPhoneContacts.clear();
        nameGroups.clear();
        mobileGroups.clear();
        phoneDuplicateContacts.clear();
        nameDuplicateContacts.clear();
        nameDuplicateCount = 0;
        phoneDuplicateCount = 0;
    }

    public final void startUnContactActivity(int type, String contacts) {
        // The list goes through PrefsHelper instead of the Intent, and the target screen receives
        // only the type code.
        PrefsHelper.setCleanContacts(contacts);
        Intent intent = new Intent(this, UnContactActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Only the type code is put into the Intent.
     */
    public final void startOneContactActivity(int type, String contacts) {
        Intent intent = new Intent(this, OneContactActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}

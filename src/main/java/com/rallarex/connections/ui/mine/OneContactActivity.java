/*
 * Finds contacts that share a name (type 1) or a phone number (type 2), shows each such set as a
 * group in a list, and merges the groups either all at once or one group at a time in a separate
 * screen. initParams builds every collection and the list, then loadContacts reads all contacts on
 * a worker thread, indexes them by name and by number, and flattens each set of two or more into a
 * header row plus member rows. groupDisplayItems then runs on the UI thread and regroups the
 * member rows by their shared display text into groupedModels. Confirming the dialog runs
 * mergeDuplicateContacts on a worker thread; it walks groupedModels, reusing the per-group cache
 * fields that clearMergeCaches resets, skips groups whose values conflict, saves one merged record
 * per remaining group and deletes the other members. Afterwards the list keeps only the skipped
 * groups, and a manual merge that returns result 10 removes its group from the list.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.AllContactModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.MergeMobileModel;
import com.rallarex.connections.model.MergeMultipleModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;
import com.rallarex.connections.ui.mine.adapter.OneContactAdapter;

import app.util.PrefsHelper;
import app.util.AppExecutors;
import app.util.PermissionChecker;
import app.util.ToastUtils2;
import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * 一键合并
 */
public class OneContactActivity extends BaseActivity {
    /**
     * Bound by ButterKnife from the layout returned by getLayoutId, so it is set before initParams
     * calls initRecyclerView.
     */
    @BindView(R.id.recyclerList)
    public RecyclerView recyclerList;
    /**
     * Taken from the "type" intent extra and defaulting to 0. Value 1 lists groups by name and 2
     * lists groups by phone number; with any other value no page title is set and loadContacts
     * adds no rows.
     */
    public int mergeType;
    public OneContactAdapter adapter;
    /**
     * Each group is stored as one header row (item type 1, empty flag true) followed by its member
     * rows (item type 2), and every row of a group carries the same show text. The adapter is
     * built on this same list instance, so changes here show up once setList is called.
     */
    public List<AllContactModel> adapterItems;//适配器列表
    /**
     * Holds member rows only, keyed by show text. groupDisplayItems fills it, and
     * mergeDuplicateContacts removes each group it merges, leaving only the groups that were
     * skipped.
     */
    public Map<String, List<AllContactModel>> groupedModels;//分组列表

    public LoadingDialog loadingDialog;
    public DBAddTool addTool;
    public DBSelectTool selectTool;
    public DBUpdateTool updateTool;
    public DbDeleteTool deleteTool;

    public Gson gson;

    /**
     * In these per-group maps only the keys matter and every value is 1, so a map's size is the
     * number of distinct non-empty values that the group's members hold for that field. A size of
     * 2 or more marks a conflict.
     */
    public Map<String, Integer> imageValues;//头像数量
    public Map<String, Integer> nameValues;//名字数量
    public Map<String, Integer> companyValues;//公司数量
    public Map<String, Integer> departmentValues;//部门数量
    public Map<String, Integer> positionValues;//职位数量
    public Map<String, Integer> dreamValues;//梦想数量
    public Map<String, Integer> noteValues;//备注数量
    public Map<String, Integer> groupUuidValues;//分组数量
    public Map<String, Integer> nextContactTimeValues;//下次联系时间数量
    /**
     * Birthday entries are split by field_uuid: entries equal to "birthday_lunar" go to the lunar
     * list and all other entries go here. The merge counts entries in these lists, not distinct
     * values.
     */
    public List<ContactMultipleModel> otherMultipleModels;//生日
    public List<ContactMultipleModel> lunarBirthdayModels;//农历生日
    public List<ContactMultipleModel> dateModels;//日期
    /**
     * Per-group lists of entries parsed from each member's JSON arrays. The merge replaces several
     * of them with new de-duplicated lists, and clearMergeCaches empties whichever list is current
     * before the next group.
     */
    public List<ContactMobileModel> mobileModels;
    public List<ContactMobileModel> emailModels;
    public List<ContactMobileModel> addressModels;
    public List<ContactMobileModel> websiteModels;
    public List<ContactMobileModel> messageModels;
    public List<ContactMobileModel> socialModels;
    /**
     * Labels read from the database for every member of the current group. Duplicates are removed
     * by label uuid when the merged record is built.
     */
    public List<LabelModel> labelModels;

    /**
     * Both indexes are filled only by loadContacts on the worker thread and are not cleared in
     * this class.
     */
    public Map<String, List<ContactTb>> contactsByName;//联系人-按名字分类
    public Map<String, List<ContactTb>> contactsByMobile;//联系人-按号码分类
    /**
     * Each successfully merged group adds one record here, and they are all written together after
     * the loop.
     */
    public List<ContactTb> mergedContacts;//待修改联系人
    /**
     * This list and deleteContactUuids are appended in step, so the same index in both refers to
     * the same non-primary member that will be deleted.
     */
    public List<String> deleteSysIds;//待删除联系人
    public List<String> deleteContactUuids;//待删除联系人

    /**
     * Its confirm callback is the only path to the one-click merge.
     */
    public ConfirmDialog confirmDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_one_contact;
    }

    /**
     * Every collection is created before initRecyclerView and loadContacts run, because the
     * adapter wraps adapterItems and the worker thread writes to the maps straight away.
     */
    @Override
    public void initParams() {
        gson = new Gson();
        addTool = new DBAddTool(this);
        // A missing extra gives 0, which matches neither mode.
        mergeType = getIntent().getIntExtra("type", 0);
        PrefsHelper.prepare();

        adapterItems = new ArrayList<>();
        groupedModels = new HashMap<>();
        loadingDialog = new LoadingDialog(this);
        imageValues = new HashMap<>();
        nameValues = new HashMap<>();
        companyValues = new HashMap<>();
        departmentValues = new HashMap<>();
        positionValues = new HashMap<>();
        dreamValues = new HashMap<>();
        noteValues = new HashMap<>();
        groupUuidValues = new HashMap<>();
        nextContactTimeValues = new HashMap<>();
        otherMultipleModels = new ArrayList<>();
        lunarBirthdayModels = new ArrayList<>();
        dateModels = new ArrayList<>();

        contactsByName = new HashMap<>();
        contactsByMobile = new HashMap<>();
        mergedContacts = new ArrayList<>();
        deleteSysIds = new ArrayList<>();
        deleteContactUuids = new ArrayList<>();
        mobileModels = new ArrayList<>();
        emailModels = new ArrayList<>();
        addressModels = new ArrayList<>();
        websiteModels = new ArrayList<>();
        messageModels = new ArrayList<>();
        socialModels = new ArrayList<>();
        labelModels = new ArrayList<>();

        selectTool = new DBSelectTool(this);
        updateTool = new DBUpdateTool(this);
        deleteTool = new DbDeleteTool(this);

        if (mergeType == 1) {
            setPageTitle("合并同名联系人");
        } else if (mergeType == 2) {
            setPageTitle("合并同号联系人");
        }
        // The adapter must exist before loadContacts finishes, because the UI-thread callback
        // passes it the list.
        initRecyclerView();
        loadContacts();

        confirmDialog = new ConfirmDialog(this);
        // The dialog is created after loadContacts has been started, but it can only be shown by
        // tapping tvMerge, so the merge cannot begin before the user confirms.
        confirmDialog.setOnConfirmListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                mergeDuplicateContacts();
            }
        });
    }

    @OnClick({R.id.tvMerge})
    public void onClick(View view) {
        // The dialog is shown first and its title, message and button are set afterwards.
        if (view.getId() == R.id.tvMerge) {
            confirmDialog.show();
            confirmDialog.setTitleMessage("确定要合并吗？");
            confirmDialog.setContentMessage("该操作无法撤销！");
            confirmDialog.setConfirmButton("确定合并", "#ffffff", "#FF1E8E9F");
        }
    }

    /**
     * Shows the loading dialog, then does all database and JSON work on the shared executor. The
     * loading dialog is dismissed later in groupDisplayItems.
     */
    public final void loadContacts() {
        loadingDialog.show();

        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //获取所有联系人，然后需要手动合并的放两个集合中。
                List<ContactTb> contactAll = selectTool.selectContactAll();
                // Each contact is indexed under its name and under every number in its mobile
                // JSON, so one contact can belong to several groups.
                for (int i = 0; i < contactAll.size(); i++) {

                    String contactName = contactAll.get(i).getName();
                    String contactAllMobile = contactAll.get(i).getMobile();
                    ContactTb contactTb = contactAll.get(i);
                    // Contacts with an empty name are left out of the name index, so they never
                    // form a same-name group.
                    if (!TextUtils.isEmpty(contactName)) {
                        // A fresh list is built from the existing one plus this contact and then
                        // put back, which has the same effect as appending. For example, a second
                        // "Tom" turns [A] into [A, B].
                        List<ContactTb> contactTbList = new ArrayList<>();
                        //如果包含了，先把合并
                        if (contactsByName.containsKey(contactName)) {
                            contactTbList.addAll(contactsByName.get(contactName));
                        }
                        contactTbList.add(contactTb);
                        contactsByName.put(contactName, contactTbList);
                    }
                    if (!TextUtils.isEmpty(contactAllMobile)) {
                        // This local variable hides the mobileModels field, so the merge caches
                        // are not touched while loading.
                        List<ContactMobileModel> mobileModels = gson.fromJson(contactAllMobile, new TypeToken<List<ContactMobileModel>>() {
                        }.getType());
                        if (mobileModels.size() > 0) {
                            for (int j = 0; j < mobileModels.size(); j++) {
                                List<ContactTb> contactTbList = new ArrayList<>();
                                String mobileContent = mobileModels.get(j).getContent();
                                if (contactsByMobile.containsKey(mobileContent)) {
                                    List<ContactTb> contactTbList1 = contactsByMobile.get(mobileContent);
                                    contactTbList.addAll(contactTbList1);
                                    // When true, the contact is added. It becomes false when some
                                    // contact already listed under this number has the same uuid
                                    // as the mobile entry's own contact_uuid. For example, if
                                    // contact A lists "123" twice and both entries carry A's uuid,
                                    // the first entry creates [A] and the second finds A and
                                    // leaves [A], so A does not form a group with itself.
                                    boolean isContains = true;
                                    for (int k = 0; k < contactTbList1.size(); k++) {
                                        if (mobileModels.get(j).getContact_uuid().equals(contactTbList1.get(k).getContact_uuid())) {
                                            isContains = false;
                                            break;
                                        }
                                    }
                                    if (isContains) {
                                        contactTbList.add(contactTb);
                                    }
                                } else {
                                    contactTbList.add(contactTb);
                                }
                                contactsByMobile.put(mobileContent, contactTbList);
                            }
                        }
                    }
                }
                // Only names shared by two or more contacts become groups. Each member is copied
                // from ContactTb into AllContactModel through a Gson round trip, so only fields
                // with matching JSON names carry over. The header row's show text is the name.
                if (mergeType == 1) {
                    for (Map.Entry<String, List<ContactTb>> entry : contactsByName.entrySet()) {
                        List<ContactTb> contactTbList = entry.getValue();
                        if (contactTbList.size() >= 2) {
                            AllContactModel allContactModel = new AllContactModel();//把第一条数据添加为标题
                            allContactModel.setShowText(entry.getKey());
                            allContactModel.setItemType(1);
                            allContactModel.setEmpty(true);
                            adapterItems.add(allContactModel);

                            for (int i = 0; i < contactTbList.size(); i++) {
                                AllContactModel allContactModel1 = gson.fromJson(gson.toJson(contactTbList.get(i)), AllContactModel.class);
                                allContactModel1.setShowText(entry.getKey());
                                allContactModel1.setItemType(2);
                                adapterItems.add(allContactModel1);
                            }
                        }
                    }
                }
                // The same flattening is done for numbers, using the number as the show text. A
                // contact that shares two different numbers with others appears in two groups.
                if (mergeType == 2) {
                    for (Map.Entry<String, List<ContactTb>> entry : contactsByMobile.entrySet()) {
                        List<ContactTb> contactTbList = entry.getValue();
                        if (contactTbList.size() >= 2) {
                            AllContactModel allContactModel = new AllContactModel();//把第一条数据添加为标题
                            allContactModel.setShowText(entry.getKey());
                            allContactModel.setItemType(1);
                            allContactModel.setEmpty(true);
                            adapterItems.add(allContactModel);

                            for (int i = 0; i < contactTbList.size(); i++) {
                                AllContactModel allContactModel1 = gson.fromJson(gson.toJson(contactTbList.get(i)), AllContactModel.class);
                                allContactModel1.setShowText(entry.getKey());
                                allContactModel1.setItemType(2);
                                adapterItems.add(allContactModel1);
                            }
                        }
                    }
                }

                // The flat list is built on the worker thread, and the adapter sees it only when
                // groupDisplayItems calls setList on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        groupDisplayItems();
                    }
                });
            }
        });

    }

    /**
     * 整理列表数据并按显示文本分组
     */
    public final void groupDisplayItems() {
        //按条件分类
        for (int i = 0; i < adapterItems.size(); i++) {
            // Runs on the UI thread for every row. It clears the selection, forces every
            // non-header row to type 2, builds the comma-separated phones text, and groups member
            // rows by show text.
            AllContactModel allContactModel = adapterItems.get(i);
            allContactModel.setSelect(false);
            if (allContactModel.getItemType() != 1) {
                allContactModel.setItemType(2);
            }
            String mobile = allContactModel.getMobile();
            // For example, mobile JSON holding "111" and "222" gives phones "111,222". An empty
            // parsed array leaves phones unchanged.
            if (!TextUtils.isEmpty(mobile)) {
                List<ContactMobileModel> mobileModels = new Gson().fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
                }.getType());
                StringBuilder allMobile = new StringBuilder();
                if (mobileModels.size() > 0) {
                    for (int j = 0; j < mobileModels.size(); j++) {
                        if (j > 0) {
                            allMobile.append(",");
                        }
                        allMobile.append(mobileModels.get(j).getContent());
                    }
                    allContactModel.setPhones(allMobile.toString());
                }
            }

            // Header rows have the empty flag set and are skipped, so each group's value holds its
            // members only. For example, two "Tom" rows give {"Tom": [m1, m2]}.
            String showText = allContactModel.getShowText();
            List<AllContactModel> allContactModels = new ArrayList<>();
            if (!allContactModel.isEmpty()) {
                //如果包含了，先把合并
                if (groupedModels.containsKey(showText)) {
                    allContactModels.addAll(groupedModels.get(showText));
                }
                allContactModels.add(allContactModel);
                groupedModels.put(showText, allContactModels);
            }
        }

        // This closes the loading dialog opened in loadContacts and shows the list.
        loadingDialog.dismiss();
        adapter.setList(adapterItems);
    }


    /**
     * The three output lists are cleared on the UI thread before the worker starts, so running the
     * merge again only deals with what is left in groupedModels.
     */
    public final void mergeDuplicateContacts() {
        loadingDialog.show();
        deleteSysIds.clear();
        deleteContactUuids.clear();
        mergedContacts.clear();


        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            // Stream collectors and Comparator.comparing need API level 24.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void run() {
                // Groups merged without conflict are removed through this iterator. The UI step at
                // the end relies on only the skipped groups remaining in the map.
                Iterator<Map.Entry<String, List<AllContactModel>>> iterator = groupedModels.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<AllContactModel>> entry = iterator.next();
                    List<AllContactModel> contactTbList = entry.getValue();
                    // Gathers each member's non-empty first_add_content in member order. The
                    // merged record takes the first one found.
                    List<String> firstAddContent = new ArrayList<>();
                    // The cache fields are shared between groups, so they must be emptied before
                    // each group or values from the previous group would count as conflicts.
                    clearMergeCaches();
                    //存放相同字段
                    int primaryIndex = 0;
                    // Gathers every member's values into the caches. Single-value fields go into
                    // the counting maps and JSON list fields are parsed and appended.
                    for (int i = 0; i < contactTbList.size(); i++) {
                        AllContactModel contactTb = contactTbList.get(i);

                        String content = contactTb.getFirst_add_content();
                        if (!TextUtils.isEmpty(content)) {
                            firstAddContent.add(content);
                        }

                        String name = contactTb.getName();
                        if (!TextUtils.isEmpty(name)) {
                            nameValues.put(name, 1);
                        }
                        String image = contactTb.getImage();
                        if (!TextUtils.isEmpty(image)) {
                            imageValues.put(image, 1);
                        }
                        // The department value is collected into departmentValues, and the value
                        // read next from getPosition goes into positionValues.
                        String companyNet = contactTb.getDepartment();
                        if (!TextUtils.isEmpty(companyNet)) {
                            departmentValues.put(companyNet, 1);
                        }
                        String company = contactTb.getCompany();
                        if (!TextUtils.isEmpty(company)) {
                            companyValues.put(company, 1);
                        }
                        String gender = contactTb.getPosition();
                        if (!TextUtils.isEmpty(gender)) {
                            positionValues.put(gender, 1);
                        }
                        String dream = contactTb.getDream();
                        if (!TextUtils.isEmpty(dream)) {
                            dreamValues.put(dream, 1);
                        }
                        String note = contactTb.getNote();
                        if (!TextUtils.isEmpty(note)) {
                            noteValues.put(note, 1);
                        }
                        String groupUuid = contactTb.getGroup_uuid();
                        if (!TextUtils.isEmpty(groupUuid)) {
                            groupUuidValues.put(groupUuid, 1);
                        }
                        String nextContactTime = contactTb.getNext_contact_time();
                        if (!TextUtils.isEmpty(nextContactTime)) {
                            nextContactTimeValues.put(nextContactTime, 1);
                        }
                        // Birthday JSON is split into lunar and other entries by field_uuid
                        // "birthday_lunar". Entries are appended without removing duplicates.
                        String birthday = contactTb.getBirthday();
                        if (!TextUtils.isEmpty(birthday)) {
                            List<MergeMultipleModel> mergeMultipleModelList = new Gson().fromJson(birthday, new TypeToken<List<MergeMultipleModel>>() {
                            }.getType());
                            for (int j = 0; j < mergeMultipleModelList.size(); j++) {
                                if ("birthday_lunar".equals(mergeMultipleModelList.get(j).getField_uuid())) {
                                    lunarBirthdayModels.add(mergeMultipleModelList.get(j));
                                } else {
                                    otherMultipleModels.add(mergeMultipleModelList.get(j));
                                }
                            }
                        }
                        // Date entries from all members are appended together, and no conflict
                        // check is made on them.
                        String dates = contactTb.getDates();
                        if (!TextUtils.isEmpty(dates)) {
                            List<MergeMultipleModel> mergeMultipleModelList = new Gson().fromJson(dates, new TypeToken<List<MergeMultipleModel>>() {
                            }.getType());
                            dateModels.addAll(mergeMultipleModelList);
                        }
                        String mobile = contactTb.getMobile();
                        if (!TextUtils.isEmpty(mobile)) {
                            List<MergeMobileModel> mobileModelList = new Gson().fromJson(mobile, new TypeToken<List<MergeMobileModel>>() {
                            }.getType());
                            mobileModels.addAll(mobileModelList);
                        }
                        String email = contactTb.getEmail();
                        if (!TextUtils.isEmpty(email)) {
                            List<MergeMobileModel> mobileModels = new Gson().fromJson(email, new TypeToken<List<MergeMobileModel>>() {
                            }.getType());
                            emailModels.addAll(mobileModels);
                        }
                        String address = contactTb.getAddress();
                        if (!TextUtils.isEmpty(address)) {
                            List<MergeMobileModel> mobileModels = new Gson().fromJson(address, new TypeToken<List<MergeMobileModel>>() {
                            }.getType());
                            addressModels.addAll(mobileModels);
                        }
                        String website = contactTb.getWebsite();
                        if (!TextUtils.isEmpty(website)) {
                            List<MergeMobileModel> mobileModels = new Gson().fromJson(website, new TypeToken<List<MergeMobileModel>>() {
                            }.getType());
                            websiteModels.addAll(mobileModels);
                        }
                        String message = contactTb.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            List<MergeMobileModel> mobileModels = new Gson().fromJson(message, new TypeToken<List<MergeMobileModel>>() {
                            }.getType());
                            messageModels.addAll(mobileModels);
                        }
                        String social = contactTb.getSocial();
                        if (!TextUtils.isEmpty(social)) {
                            List<MergeMobileModel> mobileModels = new Gson().fromJson(social, new TypeToken<List<MergeMobileModel>>() {
                            }.getType());
                            socialModels.addAll(mobileModels);
                        }
                        // Labels come from the database by contact uuid, and a null result adds
                        // nothing.
                        List<LabelModel> labelModels3 = selectTool.selectLabelListByContactUuid(contactTb.getContact_uuid());
                        if (labelModels3 != null) {
                            labelModels.addAll(labelModels3);
                        }
                    }
                    // A group is skipped and stays listed if any of these fields has two or more
                    // distinct values, or if it holds two or more birthday entries of either kind.
                    // For example, company "A" and "B" give companyValues size 2, and two
                    // identical solar birthdays also give size 2. Next contact time, dates and the
                    // list fields never block a merge. Because continue skips iterator.remove, the
                    // group is kept in groupedModels.
                    if (imageValues.size() >= 2
                            || nameValues.size() >= 2
                            || companyValues.size() >= 2
                            || departmentValues.size() >= 2
                            || positionValues.size() >= 2
                            || dreamValues.size() >= 2
                            || noteValues.size() >= 2
                            || groupUuidValues.size() >= 2
                            || otherMultipleModels.size() >= 2
                            || lunarBirthdayModels.size() >= 2
                    ) {
                        continue;
                    }
                    // A group sharing a contact with a group already merged in this run is left
                    // unmerged, so no contact is updated or deleted twice.
                    boolean isHandled = false;
                    // Checks every member against the contacts already queued for deletion and the
                    // records already merged in this run.
                    for (int i = 0; i < contactTbList.size(); i++) {
                        String memberUuid = contactTbList.get(i).getContact_uuid();
                        if (deleteContactUuids.contains(memberUuid)) {
                            isHandled = true;
                        }
                        for (int j = 0; j < mergedContacts.size(); j++) {
                            if (TextUtils.equals(mergedContacts.get(j).getContact_uuid(), memberUuid)) {
                                isHandled = true;
                            }
                        }
                    }
                    if (isHandled) {
                        continue;
                    }
                    // The primary is the first member with a non-empty name. If no member has a
                    // name, primaryIndex stays 0. In name mode every member has a name, so the
                    // first member is always chosen.
                    for (int i = 0; i < contactTbList.size(); i++) {
                        if (!TextUtils.isEmpty(contactTbList.get(i).getName())) {
                            primaryIndex = i;
                            break;
                        }
                    }
                    //以主记录为基础复制合并数据
                    ContactTb mergedContact = gson.fromJson(gson.toJson(contactTbList.get(primaryIndex)), ContactTb.class);
                    //主记录的创建时间和联系人id要不变
                    mergedContact.setCreate_time(contactTbList.get(primaryIndex).getCreate_time());
                    // The primary's identity fields and its name parts with their pinyin and T9
                    // indexes are set again on the copy straight from the primary.
                    mergedContact.setUpdate_time(contactTbList.get(primaryIndex).getUpdate_time());
                    mergedContact.setContact_uuid(contactTbList.get(primaryIndex).getContact_uuid());

                    // The name parts come from the primary, and the name set below can only be
                    // that same name, because at most one distinct non-empty name passes the
                    // conflict check and the primary is a member holding one when any member does.
                    mergedContact.setFamily_name(contactTbList.get(primaryIndex).getFamily_name());
                    mergedContact.setMiddle_name(contactTbList.get(primaryIndex).getMiddle_name());
                    mergedContact.setGiven_name(contactTbList.get(primaryIndex).getGiven_name());
                    mergedContact.setCall_name(contactTbList.get(primaryIndex).getCall_name());
                    mergedContact.setName_py(contactTbList.get(primaryIndex).getName_py());
                    mergedContact.setName_py_sub(contactTbList.get(primaryIndex).getName_py_sub());
                    mergedContact.setName_py_t9(contactTbList.get(primaryIndex).getName_py_t9());
                    mergedContact.setName_py_sub_t9(contactTbList.get(primaryIndex).getName_py_sub_t9());
                    mergedContact.setName_py_sub_idxs(contactTbList.get(primaryIndex).getName_py_sub_idxs());

                    // If no member has first_add_content, the merged record gets an empty string
                    // rather than the primary's value.
                    if (firstAddContent.size() > 0) {
                        mergedContact.setFirst_add_content(firstAddContent.get(0));
                    } else {
                        mergedContact.setFirst_add_content("");
                    }

                    //单值字段：取收集到的值
                    if (nameValues.size() > 0) {
                        // Each of these loops sets the map's key on the record. Because the
                        // conflict check allows at most one key in these maps, that one value
                        // wins. When a map is empty, the primary's own value from the copy stays.
                        // For example, if the primary has no company and another member has "A",
                        // the result is "A".
                        for (Map.Entry<String, Integer> entry1 : nameValues.entrySet()) {
                            mergedContact.setName(entry1.getKey());
                        }
                    }
                    if (groupUuidValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : groupUuidValues.entrySet()) {
                            mergedContact.setGroup_uuid(entry1.getKey());
                        }
                    }
                    if (dreamValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : dreamValues.entrySet()) {
                            mergedContact.setDream(entry1.getKey());
                        }
                    }
                    if (imageValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : imageValues.entrySet()) {
                            mergedContact.setImage(entry1.getKey());
                        }
                    }
                    if (companyValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : companyValues.entrySet()) {
                            mergedContact.setCompany(entry1.getKey());
                        }
                    }
                    if (departmentValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : departmentValues.entrySet()) {
                            mergedContact.setDepartment(entry1.getKey());
                        }
                    }
                    if (positionValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : positionValues.entrySet()) {
                            mergedContact.setPosition(entry1.getKey());
                        }
                    }
                    if (noteValues.size() > 0) {
                        for (Map.Entry<String, Integer> entry1 : noteValues.entrySet()) {
                            mergedContact.setNote(entry1.getKey());
                        }
                    }
                    if (nextContactTimeValues.size() > 0) {
                        // Next contact time is not part of the conflict check, so this map can
                        // hold several keys. The last key in HashMap iteration order is the one
                        // kept.
                        for (Map.Entry<String, Integer> entry1 : nextContactTimeValues.entrySet()) {
                            mergedContact.setNext_contact_time(entry1.getKey());
                        }
                    }


                    //3、日期字段
                    if (dateModels.size() > 0) {
                        // All members' dates are kept without removing duplicates, and each entry
                        // is given the primary's contact uuid. With no dates, the field becomes an
                        // empty string.
                        for (int j = 0; j < dateModels.size(); j++) {
                            dateModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        mergedContact.setDates(new Gson().toJson(dateModels));
                    } else {
                        mergedContact.setDates("");
                    }
                    //手机号
                    List<String> allM = new ArrayList<>();
                    // all_mobile is built before duplicates are removed. For example, "222", "111"
                    // and "111" give "111 111 222", with the trailing space cut off by the
                    // substring.
                    if (mobileModels.size() > 0) {
                        for (int j = 0; j < mobileModels.size(); j++) {
                            mobileModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        for (int i = 0; i < mobileModels.size(); i++) {
                            allM.add(mobileModels.get(i).getContent());
                        }
                        Collections.sort(allM);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < allM.size(); i++) {
                            stringBuilder.append(allM.get(i));
                            stringBuilder.append(" ");
                        }
                        mergedContact.setAll_mobile(stringBuilder.substring(0, stringBuilder.length() - 1));
                        mergedContact.setMobile_str(PermissionChecker.toMobileStr(stringBuilder.substring(0, stringBuilder.length() - 1)));

                        // The TreeSet keeps the first entry for each content and sorts by content,
                        // so "222" and "111" become ["111", "222"] and first_mobile is "111". The
                        // field now points at the new list, which clearMergeCaches empties before
                        // the next group.
                        mobileModels = mobileModels.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                        () -> new TreeSet<>(Comparator.comparing(ContactMobileModel::getContent))
                                ), ArrayList::new));
                        mergedContact.setMobile(new Gson().toJson(mobileModels));
                        mergedContact.setFirst_mobile(mobileModels.get(0).getContent());
                    } else {
                        // Only the mobile JSON is blanked here. all_mobile, mobile_str and
                        // first_mobile keep whatever the copy took from the primary.
                        mergedContact.setMobile("");
                    }
                    //5、email
                    if (emailModels.size() > 0) {
                        for (int j = 0; j < emailModels.size(); j++) {
                            emailModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        // Emails are reduced to one entry per content, sorted by content.
                        emailModels = emailModels.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                        () -> new TreeSet<>(Comparator.comparing(ContactMobileModel::getContent))
                                ), ArrayList::new));
                        mergedContact.setEmail(new Gson().toJson(emailModels));
                    } else {
                        mergedContact.setEmail("");
                    }
                    //4、生日
                    List<ContactMultipleModel> mergeMultipleModelList = new ArrayList<>();
                    for (int j = 0; j < otherMultipleModels.size(); j++) {
                        otherMultipleModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                    }
                    for (int j = 0; j < lunarBirthdayModels.size(); j++) {
                        lunarBirthdayModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                    }
                    mergeMultipleModelList.addAll(otherMultipleModels);
                    mergeMultipleModelList.addAll(lunarBirthdayModels);
                    if (mergeMultipleModelList.size() > 0) {
                        mergedContact.setBirthday(new Gson().toJson(mergeMultipleModelList));
                    } else {
                        mergedContact.setBirthday("");
                    }
                    //6、address
                    if (addressModels.size() > 0) {
                        for (int j = 0; j < addressModels.size(); j++) {
                            addressModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        // This comparator maps null or empty content to "", so all such entries
                        // count as one and only the first of them is kept.
                        addressModels = addressModels.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                        () -> new TreeSet<>(Comparator.comparing(p -> TextUtils.isEmpty(p.getContent()) ? "" : p.getContent()))
                                ), ArrayList::new));
                        mergedContact.setAddress(new Gson().toJson(addressModels));
                    } else {
                        mergedContact.setAddress("");
                    }
                    //6、website
                    if (websiteModels.size() > 0) {
                        for (int j = 0; j < websiteModels.size(); j++) {
                            websiteModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        websiteModels = websiteModels.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                        () -> new TreeSet<>(Comparator.comparing(ContactMobileModel::getContent))
                                ), ArrayList::new));
                        mergedContact.setWebsite(new Gson().toJson(websiteModels));
                    } else {
                        mergedContact.setWebsite("");
                    }
                    //7、message
                    if (messageModels.size() > 0) {
                        for (int j = 0; j < messageModels.size(); j++) {
                            messageModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        messageModels = messageModels.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                        () -> new TreeSet<>(Comparator.comparing(ContactMobileModel::getContent))
                                ), ArrayList::new));
                        mergedContact.setMessage(new Gson().toJson(messageModels));
                    } else {
                        mergedContact.setMessage("");
                    }
                    //8、social
                    if (socialModels.size() > 0) {
                        for (int j = 0; j < socialModels.size(); j++) {
                            socialModels.get(j).setContact_uuid(mergedContact.getContact_uuid());
                        }
                        socialModels = socialModels.stream()
                                .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                        () -> new TreeSet<>(Comparator.comparing(ContactMobileModel::getContent))
                                ), ArrayList::new));
                        mergedContact.setSocial(new Gson().toJson(socialModels));
                    } else {
                        mergedContact.setSocial("");
                    }
                    //9、labels
                    List<String> tagUuids = new ArrayList<>();
                    // Labels are reduced to one per label uuid. An empty label list still produces
                    // an empty uuid list on the record.
                    labelModels = labelModels.stream()
                            .collect(Collectors.collectingAndThen(Collectors.toCollection(
                                    () -> new TreeSet<>(Comparator.comparing(LabelModel::getLabel_uuid))
                            ), ArrayList::new));
                    if (labelModels.size() > 0) {
                        for (int j = 0; j < labelModels.size(); j++) {
                            tagUuids.add(labelModels.get(j).getLabel_uuid());
                        }
                    }
                    mergedContact.setLabel_uuids(tagUuids);
                    // A Gson copy of the record is queued, rather than the object itself.
                    mergedContacts.add(gson.fromJson(gson.toJson(mergedContact), ContactTb.class));

                    //收集待删除联系人 ID（除主记录以外的所有联系人）
                    for (int i = 0; i < contactTbList.size(); i++) {
                        if (i != primaryIndex) {
                            deleteContactUuids.add(contactTbList.get(i).getContact_uuid());
                            deleteSysIds.add(contactTbList.get(i).getSys_id());
                        }
                    }
                    // Removing the entry marks the group as merged. Only skipped groups stay in
                    // the map for the UI step.
                    iterator.remove();
                }
                // All merged records are saved first and then all other members are deleted in one
                // batch, both still on the worker thread.
                updateTool.updateContact(mergedContacts, addTool);
                deleteTool.deleteContactBatch(deleteContactUuids, deleteSysIds);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps every row, header or member, whose show text is still a key in
                        // groupedModels, meaning the groups that were skipped. The toast then
                        // depends on whether any rows remain.
                        List<AllContactModel> allContactModels = new ArrayList<>();
                        for (int j = 0; j < adapterItems.size(); j++) {
                            String showText = adapterItems.get(j).getShowText();
                            if (groupedModels.containsKey(showText)) {
                                allContactModels.add(adapterItems.get(j));
                            }
                        }
                        adapterItems.clear();
                        adapterItems.addAll(allContactModels);
                        adapter.setList(adapterItems);
                        if (adapterItems.size() > 0) {
                            ToastUtils2.show("合并完成，未合并的联系人数据有冲突，请选择手动合并");
                        } else {
                            ToastUtils2.show("合并完成");
                        }
                        loadingDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Empties every per-group cache and is called at the start of each group's pass. After the
     * last group, the caches still hold that group's data until the next call.
     */
    public final void clearMergeCaches() {
        imageValues.clear();
        nameValues.clear();
        companyValues.clear();
        departmentValues.clear();
        positionValues.clear();
        dreamValues.clear();
        noteValues.clear();
        groupUuidValues.clear();
        nextContactTimeValues.clear();
        otherMultipleModels.clear();
        lunarBirthdayModels.clear();
        dateModels.clear();
        mobileModels.clear();
        emailModels.clear();
        addressModels.clear();
        websiteModels.clear();
        messageModels.clear();
        socialModels.clear();
        labelModels.clear();
    }

    public final void initRecyclerView() {
        // The adapter wraps adapterItems itself, so later setList calls pass the same list back
        // in.
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OneContactAdapter(adapterItems, this);
        recyclerList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row may be a header or a member; either way, every non-header row
                // with the same show text is gathered and sent as JSON to ManualMergeActivity
                // under request code 1.
                if (view.getId() == R.id.tvMerge) {
                    List<AllContactModel> allContactModels = new ArrayList<>();
                    for (int j = 0; j < adapterItems.size(); j++) {
                        if (!adapterItems.get(j).isEmpty()
                                && adapterItems.get(position).getShowText().equals(adapterItems.get(j).getShowText())) {
                            allContactModels.add(adapterItems.get(j));
                        }
                    }
                    Intent intent = new Intent(OneContactActivity.this, ManualMergeActivity.class);
                    intent.putExtra("content", new Gson().toJson(allContactModels));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result code 10 means the group with the returned show text was handled. All of its rows,
        // header included, are removed, and i-- stays on the current index after each removal.
        if (requestCode == 1 && resultCode == 10) {
            String showText = data.getStringExtra("showText");
            for (int i = 0; i < adapterItems.size(); i++) {
                if (showText.equals(adapterItems.get(i).getShowText())) {
                    adapterItems.remove(i);
                    i--;
                }
            }
            adapter.setList(adapterItems);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

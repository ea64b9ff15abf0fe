/*
 * Lets the user merge several contacts into one by picking values field by field. The contacts
 * arrive as a JSON list in the "content" intent extra. initParams wires one RecyclerView and
 * adapter per field. loadContactData then reads every contact on a background thread, pools each
 * field's non-empty values into per-field lists (labels and group details come from the database),
 * and hands those lists to the adapters. Single-value fields track one chosen index per list,
 * while multi-value fields keep a select flag on each item that the click handlers flip. After the
 * user confirms, saveMergedContact writes the chosen values onto the contact whose name was
 * picked, deletes the other contacts, and returns the kept contact's show text with result code
 * 10.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.AllContactModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.MergeManualModel;
import com.rallarex.connections.model.MergeMobileModel;
import com.rallarex.connections.model.MergeMultipleModel;
import com.rallarex.connections.ui.mine.adapter.MergeDateAdapter;
import com.rallarex.connections.ui.mine.adapter.MergeLabelAdapter;
import com.rallarex.connections.ui.mine.adapter.MergeOtherAdapter;
import com.rallarex.connections.ui.mine.adapter.MergeSingleAdapter;

import app.util.AppExecutors;
import app.util.PermissionChecker;
import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class ManualMergeActivity extends BaseActivity {
    /**
     * Each field section of the layout has its own list view, bound by ButterKnife.
     * loadContactData shows a section only when at least one contact supplied a value for it, and
     * hides it otherwise.
     */
    @BindView(R.id.recycler_head)
    public RecyclerView recyclerHead;
    @BindView(R.id.recycler_name)
    public RecyclerView recyclerName;
    @BindView(R.id.recycler_company)
    public RecyclerView recyclerCompany;
    @BindView(R.id.recycler_department)
    public RecyclerView recyclerDepartment;
    @BindView(R.id.recycler_position)
    public RecyclerView recyclerPosition;
    @BindView(R.id.recycler_dream)
    public RecyclerView recyclerDream;
    @BindView(R.id.recycler_note)
    public RecyclerView recyclerNote;
    @BindView(R.id.recycler_group)
    public RecyclerView recyclerGroup;
    @BindView(R.id.recycler_next_time)
    public RecyclerView recyclerNextTime;
    @BindView(R.id.recycler_birthday)
    public RecyclerView recyclerBirthday;
    @BindView(R.id.recycler_date)
    public RecyclerView recyclerDate;
    @BindView(R.id.recycler_lunar_birthday)
    public RecyclerView recyclerLunarBirthday;
    @BindView(R.id.recycler_phone)
    public RecyclerView recyclerPhone;
    @BindView(R.id.recycler_email)
    public RecyclerView recyclerEmail;
    @BindView(R.id.recycler_address)
    public RecyclerView recyclerAddress;
    @BindView(R.id.recycler_website)
    public RecyclerView recyclerWebsite;
    @BindView(R.id.recycler_message)
    public RecyclerView recyclerMessage;
    @BindView(R.id.recycler_social)
    public RecyclerView recyclerSocial;
    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;
    /**
     * JSON list of the contacts to merge, read from the "content" intent extra in initParams.
     */
    public String contactsJson;
    /**
     * The contacts being merged, in the order they were passed in. This order sets the order of
     * every candidate list, and index 0 is the fallback kept contact. Its elements are assigned to
     * ContactTb variables, so AllContactModel is assignable to ContactTb.
     */
    public List<AllContactModel> contacts;
    /**
     * Single-choice adapters, one per field where one value is kept. Each is created in its setup
     * method before loadContactData gives it a list.
     */
    public MergeSingleAdapter headAdapter;
    public MergeSingleAdapter nameAdapter;
    public MergeSingleAdapter companyAdapter;
    public MergeSingleAdapter departmentAdapter;
    public MergeSingleAdapter positionAdapter;
    public MergeSingleAdapter dreamAdapter;
    public MergeSingleAdapter noteAdapter;
    public MergeSingleAdapter groupAdapter;
    public MergeSingleAdapter nextTimeAdapter;
    /**
     * Date adapters. Birthday and lunar birthday move a single choice, while other dates toggle
     * freely.
     */
    public MergeDateAdapter birthdayAdapter;
    public MergeDateAdapter lunarBirthdayAdapter;
    public MergeDateAdapter dateAdapter;
    /**
     * Multi-choice adapters for phone, email, address, website, message and social entries. Each
     * item's select flag decides whether it survives saving.
     */
    public MergeOtherAdapter phoneAdapter;
    public MergeOtherAdapter emailAdapter;
    public MergeOtherAdapter addressAdapter;
    public MergeOtherAdapter websiteAdapter;
    public MergeOtherAdapter messageAdapter;
    public MergeOtherAdapter socialAdapter;
    public MergeLabelAdapter labelAdapter;
    /**
     * The select tool reads labels and group details during loading. The update and delete tools
     * write the merge result during saving.
     */
    public DBSelectTool dbSelectTool;
    /**
     * Index of the chosen item in the matching single-choice list. Each starts at 0 because
     * loadContactData flags the first item of each list. The click handlers move the index and the
     * flags together, and saveMergedContact reads the value at this index.
     */
    public int headSelected = 0;
    public int nameSelected = 0;
    public int companySelected = 0;
    public int departmentSelected = 0;
    public int positionSelected = 0;
    public int dreamSelected = 0;
    public int noteSelected = 0;
    public int groupSelected = 0;
    public int nextTimeSelected = 0;
    public int birthdaySelected = 0;
    public int lunarBirthdaySelected = 0;
    /**
     * Candidate values for single-choice fields, one entry per contact with a non-empty value, in
     * contact order. Only groups are deduplicated, so two contacts with the same company show that
     * company twice.
     */
    public List<MergeManualModel> images;
    /**
     * Non-empty first_add_content values in contact order. Only the first is saved and the user
     * never picks among them.
     */
    public List<String> firstAddContents;
    /**
     * Names also carry the owning contact's uuid, which keptIndex uses to find the contact to
     * keep.
     */
    public List<MergeManualModel> names;
    public List<MergeManualModel> companies;
    public List<MergeManualModel> departments;
    public List<MergeManualModel> positions;
    public List<MergeManualModel> dreams;
    public List<MergeManualModel> notes;
    /**
     * Groups carry the group uuid, which is what gets saved, and are deduplicated by uuid once
     * loaded.
     */
    public List<MergeManualModel> groups;
    public List<MergeManualModel> nextContactTimes;
    /**
     * Birthday entries are split by field_uuid at load time: lunarBirthdays holds the
     * "birthday_lunar" entries and birthdays holds all others. Saving joins the selected entries
     * back into the single birthday column.
     */
    public List<MergeMultipleModel> birthdays;
    public List<MergeMultipleModel> lunarBirthdays;
    /**
     * Other dates from all contacts. All start selected and can be toggled individually.
     */
    public List<MergeMultipleModel> dates;
    /**
     * Multi-value entries from every contact, each list deduplicated by content after loading.
     * saveMergedContact removes unselected items from these lists in place.
     */
    public List<MergeMobileModel> phones;
    public List<MergeMobileModel> emails;
    public List<MergeMobileModel> addresses;
    public List<MergeMobileModel> websites;
    public List<MergeMobileModel> messages;
    public List<MergeMobileModel> socials;
    /**
     * Labels of all contacts, read from the database and deduplicated by label_uuid. The uuids of
     * the labels still selected are linked to the kept contact.
     */
    public List<LabelModel> labels;
    /**
     * Asks for confirmation before merging. Its confirm callback, set in initParams, starts the
     * save.
     */
    public ConfirmDialog confirmDialog;
    public LoadingDialog loadingDialog;
    public DbDeleteTool dbDeleteTool;
    public DBUpdateTool dbUpdateTool;
    /**
     * Shared Gson used to copy the kept contact into a ContactTb. Other steps create their own
     * Gson instances.
     */
    public Gson gson;

    /**
     * Creates helpers and empty lists, then sets up every adapter before loading starts. This
     * order matters because loadContactData's UI step calls setList on the adapters, and the click
     * handlers index into the lists. The loading dialog must exist before loadContactData runs,
     * because that method shows it straight away.
     */
    @Override
    public void initParams() {
        initTitle("手动合并");
        dbSelectTool = new DBSelectTool(this);
        dbDeleteTool = new DbDeleteTool(this);
        dbUpdateTool = new DBUpdateTool(this);
        gson = new Gson();
        contacts = new ArrayList<>();
        images = new ArrayList<>();
        firstAddContents = new ArrayList<>();
        names = new ArrayList<>();
        companies = new ArrayList<>();
        departments = new ArrayList<>();
        positions = new ArrayList<>();
        dreams = new ArrayList<>();
        notes = new ArrayList<>();
        groups = new ArrayList<>();
        nextContactTimes = new ArrayList<>();
        birthdays = new ArrayList<>();
        lunarBirthdays = new ArrayList<>();
        dates = new ArrayList<>();
        phones = new ArrayList<>();
        emails = new ArrayList<>();
        addresses = new ArrayList<>();
        websites = new ArrayList<>();
        messages = new ArrayList<>();
        socials = new ArrayList<>();
        labels = new ArrayList<>();
        setupHeadRecycler();
        setupNameRecycler();
        setupCompanyRecycler();
        setupDepartmentRecycler();
        setupPositionRecycler();
        setupDreamRecycler();
        setupNoteRecycler();
        setupGroupRecycler();
        setupNextTimeRecycler();
        setupBirthdayRecycler();
        setupLunarBirthdayRecycler();
        setupDateRecycler();
        setupPhoneRecycler();
        setupEmailRecycler();
        setupAddressRecycler();
        setupWebsiteRecycler();
        setupMessageRecycler();
        setupSocialRecycler();
        setupLabelRecycler();
        contactsJson = getIntent().getStringExtra("content");
        loadingDialog = new LoadingDialog(this);
        // Replaces the empty list created above with the parsed contacts, which loadContactData
        // then iterates.
        contacts = new Gson().fromJson(contactsJson, new TypeToken<List<AllContactModel>>() {
        }.getType());
        loadContactData();
        confirmDialog = new ConfirmDialog(this);
        // On confirm, the loading dialog goes up and stays up until the background save finishes.
        // The save's UI step dismisses it just before the activity closes.
        confirmDialog.setListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                loadingDialog.show();
                saveMergedContact();
            }
        });
    }

    // 保存更新的联系人这一条数据
    public final void saveMergedContact() {
        // The kept contact is the one whose name is selected. Copying it through JSON gives a new
        // ContactTb that starts with all of that contact's serialised values; the chosen values
        // below then overwrite them.
        AllContactModel selectContact = contacts.get(keptIndex());

        ContactTb contactTb = gson.fromJson(gson.toJson(selectContact), ContactTb.class);

        // A single-choice field is overwritten only when some contact supplied a value. An empty
        // list means every contact had that field empty, so the copied value is left as it is.
        // Each get uses the index kept by that field's click handler.
        if (names.size() > 0) {
            contactTb.setName(names.get(nameSelected).getContent());
        }
        // Groups store the group uuid, not the group name shown in the list.
        if (groups.size() > 0) {
            contactTb.setGroup_uuid(groups.get(groupSelected).getUuid());
        }
        if (dreams.size() > 0) {
            contactTb.setDream(dreams.get(dreamSelected).getContent());
        }
        // The head image is chosen like the text fields, from the non-empty images of all
        // contacts.
        if (images.size() > 0) {
            contactTb.setImage(images.get(headSelected).getContent());
        }
        if (companies.size() > 0) {
            contactTb.setCompany(companies.get(companySelected).getContent());
        }
        if (departments.size() > 0) {
            contactTb.setDepartment(departments.get(departmentSelected).getContent());
        }
        if (positions.size() > 0) {
            contactTb.setPosition(positions.get(positionSelected).getContent());
        }
        if (notes.size() > 0) {
            contactTb.setNote(notes.get(noteSelected).getContent());
        }
        if (nextContactTimes.size() > 0) {
            contactTb.setNext_contact_time(nextContactTimes.get(nextTimeSelected).getContent());
        }

        // Drops unselected dates in place. The i-- after each removal rechecks the index that the
        // next element has moved into. For a(off), b(off), c(on): a is removed and i returns to 0,
        // b is removed and i returns to 0, and c is kept.
        for (int i = 0; i < dates.size(); i++) {
            if (!dates.get(i).isSelect()) {
                dates.remove(i);
                i--;
            }
        }
        // Surviving entries are re-pointed at the kept contact's uuid before being serialised,
        // because they may come from contacts that are about to be deleted. With none left, the
        // column is set to an empty string.
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                dates.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            contactTb.setDates(new Gson().toJson(dates));
        } else {
            contactTb.setDates("");
        }

        // Phones are filtered the same way as dates, then their contents are collected for the
        // combined phone columns.
        List<String> phoneList = new ArrayList<>();
        for (int i = 0; i < phones.size(); i++) {
            if (!phones.get(i).isSelect()) {
                phones.remove(i);
                i--;
            }
        }
        if (phones.size() > 0) {
            for (int i = 0; i < phones.size(); i++) {
                phones.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            for (int i = 0; i < phones.size(); i++) {
                phoneList.add(phones.get(i).getContent());
            }
            // all_mobile is the sorted contents joined by single spaces. For contents 139 and 138,
            // the builder holds "138 139 " and all_mobile becomes "138 139".
            Collections.sort(phoneList);
            StringBuilder allMobile = new StringBuilder();
            for (int i = 0; i < phoneList.size(); i++) {
                allMobile.append(phoneList.get(i)).append(" ");
            }
            // This branch runs only with at least one phone, so the builder always ends in a space
            // and the substring removes exactly that space.
            contactTb.setAll_mobile(allMobile.substring(0, allMobile.length() - 1));
            contactTb.setMobile_str(PermissionChecker.formatMobileStr(allMobile.substring(0, allMobile.length() - 1)));
            // The mobile column holds the full JSON of the kept phone models, while all_mobile and
            // mobile_str hold the joined text.
            contactTb.setMobile(new Gson().toJson(phones));
            // phones was rebuilt in content order during loading, and filtering keeps that order.
            // So the first remaining phone has the smallest content, the same value that heads
            // phoneList.
            contactTb.setFirst_mobile(phones.get(0).getContent());
        } else {
            // With no phone selected, all four phone columns are cleared, not just mobile.
            contactTb.setMobile("");
            contactTb.setAll_mobile("");
            contactTb.setMobile_str("");
            contactTb.setFirst_mobile("");
        }

        // Emails, addresses, websites, messages and socials each go through the same filter,
        // re-point and serialise steps as dates.
        for (int i = 0; i < emails.size(); i++) {
            if (!emails.get(i).isSelect()) {
                emails.remove(i);
                i--;
            }
        }
        if (emails.size() > 0) {
            for (int i = 0; i < emails.size(); i++) {
                emails.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            contactTb.setEmail(new Gson().toJson(emails));
        } else {
            contactTb.setEmail("");
        }


        // Only flagged birthday entries stay. The click handlers move a single flag within each of
        // the two lists.
        for (int i = 0; i < birthdays.size(); i++) {
            if (!birthdays.get(i).isSelect()) {
                birthdays.remove(i);
                i--;
            }
        }
        for (int i = 0; i < lunarBirthdays.size(); i++) {
            if (!lunarBirthdays.get(i).isSelect()) {
                lunarBirthdays.remove(i);
                i--;
            }
        }

        // Solar entries come first, then lunar, all under the kept contact's uuid. They are stored
        // together in the birthday column, and loading splits them again by field_uuid.
        List<MergeMultipleModel> dateTitles = new ArrayList<>();
        for (int i = 0; i < birthdays.size(); i++) {
            birthdays.get(i).setContact_uuid(contactTb.getContact_uuid());
        }
        for (int i = 0; i < lunarBirthdays.size(); i++) {
            lunarBirthdays.get(i).setContact_uuid(contactTb.getContact_uuid());
        }
        dateTitles.addAll(birthdays);
        dateTitles.addAll(lunarBirthdays);
        if (dateTitles.size() > 0) {
            contactTb.setBirthday(new Gson().toJson(dateTitles));
        } else {
            contactTb.setBirthday("");
        }

        for (int i = 0; i < addresses.size(); i++) {
            if (!addresses.get(i).isSelect()) {
                addresses.remove(i);
                i--;
            }
        }
        if (addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            contactTb.setAddress(new Gson().toJson(addresses));
        } else {
            contactTb.setAddress("");
        }
        for (int i = 0; i < websites.size(); i++) {
            if (!websites.get(i).isSelect()) {
                websites.remove(i);
                i--;
            }
        }
        if (websites.size() > 0) {
            for (int i = 0; i < websites.size(); i++) {
                websites.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            contactTb.setWebsite(new Gson().toJson(websites));
        } else {
            contactTb.setWebsite("");
        }
        for (int i = 0; i < messages.size(); i++) {
            if (!messages.get(i).isSelect()) {
                messages.remove(i);
                i--;
            }
        }
        if (messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            contactTb.setMessage(new Gson().toJson(messages));
        } else {
            contactTb.setMessage("");
        }
        for (int i = 0; i < socials.size(); i++) {
            if (!socials.get(i).isSelect()) {
                socials.remove(i);
                i--;
            }
        }
        if (socials.size() > 0) {
            for (int i = 0; i < socials.size(); i++) {
                socials.get(i).setContact_uuid(contactTb.getContact_uuid());
            }
            contactTb.setSocial(new Gson().toJson(socials));
        } else {
            contactTb.setSocial("");
        }
        // first_add_content takes the first non-empty value in contact order.
        if (firstAddContents.size() > 0) {
            contactTb.setFirst_add_content(firstAddContents.get(0));
        } else {
            contactTb.setFirst_add_content("");
        }
        // Database writes run on the background executor. The kept contact is updated with the
        // selected label uuids first; then every other contact is deleted in one batch by contact
        // uuid and system id.
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Every label starts selected after loading, so only the ones the user untapped
                // are left out here.
                List<String> labelUuidList = new ArrayList<>();
                if (labels.size() > 0) {
                    for (int i = 0; i < labels.size(); i++) {
                        if (labels.get(i).isSelect()) {
                            labelUuidList.add(labels.get(i).getLabel_uuid());
                        }
                    }
                }
                // The merged ContactTb keeps the kept contact's own contact_uuid from the JSON
                // copy, so this updates that contact's row.
                dbUpdateTool.updateContact(contactTb, labelUuidList);
                // 删除除保留联系人以外的其它联系人
                List<String> contactIds = new ArrayList<>();
                List<String> sysIds = new ArrayList<>();
                // keptIndex is recomputed here from names and nameSelected. The save does not
                // change either, so it names the same contact as at the start.
                for (int i = 0; i < contacts.size(); i++) {
                    if (i != keptIndex()) {
                        contactIds.add(contacts.get(i).getContact_uuid());
                        sysIds.add(contacts.get(i).getSys_id());
                    }
                }
                // When only one contact was passed in, nothing is collected and the batch delete
                // is skipped.
                if (contactIds.size() > 0) {
                    dbDeleteTool.deleteContactBatch(contactIds, sysIds);
                }

                // UI work returns to the main thread. The result carries the kept contact's
                // showText under "showText" with result code 10, then the activity closes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("showText", contacts.get(keptIndex()).getShowText());
                        setResult(10, intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 加载联系人数据
     */
    public final void loadContactData() {
        // Shows the loading dialog, then reads every contact on the background executor. The
        // candidate lists are filled there but only handed to adapters in the UI step, which also
        // dismisses the dialog.
        loadingDialog.show();
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Only firstAddContents is cleared here. The other lists are appended to, and they
                // start empty only because initParams creates them fresh.
                firstAddContents.clear();
                for (int i = 0; i < contacts.size(); i++) {
                    // Values are appended in contact order. When some contacts lack a field, index
                    // i in that field's list is therefore not the index of a contact; keptIndex
                    // matches by uuid for this reason.
                    ContactTb contactTb = contacts.get(i);
                    // Labels are read from the database by contact uuid, and a null result is
                    // skipped. A label shared by two contacts is added twice until the UI step
                    // deduplicates it.
                    List<LabelModel> labelModels = dbSelectTool.selectLabelListByContactUuid(contactTb.getContact_uuid());
                    if (labelModels != null) {
                        labels.addAll(labelModels);
                    }
                    String first_add_content = contactTb.getFirst_add_content();
                    if (!TextUtils.isEmpty(first_add_content)) {
                        firstAddContents.add(first_add_content);
                    }
                    String image = contactTb.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(image);
                        images.add(mergeManualModel);
                    }
                    // Only names record their contact's uuid, which ties the chosen name to the
                    // contact keptIndex returns.
                    String name = contactTb.getName();
                    if (!TextUtils.isEmpty(name)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(name);
                        mergeManualModel.setUuid(contactTb.getContact_uuid());
                        names.add(mergeManualModel);
                    }
                    // Company, department, position, dream, next contact time and note each become
                    // a content-only model, and empty values are skipped.
                    String company = contactTb.getCompany();
                    if (!TextUtils.isEmpty(company)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(company);
                        companies.add(mergeManualModel);
                    }
                    String department = contactTb.getDepartment();
                    if (!TextUtils.isEmpty(department)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(department);
                        departments.add(mergeManualModel);
                    }
                    String position = contactTb.getPosition();
                    if (!TextUtils.isEmpty(position)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(position);
                        positions.add(mergeManualModel);
                    }
                    String dream = contactTb.getDream();
                    if (!TextUtils.isEmpty(dream)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(dream);
                        dreams.add(mergeManualModel);
                    }
                    String next_contact_time = contactTb.getNext_contact_time();
                    if (!TextUtils.isEmpty(next_contact_time)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(next_contact_time);
                        nextContactTimes.add(mergeManualModel);
                    }
                    String note = contactTb.getNote();
                    if (!TextUtils.isEmpty(note)) {
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(note);
                        notes.add(mergeManualModel);
                    }
                    // The group name is looked up from the database for display, while the group
                    // uuid is what gets saved.
                    String group_uuid = contactTb.getGroup_uuid();
                    if (!TextUtils.isEmpty(group_uuid)) {
                        GroupTb groupTb = dbSelectTool.selectGroupDetailByGroupUuid(group_uuid);
                        MergeManualModel mergeManualModel = new MergeManualModel();
                        mergeManualModel.setContent(groupTb.getGroup_name());
                        mergeManualModel.setUuid(groupTb.getGroup_uuid());
                        groups.add(mergeManualModel);
                    }
                    // The birthday column holds a JSON list. Entries whose field_uuid is
                    // "birthday_lunar" go to lunarBirthdays, and all others go to birthdays.
                    String birthday = contactTb.getBirthday();
                    if (!TextUtils.isEmpty(birthday)) {
                        List<MergeMultipleModel> birthdayModels = new Gson().fromJson(birthday, new TypeToken<List<MergeMultipleModel>>() {
                        }.getType());
                        for (int i1 = 0; i1 < birthdayModels.size(); i1++) {
                            if ("birthday_lunar".equals(birthdayModels.get(i1).getField_uuid())) {
                                lunarBirthdays.add(birthdayModels.get(i1));
                            } else {
                                birthdays.add(birthdayModels.get(i1));
                            }
                        }
                    }
                    // The local dates string shadows the field, so the list is reached through
                    // ManualMergeActivity.this.dates.
                    String dates = contactTb.getDates();
                    if (!TextUtils.isEmpty(dates)) {
                        List<MergeMultipleModel> dateModels = new Gson().fromJson(dates, new TypeToken<List<MergeMultipleModel>>() {
                        }.getType());
                        ManualMergeActivity.this.dates.addAll(dateModels);
                    }
                    // The phone, email, address, website, message and social columns each hold a
                    // JSON list of MergeMobileModel, which is appended whole.
                    String mobile = contactTb.getMobile();
                    if (!TextUtils.isEmpty(mobile)) {
                        List<MergeMobileModel> phoneModels = new Gson().fromJson(mobile, new TypeToken<List<MergeMobileModel>>() {
                        }.getType());
                        phones.addAll(phoneModels);
                    }
                    String email = contactTb.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        List<MergeMobileModel> emailModels = new Gson().fromJson(email, new TypeToken<List<MergeMobileModel>>() {
                        }.getType());
                        emails.addAll(emailModels);
                    }
                    String address = contactTb.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        List<MergeMobileModel> addressModels = new Gson().fromJson(address, new TypeToken<List<MergeMobileModel>>() {
                        }.getType());
                        addresses.addAll(addressModels);
                    }
                    String website = contactTb.getWebsite();
                    if (!TextUtils.isEmpty(website)) {
                        List<MergeMobileModel> websiteModels = new Gson().fromJson(website, new TypeToken<List<MergeMobileModel>>() {
                        }.getType());
                        websites.addAll(websiteModels);
                    }
                    String message = contactTb.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        List<MergeMobileModel> messageModels = new Gson().fromJson(message, new TypeToken<List<MergeMobileModel>>() {
                        }.getType());
                        messages.addAll(messageModels);
                    }
                    String social = contactTb.getSocial();
                    if (!TextUtils.isEmpty(social)) {
                        List<MergeMobileModel> socialModels = new Gson().fromJson(social, new TypeToken<List<MergeMobileModel>>() {
                        }.getType());
                        socials.addAll(socialModels);
                    }
                }
                // Adapters are updated only on the UI thread. The annotation marks the stream
                // calls below as needing API level N.
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void run() {
                        // For single-choice lists, only the first item is flagged, matching the
                        // default selected index of 0. An empty list hides its section instead.
                        if (images.size() > 0) {
                            images.get(0).setSelect(true);
                            headAdapter.setList(images);
                            recyclerHead.setVisibility(View.VISIBLE);
                        } else {
                            recyclerHead.setVisibility(View.GONE);
                        }
                        if (names.size() > 0) {
                            names.get(0).setSelect(true);
                            nameAdapter.setList(names);
                            recyclerName.setVisibility(View.VISIBLE);
                        } else {
                            recyclerName.setVisibility(View.GONE);
                        }
                        if (companies.size() > 0) {
                            companies.get(0).setSelect(true);
                            companyAdapter.setList(companies);
                            recyclerCompany.setVisibility(View.VISIBLE);
                        } else {
                            recyclerCompany.setVisibility(View.GONE);
                        }
                        if (departments.size() > 0) {
                            departments.get(0).setSelect(true);
                            departmentAdapter.setList(departments);
                            recyclerDepartment.setVisibility(View.VISIBLE);
                        } else {
                            recyclerDepartment.setVisibility(View.GONE);
                        }
                        if (positions.size() > 0) {
                            positions.get(0).setSelect(true);
                            positionAdapter.setList(positions);
                            recyclerPosition.setVisibility(View.VISIBLE);
                        } else {
                            recyclerPosition.setVisibility(View.GONE);
                        }
                        if (dreams.size() > 0) {
                            dreams.get(0).setSelect(true);
                            dreamAdapter.setList(dreams);
                            recyclerDream.setVisibility(View.VISIBLE);
                        } else {
                            recyclerDream.setVisibility(View.GONE);
                        }
                        if (notes.size() > 0) {
                            notes.get(0).setSelect(true);
                            noteAdapter.setList(notes);
                            recyclerNote.setVisibility(View.VISIBLE);
                        } else {
                            recyclerNote.setVisibility(View.GONE);
                        }
                        if (nextContactTimes.size() > 0) {
                            nextContactTimes.get(0).setSelect(true);
                            nextTimeAdapter.setList(nextContactTimes);
                            recyclerNextTime.setVisibility(View.VISIBLE);
                        } else {
                            recyclerNextTime.setVisibility(View.GONE);
                        }
                        if (groups.size() > 0) {
                            // Index 0 is selected before duplicates by uuid are dropped. The
                            // TreeSet keeps the first of any equal elements and returns them
                            // sorted by uuid, so the final order can differ from load order.
                            // 按 uuid 去重
                            groups = groups.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getUuid()))), ArrayList<MergeManualModel>::new));
                            groups.get(0).setSelect(true);
                            groupAdapter.setList(groups);
                            recyclerGroup.setVisibility(View.VISIBLE);
                        } else {
                            recyclerGroup.setVisibility(View.GONE);
                        }
                        // Labels are all flagged first, then collapsed by label_uuid. The TreeSet
                        // keeps the first object seen for each uuid and orders the result by
                        // label_uuid. The field is reassigned, so the click handler and the save
                        // both see the deduplicated list.
                        if (labels.size() > 0) {
                            for (int i = 0; i < labels.size(); i++) {
                                labels.get(i).setSelect(true);
                            }
                            // 按 label_uuid 去重
                            labels = labels.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getLabel_uuid()))), ArrayList<LabelModel>::new));
                            labelAdapter.setList(labels);
                            recyclerLabel.setVisibility(View.VISIBLE);
                        } else {
                            recyclerLabel.setVisibility(View.GONE);
                        }

                        // Birthdays and lunar birthdays flag only their first entry and are not
                        // deduplicated.
                        if (birthdays.size() > 0) {
                            birthdays.get(0).setSelect(true);
                            birthdayAdapter.setList(birthdays);
                            recyclerBirthday.setVisibility(View.VISIBLE);
                        } else {
                            recyclerBirthday.setVisibility(View.GONE);
                        }
                        if (lunarBirthdays.size() > 0) {
                            lunarBirthdays.get(0).setSelect(true);
                            lunarBirthdayAdapter.setList(lunarBirthdays);
                            recyclerLunarBirthday.setVisibility(View.VISIBLE);
                        } else {
                            recyclerLunarBirthday.setVisibility(View.GONE);
                        }
                        // Every date starts selected, and dates are not deduplicated.
                        if (dates.size() > 0) {
                            for (int i = 0; i < dates.size(); i++) {
                                dates.get(i).setSelect(true);
                            }
                            dateAdapter.setList(dates);
                            recyclerDate.setVisibility(View.VISIBLE);
                        } else {
                            recyclerDate.setVisibility(View.GONE);
                        }
                        // Every phone starts selected. Duplicates by content then collapse to the
                        // first one seen, ordered by content: for contents 139, 138, 139 the list
                        // becomes 138, 139. Emails, addresses, websites, messages and socials
                        // below do the same, and each reassigned field is what later taps and the
                        // save index into.
                        if (phones.size() > 0) {
                            for (int i = 0; i < phones.size(); i++) {
                                phones.get(i).setSelect(true);
                            }
                            // 按内容去重
                            phones = phones.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContent()))), ArrayList<MergeMobileModel>::new));
                            phoneAdapter.setList(phones);
                            recyclerPhone.setVisibility(View.VISIBLE);
                        } else {
                            recyclerPhone.setVisibility(View.GONE);
                        }
                        if (emails.size() > 0) {
                            for (int i = 0; i < emails.size(); i++) {
                                emails.get(i).setSelect(true);
                            }
                            emails = emails.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContent()))), ArrayList<MergeMobileModel>::new));
                            emailAdapter.setList(emails);
                            recyclerEmail.setVisibility(View.VISIBLE);
                        } else {
                            recyclerEmail.setVisibility(View.GONE);
                        }
                        if (addresses.size() > 0) {
                            for (int i = 0; i < addresses.size(); i++) {
                                addresses.get(i).setSelect(true);
                            }
                            addresses = addresses.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContent()))), ArrayList<MergeMobileModel>::new));
                            addressAdapter.setList(addresses);
                            recyclerAddress.setVisibility(View.VISIBLE);
                        } else {
                            recyclerAddress.setVisibility(View.GONE);
                        }
                        if (websites.size() > 0) {
                            for (int i = 0; i < websites.size(); i++) {
                                websites.get(i).setSelect(true);
                            }
                            websites = websites.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContent()))), ArrayList<MergeMobileModel>::new));
                            websiteAdapter.setList(websites);
                            recyclerWebsite.setVisibility(View.VISIBLE);
                        } else {
                            recyclerWebsite.setVisibility(View.GONE);
                        }
                        if (messages.size() > 0) {
                            for (int i = 0; i < messages.size(); i++) {
                                messages.get(i).setSelect(true);
                            }
                            messages = messages.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContent()))), ArrayList<MergeMobileModel>::new));
                            messageAdapter.setList(messages);
                            recyclerMessage.setVisibility(View.VISIBLE);
                        } else {
                            recyclerMessage.setVisibility(View.GONE);
                        }
                        if (socials.size() > 0) {
                            for (int i = 0; i < socials.size(); i++) {
                                socials.get(i).setSelect(true);
                            }
                            socials = socials.stream()
                                    .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContent()))), ArrayList<MergeMobileModel>::new));
                            socialAdapter.setList(socials);
                            recyclerSocial.setVisibility(View.VISIBLE);
                        } else {
                            recyclerSocial.setVisibility(View.GONE);
                        }
                        // Dismissed only after every section has been filled or hidden.
                        loadingDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Single-choice handler. When a different row is tapped, the new row is flagged, the old one
     * is unflagged and headSelected moves, which keeps the flag and the index on the same row. A
     * tap on the current row changes nothing.
     */
    public final void setupHeadRecycler() {
        recyclerHead.setLayoutManager(new LinearLayoutManager(this));
        headAdapter = new MergeSingleAdapter(this, 1);
        recyclerHead.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (headSelected != i) {
                    images.get(i).setSelect(true);
                    images.get(headSelected).setSelect(false);
                    headSelected = i;
                    headAdapter.setList(images);
                }
            }
        });
    }

    /**
     * Names use the same single-choice logic. The chosen name also decides which contact keptIndex
     * keeps, so that contact's fields are the base the save starts from.
     */
    public final void setupNameRecycler() {
        recyclerName.setLayoutManager(new LinearLayoutManager(this));
        nameAdapter = new MergeSingleAdapter(this, 2);
        recyclerName.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (nameSelected != i) {
                    names.get(i).setSelect(true);
                    names.get(nameSelected).setSelect(false);
                    nameSelected = i;
                    nameAdapter.setList(names);
                }
            }
        });
    }

    /**
     * Companies use the same single-choice pattern, with the index read by saveMergedContact.
     */
    public final void setupCompanyRecycler() {
        recyclerCompany.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new MergeSingleAdapter(this, 3);
        recyclerCompany.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (companySelected != i) {
                    companies.get(i).setSelect(true);
                    companies.get(companySelected).setSelect(false);
                    companySelected = i;
                    companyAdapter.setList(companies);
                }
            }
        });
    }

    /**
     * Departments use the same single-choice pattern.
     */
    public final void setupDepartmentRecycler() {
        recyclerDepartment.setLayoutManager(new LinearLayoutManager(this));
        departmentAdapter = new MergeSingleAdapter(this, 4);
        recyclerDepartment.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (departmentSelected != i) {
                    departments.get(i).setSelect(true);
                    departments.get(departmentSelected).setSelect(false);
                    departmentSelected = i;
                    departmentAdapter.setList(departments);
                }
            }
        });
    }

    /**
     * Positions, dreams, notes, groups and next contact times follow the same pattern, and they
     * also call notifyDataSetChanged after setList.
     */
    public final void setupPositionRecycler() {
        recyclerPosition.setLayoutManager(new LinearLayoutManager(this));
        positionAdapter = new MergeSingleAdapter(this, 5);
        recyclerPosition.setAdapter(positionAdapter);
        positionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (positionSelected != i) {
                    positions.get(i).setSelect(true);
                    positions.get(positionSelected).setSelect(false);
                    positionSelected = i;
                    positionAdapter.setList(positions);
                    positionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void setupDreamRecycler() {
        recyclerDream.setLayoutManager(new LinearLayoutManager(this));
        dreamAdapter = new MergeSingleAdapter(this, 6);
        recyclerDream.setAdapter(dreamAdapter);
        dreamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (dreamSelected != i) {
                    dreams.get(i).setSelect(true);
                    dreams.get(dreamSelected).setSelect(false);
                    dreamSelected = i;
                    dreamAdapter.setList(dreams);
                    dreamAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void setupNoteRecycler() {
        recyclerNote.setLayoutManager(new LinearLayoutManager(this));
        noteAdapter = new MergeSingleAdapter(this, 7);
        recyclerNote.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (noteSelected != i) {
                    notes.get(i).setSelect(true);
                    notes.get(noteSelected).setSelect(false);
                    noteSelected = i;
                    noteAdapter.setList(notes);
                    noteAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * For groups, the index refers to the deduplicated list, because the handler reads the
     * reassigned groups field.
     */
    public final void setupGroupRecycler() {
        recyclerGroup.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new MergeSingleAdapter(this, 8);
        recyclerGroup.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (groupSelected != i) {
                    groups.get(i).setSelect(true);
                    groups.get(groupSelected).setSelect(false);
                    groupSelected = i;
                    groupAdapter.setList(groups);
                    groupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Next contact time uses the same pattern. Its index is nextTimeSelected, which the save reads
     * against nextContactTimes.
     */
    public final void setupNextTimeRecycler() {
        recyclerNextTime.setLayoutManager(new LinearLayoutManager(this));
        nextTimeAdapter = new MergeSingleAdapter(this, 9);
        recyclerNextTime.setAdapter(nextTimeAdapter);
        nextTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (nextTimeSelected != i) {
                    nextContactTimes.get(i).setSelect(true);
                    nextContactTimes.get(nextTimeSelected).setSelect(false);
                    nextTimeSelected = i;
                    nextTimeAdapter.setList(nextContactTimes);
                    nextTimeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The birthday handler unflags the old entry before flagging the tapped one, without checking
     * that they differ. Tapping the current entry therefore leaves it selected; with the steps in
     * the other order it would end up unselected.
     */
    public final void setupBirthdayRecycler() {
        recyclerBirthday.setLayoutManager(new LinearLayoutManager(this));
        birthdayAdapter = new MergeDateAdapter(this, 1);
        recyclerBirthday.setAdapter(birthdayAdapter);
        birthdayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                birthdays.get(birthdaySelected).setSelect(false);
                birthdays.get(i).setSelect(true);
                birthdaySelected = i;
                birthdayAdapter.setList(birthdays);
                birthdayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Lunar birthdays use the same unflag-then-flag choice over their own index.
     */
    public final void setupLunarBirthdayRecycler() {
        recyclerLunarBirthday.setLayoutManager(new LinearLayoutManager(this));
        lunarBirthdayAdapter = new MergeDateAdapter(this, 2);
        recyclerLunarBirthday.setAdapter(lunarBirthdayAdapter);
        lunarBirthdayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                lunarBirthdays.get(lunarBirthdaySelected).setSelect(false);
                lunarBirthdays.get(i).setSelect(true);
                lunarBirthdaySelected = i;
                lunarBirthdayAdapter.setList(lunarBirthdays);
                lunarBirthdayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dates are multi-choice: a tap flips the tapped entry's flag, and saveMergedContact keeps the
     * flagged ones.
     */
    public final void setupDateRecycler() {
        recyclerDate.setLayoutManager(new LinearLayoutManager(this));
        dateAdapter = new MergeDateAdapter(this, 3);
        recyclerDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                dates.get(i).setSelect(!dates.get(i).isSelect());
                dateAdapter.setList(dates);
                dateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Phone taps toggle like dates. The index refers to the deduplicated, content-ordered phones
     * list.
     */
    public final void setupPhoneRecycler() {
        recyclerPhone.setLayoutManager(new LinearLayoutManager(this));
        phoneAdapter = new MergeOtherAdapter(this, 1);
        recyclerPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                phones.get(i).setSelect(!phones.get(i).isSelect());
                phoneAdapter.setList(phones);
                phoneAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Email taps toggle their entry's flag.
     */
    public final void setupEmailRecycler() {
        recyclerEmail.setLayoutManager(new LinearLayoutManager(this));
        emailAdapter = new MergeOtherAdapter(this, 2);
        recyclerEmail.setAdapter(emailAdapter);
        emailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                emails.get(i).setSelect(!emails.get(i).isSelect());
                emailAdapter.setList(emails);
                emailAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Address taps toggle their entry's flag.
     */
    public final void setupAddressRecycler() {
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new MergeOtherAdapter(this, 3);
        recyclerAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                addresses.get(i).setSelect(!addresses.get(i).isSelect());
                addressAdapter.setList(addresses);
                addressAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Website taps toggle their entry's flag.
     */
    public final void setupWebsiteRecycler() {
        recyclerWebsite.setLayoutManager(new LinearLayoutManager(this));
        websiteAdapter = new MergeOtherAdapter(this, 4);
        recyclerWebsite.setAdapter(websiteAdapter);
        websiteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                websites.get(i).setSelect(!websites.get(i).isSelect());
                websiteAdapter.setList(websites);
                websiteAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Message taps toggle their entry's flag.
     */
    public final void setupMessageRecycler() {
        recyclerMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MergeOtherAdapter(this, 5);
        recyclerMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                messages.get(i).setSelect(!messages.get(i).isSelect());
                messageAdapter.setList(messages);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Social taps toggle their entry's flag.
     */
    public final void setupSocialRecycler() {
        recyclerSocial.setLayoutManager(new LinearLayoutManager(this));
        socialAdapter = new MergeOtherAdapter(this, 6);
        recyclerSocial.setAdapter(socialAdapter);
        socialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                socials.get(i).setSelect(!socials.get(i).isSelect());
                socialAdapter.setList(socials);
                socialAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Label taps toggle as well. Only flagged labels are linked to the kept contact on save.
     */
    public final void setupLabelRecycler() {
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter = new MergeLabelAdapter(this);
        recyclerLabel.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                labels.get(i).setSelect(!labels.get(i).isSelect());
                labelAdapter.setList(labels);
                labelAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Layout holding every field section's list and the merge button.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_merge;
    }

    /** Index in contacts of the contact whose name was chosen (the first when none has a name). */
    public final int keptIndex() {
        // The loop stops at once when names is empty, so names.get is never reached then. A
        // selected name whose uuid matches no contact also yields 0. Example: for contacts X and Y
        // where only Y has a name, names holds Y's name, nameSelected is 0, and the result is 1.
        for (int i = 0; names.size() > 0 && i < contacts.size(); i++) {
            if (contacts.get(i).getContact_uuid().equals(names.get(nameSelected).getUuid())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The merge button only opens the confirmation dialog, and its texts and button colours are
     * set after show. The merge itself starts in the confirm callback set in initParams.
     */
    @OnClick({R.id.tv_merge})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_merge) {
            confirmDialog.show();
            confirmDialog.setTitleText("确定要合并吗？");
            confirmDialog.setContentText("该操作无法撤销！");
            confirmDialog.setConfirmButton("确定合并", "#ffffff", "#FF1E8E9F");
        }
    }

}

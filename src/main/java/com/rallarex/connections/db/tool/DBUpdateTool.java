/*
 * Writes contact, group, label and record edits to the local ContactDataBase, in several places
 * mirrors them to the system contacts through SystemContactsManager, and reports each completed
 * change to AppAnalytics. Bulk company, group and label-ref calls split UUID lists into chunks of
 * 300 so each DAO call gets a bounded list. The batch prefix and suffix methods share one path:
 * load BatchFixModel rows, rebuild the name parts and the joined name, recompute the pinyin
 * fields, then write the same list to the system contacts first and the database second. The
 * context and gson fields are set once in the constructor and are shared by every method that
 * needs them.
 */
package com.rallarex.connections.db.tool;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelRefTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.BatchModel;
import com.rallarex.connections.model.PingYinModel;

import com.rallarex.basisframe.http.AppAnalytics;
import app.util.TimeUtil;
import app.contact.sync.SystemContactsManager;
import app.pinyin.PinyinConverter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 更改db全局工具类
 */
public class DBUpdateTool extends BaseDBTool {

    /**
     * Only used by the batch name methods, which pass it to
     * SystemContactsManager.updateContactNames.
     */
    private Context context;

    /**
     * Created once and handed to the base-class helpers nameAndMobileDealWith and addMobile on
     * every contact update.
     */
    public Gson gson;


    public DBUpdateTool(Context context) {
        this.context = context;


        gson = new Gson();
    }


    /**
     * The order matters. nameAndMobileDealWith runs first so the system contact and the row see
     * the prepared fields. The system id is stored before the row is written. Old label refs are
     * deleted whether or not label_uuids is null, so a null list leaves the contact with no labels
     * and an empty list writes nothing back.
     */
    public void updateContact(ContactTb contactTb, List<String> label_uuids) {

        if (ContactDataBase.getInstance() == null) return;

        nameAndMobileDealWith(contactTb, gson);

        // The system contacts update returns the id that goes into sys_id, so the row written next
        // carries it.
        contactTb.setSys_id(SystemContactsManager.getInstance().updateContact(contactTb));
        ContactDataBase.getInstance().contactDao().insert(contactTb);


        String contactUuid = contactTb.getContact_uuid();

        // Clearing every existing ref first makes the label list a full replacement, not an
        // addition.
        ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contactUuid);


        if (label_uuids!=null){
            //label
            List<LabelRefTb> labelRefTbs = new ArrayList<>();
            for (int i = 0; i < label_uuids.size(); i++) {
                LabelRefTb labelRefTb = new LabelRefTb();
                labelRefTb.setContact_uuid(contactUuid);
                labelRefTb.setLabel_uuid(label_uuids.get(i));
                labelRefTbs.add(labelRefTb);
            }
            ContactDataBase.getInstance().labelRefDao().insert(labelRefTbs);

            // Set on the object so the later addMobile and AppAnalytics calls see the new labels.
            contactTb.setLabel_uuids(label_uuids);
        }


//        mobiles
        addMobile(contactTb, gson);


        AppAnalytics.getInstance().onContactUpdated(contactTb);
    }


    /**
     * Sets one company on many contacts, chunked by 300. For 650 UUIDs the loop runs for i = 0 and
     * 1, covering 0–299 and 300–599, and the tail call covers 600–649. Under 300 UUIDs, including
     * an empty list, there is one call with the whole list. Each call formats its own current
     * timestamp.
     */
    public void updateContactByBatchAddCompany(String company,List<String> contacts){


        // Integer division is zero exactly when there are fewer than 300 UUIDs.
        if (contacts.size()/300 == 0){
            ContactDataBase.getInstance().contactDao().updateContactCompany(company,DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),contacts);

        }else {
            for (int i = 0; i < contacts.size()/300; i++) {

                ContactDataBase.getInstance().contactDao().updateContactCompany(company,DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),contacts.subList(i*300,i*300 + 300));
            }
            // The tail starts at the last full multiple of 300 and takes whatever is left.
            ContactDataBase.getInstance().contactDao().updateContactCompany(company,DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),contacts.subList((contacts.size()/300)*300,contacts.size()));
        }

        AppAnalytics.getInstance().onContactsCompanyUpdated(company,contacts);

    }


    /**
     * Same 300-chunk scheme as the company update, with a group UUID written instead, e.g. 301
     * UUIDs give one call for 0–299 and one for index 300 alone.
     */
    public void updateContactByBatchAddGroup(List<String> contacts,String groupUuid){


        if (contacts.size()/300 == 0){
            ContactDataBase.getInstance().contactDao().updateContactGroup(groupUuid,DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),contacts);

        }else {
            for (int i = 0; i < contacts.size()/300; i++) {

                ContactDataBase.getInstance().contactDao().updateContactGroup(groupUuid,DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),contacts.subList(i*300,i*300 + 300));
            }
            ContactDataBase.getInstance().contactDao().updateContactGroup(groupUuid,DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),contacts.subList((contacts.size()/300)*300,contacts.size()));
        }

        AppAnalytics.getInstance().onContactsGroupUpdated(contacts,groupUuid);

    }



    /**
     * Builds the cross product of contacts and labels: 2 contacts and 3 labels give 6 refs and 6
     * BatchModel entries. Existing refs are not deleted first, so this only adds labels. An empty
     * list on either side produces no refs.
     */
    public void updateContactByBatchAddLabel(List<String> contacts,List<String> label_uuids){


        if (ContactDataBase.getInstance() == null) return;


        List<LabelRefTb> labelRefTbs = new ArrayList<>();
        List<BatchModel> batchModels = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            for (int j = 0; j < label_uuids.size(); j++) {
                LabelRefTb labelRefTb = new LabelRefTb();
                labelRefTb.setContact_uuid(contacts.get(i));
                labelRefTb.setLabel_uuid(label_uuids.get(j));
                labelRefTbs.add(labelRefTb);

                BatchModel batchModel = new BatchModel(labelRefTb.getContact_uuid(),labelRefTb.getLabel_uuid());
                batchModels.add(batchModel);
            }
        }

        ContactDataBase.getInstance().labelRefDao().insert(labelRefTbs);


        AppAnalytics.getInstance().onContactsLabelAdded(batchModels);
    }




    /**
     * Prepends value to each loaded contact's family name, or uses value alone when the family
     * name is empty. The name is then rebuilt as family + middle + given with no separator.
     * Example: value "Dr", family "Li", given "Lei" gives family "DrLi" and name "DrLiLei". Only
     * UUIDs the DAO returns are processed.
     */
    public void updateContactByBatchAddPrefix(List<String> contacts, String value) {
        List<BatchFixModel> fixModels = ContactDataBase.getInstance().contactDao().selectBatchFixContactByUuid(contacts);
        for (int i = 0; i < fixModels.size(); i++) {
            BatchFixModel batchFixModel = fixModels.get(i);
            String family_name = "";
            String middle_name = "";
            String given_name = "";
            String name = "";

            // An empty or null middle name is written back as "", so the stored middle name is
            // never null after this pass.
            if (!TextUtils.isEmpty(batchFixModel.getMiddle_name())) {
                middle_name = batchFixModel.getMiddle_name();
            } else {
                middle_name = "";
                batchFixModel.setMiddle_name(middle_name);
            }
            if (!TextUtils.isEmpty(batchFixModel.getFamily_name())) {
                family_name = value + batchFixModel.getFamily_name();
            } else {
                family_name = value;
            }

            if (!TextUtils.isEmpty(batchFixModel.getGiven_name())) {
                given_name = batchFixModel.getGiven_name();
            }

            // Empty parts add nothing, so a contact with only a family name gets name equal to
            // that family name.
            name = (TextUtils.isEmpty(family_name) ? "" : family_name)
                    + (TextUtils.isEmpty(middle_name) ? "" : middle_name)
                    + (TextUtils.isEmpty(given_name) ? "" : given_name);

            batchFixModel.setName(name);
            batchFixModel.setFamily_name(family_name);

            // The name is empty only when value and every part are empty. In that case the old
            // pinyin fields are kept as they were.
            if (!TextUtils.isEmpty(name)) {
                PingYinModel pingYinModel = PinyinConverter.toPinyinModel(name);
                batchFixModel.setName_py(pingYinModel.getName_py());
                batchFixModel.setName_py_sub(pingYinModel.getName_py_sub());
                batchFixModel.setName_py_t9(pingYinModel.getName_py_t9());
                batchFixModel.setName_py_sub_t9(pingYinModel.getName_py_sub_t9());
                batchFixModel.setName_py_sub_idxs(pingYinModel.getName_py_sub_idxs());
            }
        }
        // The system contacts are written before the database, and both get the same modified
        // list.
        SystemContactsManager.getInstance().updateContactNames(context, fixModels);
        ContactDataBase.getInstance().contactDao().updateByBatchFix(fixModels);


        AppAnalytics.getInstance().onContactNamesUpdated(fixModels);

    }


    /**
     * Appends value to the given name, or uses value alone when it is empty. The family name is
     * read but not set back. Example: family "Li", given "Wei", value "Jr" gives given "WeiJr" and
     * name "LiWeiJr".
     */
    public void updateContactByBatchAddSuffix(List<String> contacts, String value) {
        List<BatchFixModel> fixModels = ContactDataBase.getInstance().contactDao().selectBatchFixContactByUuid(contacts);
        for (int i = 0; i < fixModels.size(); i++) {
            BatchFixModel batchFixModel = fixModels.get(i);
            String family_name = "";
            String middle_name = "";
            String given_name = "";
            String name = "";

            if (!TextUtils.isEmpty(batchFixModel.getMiddle_name())) {
                middle_name = batchFixModel.getMiddle_name();
            } else {
                middle_name = "";
                batchFixModel.setMiddle_name(middle_name);
            }

            if (!TextUtils.isEmpty(batchFixModel.getFamily_name())) {
                family_name = batchFixModel.getFamily_name();
            }

            if (!TextUtils.isEmpty(batchFixModel.getGiven_name())) {
                given_name = batchFixModel.getGiven_name() + value;
            } else {
                given_name = value;
            }
            batchFixModel.setGiven_name(given_name);


            name = (TextUtils.isEmpty(family_name) ? "" : family_name)
                    + (TextUtils.isEmpty(middle_name) ? "" : middle_name)
                    + (TextUtils.isEmpty(given_name) ? "" : given_name);


            batchFixModel.setName(name);

            if (!TextUtils.isEmpty(name)) {
                PingYinModel pingYinModel = PinyinConverter.toPinyinModel(name);
                batchFixModel.setName_py(pingYinModel.getName_py());
                batchFixModel.setName_py_sub(pingYinModel.getName_py_sub());
                batchFixModel.setName_py_t9(pingYinModel.getName_py_t9());
                batchFixModel.setName_py_sub_t9(pingYinModel.getName_py_sub_t9());
                batchFixModel.setName_py_sub_idxs(pingYinModel.getName_py_sub_idxs());
            }
        }
        SystemContactsManager.getInstance().updateContactNames(context, fixModels);
        ContactDataBase.getInstance().contactDao().updateByBatchFix(fixModels);


        AppAnalytics.getInstance().onContactNamesUpdated(fixModels);

    }


    /**
     * Removes a leading value from one name part. Rows whose full name does not contain value are
     * left as they are but still go to the system and database writes. When the family name is
     * non-empty, only it is checked, e.g. "DrLi" with "Dr" becomes "Li". The given name is checked
     * only when the family name is empty.
     */
    public void updateContactByBatchDeletePrefix(List<String> contacts, String value) {
        List<BatchFixModel> fixModels = ContactDataBase.getInstance().contactDao().selectBatchFixContactByUuid(contacts);
        for (int i = 0; i < fixModels.size(); i++) {
            BatchFixModel batchFixModel = fixModels.get(i);
            String family_name = "";
            String middle_name = "";
            String given_name = "";
            String name = "";


            // This is only a filter: the full name may contain value anywhere, but stripping needs
            // the chosen part to start with it.
            if (batchFixModel.getName().contains(value)) {


                if (!TextUtils.isEmpty(batchFixModel.getMiddle_name())) {
                    middle_name = batchFixModel.getMiddle_name();
                } else {
                    middle_name = "";
                    batchFixModel.setMiddle_name(middle_name);
                }


                if (!TextUtils.isEmpty(batchFixModel.getFamily_name())) {
                    //前缀
                    int length = value.length();
                    // indexOf == 0 means the family name starts with value, so substring(length)
                    // drops exactly that prefix.
                    if (batchFixModel.getFamily_name().indexOf(value) == 0) {
                        family_name = batchFixModel.getFamily_name().substring(length);

                        if (!TextUtils.isEmpty(batchFixModel.getGiven_name())) {
                            given_name = batchFixModel.getGiven_name();
                        }

                        name = (TextUtils.isEmpty(family_name) ? "" : family_name)
                                + (TextUtils.isEmpty(middle_name) ? "" : middle_name)
                                + (TextUtils.isEmpty(given_name) ? "" : given_name);

                        batchFixModel.setName(name);
                        batchFixModel.setFamily_name(family_name);
                        if (!TextUtils.isEmpty(name)) {
                            // Uses the base-class nameToPingYin, where the add methods copy the
                            // PingYinModel fields inline.
                            nameToPingYin(batchFixModel);
                        }
                    }
                } else {
                    // family_name stays "" on this branch, so the rebuilt name is middle + given.
                    if (!TextUtils.isEmpty(batchFixModel.getGiven_name())) {
                        //前缀
                        int length = value.length();
                        if (batchFixModel.getGiven_name().indexOf(value) == 0) {
                            given_name = batchFixModel.getGiven_name().substring(length);

                            name = (TextUtils.isEmpty(family_name) ? "" : family_name)
                                    + (TextUtils.isEmpty(middle_name) ? "" : middle_name)
                                    + (TextUtils.isEmpty(given_name) ? "" : given_name);

                            batchFixModel.setName(name);
                            batchFixModel.setGiven_name(given_name);
                            if (!TextUtils.isEmpty(name)) {
                                nameToPingYin(batchFixModel);
                            }
                        }
                    }
                }
            }
        }
        SystemContactsManager.getInstance().updateContactNames(context, fixModels);
        ContactDataBase.getInstance().contactDao().updateByBatchFix(fixModels);


        AppAnalytics.getInstance().onContactNamesUpdated(fixModels);

    }


    /**
     * Removes a trailing value, checking the given name first and the family name only when the
     * given name is empty. Example: given "WeiJr", value "Jr": lastIndexOf gives 3, and 3 + 2
     * equals the length 5, so the given name becomes "Wei".
     */
    public void updateContactByBatchDeleteSuffix(List<String> contacts, String value) {
        List<BatchFixModel> fixModels = ContactDataBase.getInstance().contactDao().selectBatchFixContactByUuid(contacts);

        for (int i = 0; i < fixModels.size(); i++) {
            BatchFixModel batchFixModel = fixModels.get(i);
            String family_name = "";
            String middle_name = "";
            String given_name = "";
            String name = "";


            if (batchFixModel.getName().contains(value)) {


                if (!TextUtils.isEmpty(batchFixModel.getMiddle_name())) {
                    middle_name = batchFixModel.getMiddle_name();
                } else {
                    middle_name = "";
                    batchFixModel.setMiddle_name(middle_name);
                }


                if (!TextUtils.isEmpty(batchFixModel.getGiven_name())) {
                    //后缀
                    int length = batchFixModel.getGiven_name().lastIndexOf(value);

                    // lastIndexOf returns -1 when value is absent, so the first test rules that
                    // out. The second test requires the match to end exactly at the end of the
                    // string.
                    if (length >= 0 && length + value.length() == batchFixModel.getGiven_name().length()) {
                        given_name = batchFixModel.getGiven_name().substring(0, length);

                        if (!TextUtils.isEmpty(batchFixModel.getFamily_name())) {
                            family_name = batchFixModel.getFamily_name();
                        }

                        name = (TextUtils.isEmpty(family_name) ? "" : family_name)
                                + (TextUtils.isEmpty(middle_name) ? "" : middle_name)
                                + (TextUtils.isEmpty(given_name) ? "" : given_name);

                        batchFixModel.setName(name);
                        batchFixModel.setGiven_name(given_name);
                        if (!TextUtils.isEmpty(name)) {
                            nameToPingYin(batchFixModel);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(batchFixModel.getFamily_name())) {
                        //后缀
                        int length = batchFixModel.getFamily_name().lastIndexOf(value);

                        // given_name stays "" on this branch, so the rebuilt name is family +
                        // middle.
                        if (length + value.length() == batchFixModel.getFamily_name().length()) {
                            family_name = batchFixModel.getFamily_name().substring(0, length);

                            name = (TextUtils.isEmpty(family_name) ? "" : family_name)
                                    + (TextUtils.isEmpty(middle_name) ? "" : middle_name)
                                    + (TextUtils.isEmpty(given_name) ? "" : given_name);


                            batchFixModel.setName(name);
                            batchFixModel.setFamily_name(family_name);
                            if (!TextUtils.isEmpty(name)) {
                                nameToPingYin(batchFixModel);
                            }
                        }
                    }

                }
            }

        }
        SystemContactsManager.getInstance().updateContactNames(context, fixModels);
        ContactDataBase.getInstance().contactDao().updateByBatchFix(fixModels);

        AppAnalytics.getInstance().onContactNamesUpdated(fixModels);

    }


    /**
     * Writes only the phone number, its key and the current time into the contact row; mobileUuid
     * is passed only to AppAnalytics.
     */
    public void updateContactDefaultMobile(String contactUuid, String mobileUuid, String phoneNumber, String phoneKey) {

        if (ContactDataBase.getInstance() == null) return;

        ContactDataBase.getInstance().contactDao().updateContactFirstMobile(
                phoneNumber,
                phoneKey,
                TimeUtil.getCurrentTime(),
                contactUuid);

        AppAnalytics.getInstance().onDefaultMobileUpdated(contactUuid,mobileUuid);
    }


    /**
     * Single-contact form of the group update, stamped with the current time in the same
     * yyyy-MM-dd HH:mm:ss format.
     */
    public void updateContactGroup(String contact_uuid, String group_uuid) {

        ContactDataBase.getInstance().contactDao().updateContactGroup(group_uuid, DateTime.now().toString("yyyy-MM-dd HH:mm:ss"), contact_uuid);
        AppAnalytics.getInstance().onContactGroupUpdated(contact_uuid,group_uuid);
    }


    /**
     * The flag value is passed to the DAO unchanged.
     */
    public void updateContactIsExclude(String contactUuid, int isExclde) {
        ContactDataBase.getInstance().contactDao().updateIsExcludeSort(contactUuid, isExclde);
        AppAnalytics.getInstance().onContactExcludeSortUpdated(contactUuid,isExclde);

    }


    /**
     * Writes the group through the DAO insert call; nothing happens when the database instance is
     * null.
     */
    public void updateGroup(GroupTb groupTb) {
        if (ContactDataBase.getInstance() == null) return;
        ContactDataBase.getInstance().groupDao().insert(groupTb);
        AppAnalytics.getInstance().onGroupUpdated(groupTb);
    }


    /**
     * Writes the label through the DAO insert call, skipped when the database instance is null.
     */
    public void updateLabel(LabelTb labelTb) {
        if (ContactDataBase.getInstance() == null) return;


        ContactDataBase.getInstance().labelDao().insert(labelTb);
        AppAnalytics.getInstance().onLabelUpdated(labelTb);
    }

    /**
     * Writes the record the same way, skipped when there is no database instance.
     */
    public void updateRecord(RecordTb recordTb) {
        if (ContactDataBase.getInstance() == null) return;


        ContactDataBase.getInstance().recordDao().insert(recordTb);
        AppAnalytics.getInstance().onRecordUpdated(recordTb);
    }


    /**
     * Bulk form of updateContact. It prepares every contact and collects UUIDs and new label refs,
     * deletes the old refs in chunks of 300, then writes the contacts, the refs and the mobiles.
     * System contacts sync comes last, after AppAnalytics. A contact whose label list is null
     * still loses its old refs, because every UUID is in the delete list.
     */
    public void updateContact(List<ContactTb> contactTbs, DBAddTool dbAddTool) {

        if (ContactDataBase.getInstance() == null) return;

        List<String> contactUuids = new ArrayList<>();
        List<LabelRefTb> labelRefTbs = new ArrayList<>();
        for (int i = 0; i < contactTbs.size(); i++) {
            ContactTb contactTb = contactTbs.get(i);
            nameAndMobileDealWith(contactTb, gson);
            String contact_uuid = contactTb.getContact_uuid();
            contactUuids.add(contact_uuid);


            if (contactTb.getLabel_uuids() != null) {
                for (int j = 0; j < contactTb.getLabel_uuids().size(); j++) {
                    LabelRefTb labelRefTb = new LabelRefTb();
                    labelRefTb.setContact_uuid(contact_uuid);
                    labelRefTb.setLabel_uuid(contactTb.getLabel_uuids().get(j));
                    labelRefTbs.add(labelRefTb);
                }
            }
        }


//        label
        if (contactUuids.size() / 300 == 0) {
            // Same 300-chunk split as the other bulk methods, e.g. 650 UUIDs give deletes of 300,
            // 300 and 50.
            ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contactUuids);

        } else {


            for (int i = 0; i < contactUuids.size() / 300; i++) {
                ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contactUuids.subList(i * 300, i * 300 + 300));
            }
            ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contactUuids.subList((contactUuids.size() / 300) * 300, contactUuids.size()));

        }


        // Runs after the ref delete, so the refs inserted next are not removed by it.
        ContactDataBase.getInstance().contactDao().insert(contactTbs);

//        label
        ContactDataBase.getInstance().labelRefDao().insert(labelRefTbs);


//        mobiles
        addMobile(contactTbs, gson);

        AppAnalytics.getInstance().onContactsUpdated(contactTbs,1,0);

        // Unlike the single-contact path, the system sync runs after the database writes and is
        // given dbAddTool.
        SystemContactsManager.getInstance().syncContactsSimple(contactTbs,dbAddTool);
    }




}

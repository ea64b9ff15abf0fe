/*
 * Writes contacts, labels, groups, fields, call records and quick contacts into the
 * ContactDataBase singleton, and reports most single additions to AppAnalytics. Several methods
 * return silently when that singleton is null. addContact first writes the phone's system contacts
 * and keeps the returned id on the local row. addContactByImport chains the batch insert with a
 * system sync. Both call-record paths end in the six-argument addRecordByCall, which saves the
 * record and then calls computeNextContactTime. pullDate applies a server pull by running all
 * deletions first and then all inserts, splitting long uuid lists into chunks of 300.
 */
package com.rallarex.connections.db.tool;

import android.content.Context;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelRefTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.model.PullDatasModel;

import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.basisframe.http.AppAnalytics;
import app.util.LogUtils;
import app.util.PhoneFormat;
import app.util.UuidUtil;
import app.util.TimeUtil;
import app.contact.sync.NameUtils;
import app.contact.sync.SystemContactsManager;

import java.util.ArrayList;
import java.util.List;

public class DBAddTool extends BaseDBTool {
    private Context context;
    /**
     * One Gson instance is created with the tool and reused by every helper call that needs it.
     */
    private Gson gson;

    public DBAddTool(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Order matters here: clean the contact, insert it into system contacts, insert the local row,
     * link labels, handle mobiles, and report to analytics last. A null label list skips label
     * linking entirely. An empty list still triggers a label-ref insert with no rows.
     */
    public void addContact(ContactTb insertData, List<String> label_uuids){
        if(ContactDataBase.getInstance() == null){
            return;
        }
        // A null or empty relationship is stored as an empty string, so the row never holds null
        // for it.
        if(TextUtils.isEmpty(insertData.getRelationship())){
            insertData.setRelationship("");
        }
        //名字 和 电话 特殊符号 处理
        nameAndMobileDealWith(insertData,gson);
        //插入系统通讯录
        String sys_id = SystemContactsManager.getInstance().insertContact(insertData);
        insertData.setSys_id(sys_id);
        // Each label ref below is given this uuid, which ties every ref to the contact just saved.
        String savedContactUuid=insertData.getContact_uuid();
        ContactDataBase.getInstance().contactDao().insert(insertData);
        if(label_uuids!=null){
            // 插入联系人label关系数据
            List<LabelRefTb> labelRefList=new ArrayList<>();
            for(int i=0;i<label_uuids.size();i++){
                LabelRefTb labelRef=new LabelRefTb();
                labelRef.setContact_uuid(savedContactUuid);
                labelRef.setLabel_uuid(label_uuids.get(i));
                labelRefList.add(labelRef);
            }
            ContactDataBase.getInstance().labelRefDao().insert(labelRefList);
            // 当前联系人，已添加label的uuid，方便返回显示
            insertData.setLabel_uuids(label_uuids);
        }

        //电话list
        //parse mobile
        addMobile(insertData,gson);
        // Analytics receives the contact after its label uuids have been set on it.
        AppAnalytics.getInstance().onContactAdded(insertData);
    }

    /***
     * 批量插入联系人
     * @param insertData
     * @param contact_type
     * @param activityCategory
     */
    public void addContactByBatch(List<ContactTb> insertData,int contact_type,int activityCategory){
        if(ContactDataBase.getInstance() == null){
            return;
        }
        //名字 和 电话 特殊符号 处理
        for(int i=0;i<insertData.size();i++){
            // Every contact is cleaned before mobiles are processed and before anything is
            // inserted, so later steps work on the cleaned values.
            nameAndMobileDealWith(insertData.get(i),gson);
        }
        // 处理电话
        addMobile(insertData,gson);
        // Small lists go in one insert; large ones are split so that no single insert carries the
        // whole list.
        int loopSize=2000; // 联系人数量达到该值时分批插入
        int loopStep=300; //每 300个联系人执行一次插入操作
        // Below 2000 contacts loop is 0, which gives one insert. From 2000 upward loop is
        // size/300. For example, 2500 contacts give loop 8: chunks 0–300 through 2100–2400, then a
        // tail of 2400–2500. For 2100 contacts the tail sublist is empty, and it is still inserted
        // and reported.
        int loop=insertData.size()<loopSize?0:insertData.size()/loopStep; // 分多少次执行插入联系人
        if(loop==0){ // 联系人小于 loopSize 则直接执行插入操作
            ContactDataBase.getInstance().contactDao().insert(insertData);
            // Analytics receives exactly the list or chunk that was just inserted, together with
            // the caller's contact_type and activityCategory.
            AppAnalytics.getInstance().onContactsInserted(insertData,contact_type,activityCategory);
        }else{
            for(int i=0;i<loop;i++){
                //联系人，批量执行插入操作
                ContactDataBase.getInstance().contactDao().insert(insertData.subList(i*loopStep,(i+1)*loopStep));
                AppAnalytics.getInstance().onContactsInserted(insertData.subList(i*loopStep,(i+1)*loopStep),contact_type,activityCategory);
            }
            // The tail takes whatever the full 300-sized chunks left over.
            ContactDataBase.getInstance().contactDao().insert(insertData.subList(loop*loopStep,insertData.size()));
            AppAnalytics.getInstance().onContactsInserted(insertData.subList(loop*loopStep,insertData.size()),contact_type,activityCategory);
        }
    }

    /***
     * 导入联系人，包含插入数据库和本机通讯录的信息
     * @param insertData 联系人
     */
    public void addContactByImport(List<ContactTb> insertData){
        // Type and category 0 are passed on to analytics. The local insert finishes before
        // syncContacts receives the same list and this tool.
        addContactByBatch(insertData,0,0);
        SystemContactsManager.getInstance().syncContacts(insertData,this,0,null);
    }

    public void addField(FieldTb insertData) {
        if(ContactDataBase.getInstance() == null){
            return;
        }
        ContactDataBase.getInstance().fieldDao().insert(insertData);
        AppAnalytics.getInstance().onFieldAdded(insertData);
    }

    public void addGroup(GroupTb insertData) {
        if(ContactDataBase.getInstance() == null){
            return;
        }
        ContactDataBase.getInstance().groupDao().insert(insertData);
        AppAnalytics.getInstance().onGroupAdded(insertData);
    }

    public void addLabel(LabelTb insertData) {
        if(ContactDataBase.getInstance() == null){
            return;
        }
        ContactDataBase.getInstance().labelDao().insert(insertData);
        AppAnalytics.getInstance().onLabelAdded(insertData);
    }

    public void addLabelRef(LabelRefTb insertData) {
        if(ContactDataBase.getInstance() == null){
            return;
        }
        // Unlike the other single-row inserts, adding a label ref sends no analytics event.
        ContactDataBase.getInstance().labelRefDao().insert(insertData);
    }

    public void addQuickContactByClipboard(List<ClipboardPhoneModel> mobiles) {
        if(ContactDataBase.getInstance() == null){
            return;
        }
        //loop save clip-board data
        String createTime=TimeUtil.getCurrentTime();
        String next_contact_time= NameUtils.getNextContactTime();
        for (int i = 0; i < mobiles.size(); i++) {
            String mobile=mobiles.get(i).getMobile();
            // After normalization, the "+86" prefix is removed. Any other prefix keeps its plus
            // sign, and the fallback below checks for it.
            String formatMobile=PhoneFormat.normalize(mobile);
            mobile=formatMobile.replace("+86","");
            // An empty number skips the region lookup and gets no create_time. It still gets the
            // uuid lookup and the next contact time below.
            if(!TextUtils.isEmpty(mobile)){
                String search_mobile=mobile;
                // Only the first seven characters are looked up. For example, "13812345678"
                // queries the number "1381234". Numbers shorter than seven characters are looked
                // up whole.
                if(mobile.length()>=7){
                    search_mobile=mobile.substring(0,7);
                }
                // The left join lets a matched phone come back with null province and city when
                // its region_id has no row in regions.
                SimpleSQLiteQuery sqLiteQuery=new SimpleSQLiteQuery("select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code from phones p" +
                        " left join regions r on "+"p.region_id=r.id where p.number=?",new Object[]{search_mobile});
                PhoneTb phoneTb=PhoneDataBase.getInstance().getPhoneDao().queryPhone(sqLiteQuery);
                if(phoneTb!=null){
                    // The isp value is stored as its string form.
                    mobiles.get(i).setIsp(""+phoneTb.getIsp());
                    mobiles.get(i).setMobile_prov(phoneTb.getProvince());
                    mobiles.get(i).setMobile_city(phoneTb.getCity());
                }else{
                    // When there is no match and the number still contains "+", its formatted form
                    // goes into both province and city. Otherwise both are set to empty strings,
                    // along with isp.
                    String mock=mobile.contains("+")?(PhoneFormat.getInstance().format(formatMobile)):"";
                    mobiles.get(i).setIsp("");
                    mobiles.get(i).setMobile_prov(mock);
                    mobiles.get(i).setMobile_city(mock);
                }
                mobiles.get(i).setCreate_time(createTime);
            }
            // This lookup uses the model's original mobile string, not the normalized one. When a
            // uuid is found, it is copied onto the model so the row carries the existing quick
            // contact's uuid.
            String quick_contact_uuid=ContactDataBase.getInstance().quickContactDao().selectQuickContactUuidByMobile(mobiles.get(i).getMobile());
            if(!TextUtils.isEmpty(quick_contact_uuid)){
                mobiles.get(i).setUuid(quick_contact_uuid);
            }
            mobiles.get(i).setNext_contact_time(next_contact_time);
        }
        // All rows, matched or not, are written in a single call after the loop.
        ContactDataBase.getInstance().quickContactDao().insertByClipboard(mobiles);
        AppAnalytics.getInstance().onQuickContactsAdded(mobiles,next_contact_time);
    }

    /**
     * The uuid must name an existing quick contact, because its fields are read with no null
     * check. The database singleton is not checked here either.
     */
    public void addQuickRecord(String uuid, String record_time, int seconds) {
        QuickContactTb quickContactTb=ContactDataBase.getInstance().quickContactDao().selectQuickContactByUuid(uuid);
        // The mobile column holds a JSON object string built from the quick contact's mobile, isp,
        // mobile_city and mobile_prov.
        String mobile="{\"content\":\""+quickContactTb.getMobile()+"\",\"isp\":\""+quickContactTb.getIsp()+"\",\"mobile_city\":\""+quickContactTb.getMobile_city()+"\",\"mobile_prov\":\""+quickContactTb.getMobile_prov()+"\"}";

        QuickRecordTb insertData=new QuickRecordTb();
        insertData.setRecord_uuid(UuidUtil.generate());
        insertData.setUuid(uuid);
        insertData.setRecord_time(record_time);
        insertData.setSeconds(seconds);
        insertData.setMobile(mobile);
        insertData.setCreate_time(TimeUtil.getCurrentTime());
        insertData.setUpdate_time(TimeUtil.getCurrentTime());
        // link_status is 1 for any nonzero duration and 0 when seconds is 0. For example, a
        // 0-second call stores 0.
        insertData.setLink_status(1);
        if(seconds==0){
            insertData.setLink_status(0);
        }
        ContactDataBase.getInstance().quickContactRecordDao().insert(insertData);
        // After the record is saved and reported, the quick contact's next contact time is reset
        // to an empty string.
        AppAnalytics.getInstance().onQuickRecordAdded(insertData);
        // 更新联系人下一次联系时间
        ContactDataBase.getInstance().quickContactDao().updateQuickNextContactTime(uuid, "");
    }

    public void addRecord(RecordTb insertData) {
        if(ContactDataBase.getInstance() == null){
            return;
        }
        ContactDataBase.getInstance().recordDao().insert(insertData);
        AppAnalytics.getInstance().onRecordAdded(insertData);
    }
    /***
     * 通话结束后记录通话记录，通话时长为0时 informations 为0，否则为1
     * @param record_uuid 通话记录uuid
     * @param contact_uuid 联系人uuid
     * @param mobile //当前拨打的电话
     * @param record_time //当前拨打时间
     * @param seconds //此次通话时长
     */
    public void addRecordByCall(String record_uuid, String contact_uuid, String mobile, String record_time,int seconds) {
        int link_status=1;
        if(seconds==0){
            link_status=0;
        }
        // The link_status derived above is passed as the informations argument.
        addRecordByCall(record_uuid,contact_uuid,mobile,record_time,seconds,link_status);
    }

    public void addRecordByDelay(RecordTb insertData) {
        addRecord(insertData);
        // computeNextContactTime still runs when addRecord returned early because the database was
        // null.
        computeNextContactTime(insertData.getContact_uuid(),insertData.getRecord_time());
    }

    /**
     * Applies a server pull to the local tables. Every delete list runs before any insert list, so
     * an item named in both ends up stored. Null or empty lists are skipped. The database
     * singleton is not checked for null here.
     */
    public void pullDate(PullDatasModel pullDatasModel){
        LogUtils.log("pullDate","sssss");
        List<String> del_fields=pullDatasModel.getDel_fields();
        List<String> del_labels=pullDatasModel.getDel_labels();
        List<String> del_records=pullDatasModel.getDel_records();
        List<String> del_contacts=pullDatasModel.getDel_contacts();
        List<String> del_sys_contacts=pullDatasModel.getDel_sys_contacts();
        List<String> del_groups=pullDatasModel.getDel_groups();
        List<String> del_sys_groups=pullDatasModel.getDel_sys_groups();
        List<String> del_quick_contacts=pullDatasModel.getDel_quick_contacts();
        List<String> del_quick_contact_records=pullDatasModel.getDel_quick_contact_records();

        if(del_fields!=null && del_fields.size()>0){
            ContactDataBase.getInstance().fieldDao().deleteFieldByFieldUuid(del_fields);
        }
        if(del_labels!=null && del_labels.size()>0){
            ContactDataBase.getInstance().labelDao().deleteLabelByLabelUuid(del_labels);
        }
        if(del_records!=null && del_records.size()>0) {
            ContactDataBase.getInstance().recordDao().deleteRecordByRecordUuid(del_records);
        }
        if(del_contacts!=null && del_contacts.size()>0){
            // Deletion runs in chunks of 300 uuids. A list of 299 gives one call. A list of 650
            // gives loop 2: chunks 0–300 and 300–600, then a tail of 600–650. An exact multiple
            // such as 300 ends with an empty tail call.
            int loopSize=300;
            int loop=del_contacts.size()/loopSize;
            int loopStep=300;
            if(loop==0){
                // Each chunk removes the contacts and the mobiles keyed by the same contact uuids.
                ContactDataBase.getInstance().contactDao().deleteContactByContactUuidList(del_contacts);
                ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(del_contacts);
            }else{
                for(int i=0;i<loop;i++){
                    ContactDataBase.getInstance().contactDao().deleteContactByContactUuidList(del_contacts.subList(i*loopStep,(i+1)*loopStep));
                    ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(del_contacts.subList(i*loopStep,(i+1)*loopStep));
                }
                ContactDataBase.getInstance().contactDao().deleteContactByContactUuidList(del_contacts.subList(loop*loopStep,del_contacts.size()));
                ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(del_contacts.subList(loop*loopStep,del_contacts.size()));
            }
        }
        if(del_sys_contacts!=null && del_sys_contacts.size()>0){
            // System contacts are deleted through SystemContactsManager, separately from the local
            // contact rows.
            SystemContactsManager.getInstance().deleteContacts(del_sys_contacts);
        }
        if(del_groups!=null && del_groups.size()>0){
            ContactDataBase.getInstance().groupDao().deleteGroupByGroupUuid(del_groups);
        }
        if(del_sys_groups!=null && del_sys_groups.size()>0){
        }
        if(del_quick_contacts!=null && del_quick_contacts.size()>0){
            int loopSize=300;
            // This uses the same 300-uuid chunking as the contact deletions, with one delete per
            // chunk.
            int loop=del_quick_contacts.size()/loopSize;
            int loopStep=300;
            if(loop==0){
                ContactDataBase.getInstance().quickContactDao().deleteQuickContactByUuid(del_quick_contacts);
            }else{
                for(int i=0;i<loop;i++){
                    ContactDataBase.getInstance().quickContactDao().deleteQuickContactByUuid(del_quick_contacts.subList(i*loopStep,(i+1)*loopStep));
                }
                ContactDataBase.getInstance().quickContactDao().deleteQuickContactByUuid(del_quick_contacts.subList(loop*loopStep,del_quick_contacts.size()));
            }
        }
        if(del_quick_contact_records!=null && del_quick_contact_records.size()>0){
            int loopSize=300;
            // This is the same chunking again, applied to record uuids.
            int loop=del_quick_contact_records.size()/loopSize;
            int loopStep=300;
            if(loop==0){
                ContactDataBase.getInstance().quickContactRecordDao().deleteQuickRecordByRecordUuid(del_quick_contact_records);
            }else{
                for(int i=0;i<loop;i++){
                    ContactDataBase.getInstance().quickContactRecordDao().deleteQuickRecordByRecordUuid(del_quick_contact_records.subList(i*loopStep,(i+1)*loopStep));
                }
                ContactDataBase.getInstance().quickContactRecordDao().deleteQuickRecordByRecordUuid(del_quick_contact_records.subList(loop*loopStep,del_quick_contact_records.size()));
            }
        }

        List<FieldTb> fieldTbs=pullDatasModel.getFields();
        List<ContactTb> contactTbs=pullDatasModel.getContacts();
        List<GroupTb> groupTbs=pullDatasModel.getGroups();
        List<LabelTb> labelTbs=pullDatasModel.getLabels();
        List<RecordTb> recordTbs=pullDatasModel.getRecords();
        List<QuickContactTb> quickContactTbs=pullDatasModel.getQuick_contacts();
        List<QuickRecordTb> quick_records=pullDatasModel.getQuick_contact_records();
        // Fields, groups, labels and records are inserted before contacts.
        if(fieldTbs!=null && fieldTbs.size()>0){
            ContactDataBase.getInstance().fieldDao().insert(fieldTbs);
        }
        if(groupTbs!=null && groupTbs.size()>0){
            ContactDataBase.getInstance().groupDao().insert(groupTbs);
        }
        if(labelTbs!=null && labelTbs.size()>0){
            ContactDataBase.getInstance().labelDao().insert(labelTbs);
        }
        if(recordTbs!=null && recordTbs.size()>0){
            ContactDataBase.getInstance().recordDao().insert(recordTbs);
        }
        if(contactTbs!=null && contactTbs.size()>0){
            ContactDataBase.getInstance().contactDao().insert(contactTbs);
            //contact uuids whose label refs are replaced
            List<String> label_del_uuids=new ArrayList<>();
            List<LabelRefTb> insert_label_uuids=new ArrayList<>();
            for(int i=0;i<contactTbs.size();i++){
                ContactTb contactTb=contactTbs.get(i);
                label_del_uuids.add(contactTb.getContact_uuid());
                if(contactTb.getLabels()!=null){
                    insert_label_uuids.addAll(contactTb.getLabels());
                }
            }
            int loopSize=300;
            // The ref deletes use the same 300-uuid chunking, keyed by contact uuid.
            int loop=label_del_uuids.size()/loopSize;
            int loopStep=300;
            if(loop==0){
                ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(label_del_uuids);
            }else{
                for(int i=0;i<loop;i++){
                    ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(label_del_uuids.subList(i*loopStep,(i+1)*loopStep));
                }
                ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(label_del_uuids.subList(loop*loopStep,label_del_uuids.size()));
            }
            // This insert runs even when no contact carried labels, and it then receives an empty
            // list.
            ContactDataBase.getInstance().labelRefDao().insert(insert_label_uuids);
            // Mobiles are handled only for pulled contacts, after their rows and label refs are
            // written.
            addMobile(contactTbs,gson);
        }
        if(quickContactTbs!=null && quickContactTbs.size()>0){
            ContactDataBase.getInstance().quickContactDao().insert(quickContactTbs);
        }
        if(quick_records!=null && quick_records.size()>0){
            ContactDataBase.getInstance().quickContactRecordDao().insert(quick_records);
        }
    }

    /**
     * Builds the call record with is_call 1, is_record and is_answer 0, an empty images field and
     * note, and informations as its link_status. It then inserts and reports the record and
     * recomputes the contact's next contact time from record_time.
     */
    public void addRecordByCall(String record_uuid, String contact_uuid, String mobile, String record_time, int seconds,int informations){

        if(ContactDataBase.getInstance() == null){
            return;
        }

        RecordTb insertData=new RecordTb();
        insertData.setRecord_uuid(record_uuid);
        insertData.setContact_uuid(contact_uuid);
        insertData.setRecord_time(record_time);
        insertData.setRecord_type("1");
        insertData.setMobile(mobile);
        insertData.setSeconds(seconds);
        insertData.setIs_call(1);
        insertData.setIs_record(0);
        insertData.setIs_answer(0);
        insertData.setLink_status(informations);
        insertData.setImages("");
        insertData.setNote("");
        // create_time and update_time come from two separate calls, so their values can differ.
        insertData.setCreate_time(TimeUtil.getCurrentTime());
        insertData.setUpdate_time(TimeUtil.getCurrentTime());
        ContactDataBase.getInstance().recordDao().insert(insertData);
        AppAnalytics.getInstance().onRecordAdded(insertData);

        // This runs only after the insert. The early return above skips it as well.
        computeNextContactTime(contact_uuid,record_time);

    }

}

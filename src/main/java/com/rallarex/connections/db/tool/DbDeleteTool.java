/*
 * Deletes contacts and their label refs, mobiles and records from ContactDataBase, removes the
 * matching system contacts, and deletes fields, groups, labels, quick records and records by UUID.
 * Each method reports the deletion to AppAnalytics. Bulk contact deletes go in chunks of 300.
 */
package com.rallarex.connections.db.tool;

import android.content.Context;
import android.text.TextUtils;

import com.rallarex.connections.db.ContactDataBase;

import com.rallarex.basisframe.http.AppAnalytics;
import app.contact.sync.SystemContactsManager;

import java.util.List;

/**
 * 删除db全局工具类
 */
public class DbDeleteTool {

    private Context context;

    /**
     * Keeps the context; the no-argument constructor below leaves it null.
     */
    public DbDeleteTool(Context context){
        this.context = context;
    }


    /**
     * Removes the contact row, its label refs and its records, reports it, and then deletes the
     * mobiles. The system contact is deleted only when system_id is non-empty.
     */
    public void deleteContact(String contact_uuid, String system_id) {


        ContactDataBase.getInstance().contactDao().deleteContactByContactUuid(contact_uuid);
        ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contact_uuid);
        ContactDataBase.getInstance().recordDao().deleteRecordContactUUid(contact_uuid);
        AppAnalytics.getInstance().onContactDeleted(contact_uuid);


        if (!TextUtils.isEmpty(system_id)){
            SystemContactsManager.getInstance().deleteContact(system_id);
        }


        ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(contact_uuid);

    }




    /**
     * Splits contact_uuid into chunks of 300 for every DAO call; 650 UUIDs give chunks of 300, 300
     * and 50. sys_id is passed whole to SystemContactsManager after the local deletes and is not
     * checked against contact_uuid.
     */
    public void deleteContactBatch(List<String> contact_uuid,List<String> sys_id) {
        if (contact_uuid.size()/300 == 0){
            ContactDataBase.getInstance().contactDao().deleteContactByContactUuidList(contact_uuid);

//        label
            ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contact_uuid);

//        mobiles
            ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(contact_uuid);

            ContactDataBase.getInstance().recordDao().deleteRecordContactUUid(contact_uuid);

        }else {

            for (int i = 0; i < contact_uuid.size() / 300; i++) {
//        label
                ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contact_uuid.subList(i*300,i*300 + 300));
                ContactDataBase.getInstance().contactDao().deleteContactByContactUuidList(contact_uuid.subList(i*300,i*300 + 300));
//        mobiles
                ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(contact_uuid.subList(i*300,i*300 + 300));
                ContactDataBase.getInstance().recordDao().deleteRecordContactUUid(contact_uuid.subList(i*300,i*300 + 300));
            }
            //        label
            ContactDataBase.getInstance().labelRefDao().deleteLabelRefByContactUuid(contact_uuid.subList((contact_uuid.size() / 300)*300,contact_uuid.size()));
            ContactDataBase.getInstance().contactDao().deleteContactByContactUuidList(contact_uuid.subList((contact_uuid.size() / 300)*300,contact_uuid.size()));
//        mobiles
            ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(contact_uuid.subList((contact_uuid.size() / 300)*300,contact_uuid.size()));


            ContactDataBase.getInstance().recordDao().deleteRecordContactUUid(contact_uuid.subList((contact_uuid.size() / 300)*300,contact_uuid.size()));

        }

        // Runs once, after every chunk has been deleted locally.
        SystemContactsManager.getInstance().deleteContacts(sys_id);


        AppAnalytics.getInstance().onContactsDeleted(contact_uuid);

    }



    public void deleteFieldByFieldUuid(String fieldUuid) {
        ContactDataBase.getInstance().fieldDao().deleteFieldByFieldUuid(fieldUuid);

        AppAnalytics.getInstance().onFieldDeleted(fieldUuid);

    }


    public void deleteGroupByGroupUuid(String groupUuid) {
        ContactDataBase.getInstance().groupDao().deleteGroupByGroupUuid(groupUuid);
        // Follows the group delete with a contact update keyed by the same group UUID.
        ContactDataBase.getInstance().contactDao().deleteContactGroupByGroupUuid(groupUuid);
        AppAnalytics.getInstance().onGroupDeleted(groupUuid);
    }


    public void deleteLabelByLabelUuid(String labelUuid) {

        ContactDataBase.getInstance().labelDao().deleteLabelByLabelUuid(labelUuid);
//        labelRels
        ContactDataBase.getInstance().labelRefDao().deleteLabelRefByLabelUuid(labelUuid);
        AppAnalytics.getInstance().onLabelDeleted(labelUuid);

    }

    public void deleteQuickRecordByRecordUuid(String quickRecordUuid){
        ContactDataBase.getInstance().quickContactRecordDao().deleteQuickRecordByRecordUuid(quickRecordUuid);
        AppAnalytics.getInstance().onQuickRecordDeleted(quickRecordUuid);
    }

    public void deleteRecordByRecordUuid(String recordUuid) {
        ContactDataBase.getInstance().recordDao().deleteRecordByRecordUuid(recordUuid);
        AppAnalytics.getInstance().onRecordDeleted(recordUuid);
    }

    /**
     * Used by DbDeleteTool_Factory; the context field stays null.
     */
    public DbDeleteTool() {}
}

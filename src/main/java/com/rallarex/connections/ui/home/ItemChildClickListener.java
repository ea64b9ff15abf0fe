/*
 * Handles taps on the buttons inside a RemindActivity row, reading the row's contact from the host
 * adapter by position. The call, message, reward and dial buttons start a call or an activity
 * straight away. The add-record button hands the work to the IO executor: InsertRecordTask for
 * ordinary contacts, ContactTimeUpdater for quick ones. Both of these later remove the row on the
 * UI thread.
 */
package com.rallarex.connections.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.ui.contacts.TaskKanBanActivity;

import app.util.AppExecutors;
import app.util.CallUtils;
import app.util.ContactNavigator;

public class ItemChildClickListener implements OnItemChildClickListener {
    public final RemindActivity host;

    public ItemChildClickListener(RemindActivity host) {
        this.host = host;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item comes from the host's adapter, which is the adapter this listener is registered
        // on in RemindActivity.initView.
        ContactsModel contact = host.adapter.getItem(position);

       switch (view.getId()){
           case R.id.item_btn_call:
                CallUtils.call(host,contact.getFirst_mobile(),contact.getContact_uuid());
               break;
           case R.id.item_btn_message:
               // The message screen receives the uuid, the first mobile and the full mobile field
               // under these three extra keys.
               Intent intent2 = new Intent(host, MessageTemplateActivity.class);
               intent2.putExtra("contactUuid",contact.getContact_uuid());
               intent2.putExtra("contactFirstMobile",contact.getFirst_mobile());
               intent2.putExtra("contactMobile",contact.getMobile());
               host.startActivity(intent2);
               break;
           case R.id.item_btn_reward:
               host.startActivity(new Intent(host, MyGiftActivity.class));
               break;
           case R.id.item_btn_add_record:

               //非快速联系人添加通话记录，快速联系人清空下次联系时间
               if(!contact.isQuickData()){
                   // Both branches write on the IO executor, then remove this contact's row
                   // on the UI thread.
                   AppExecutors.getInstance().ioExecutor().execute(new InsertRecordTask(this, contact, position));
               }else {
                   AppExecutors.getInstance().ioExecutor().execute(new ContactTimeUpdater(this, contact, position));
               }


               break;
           case R.id.item_btn_dial:
               // showType 3 opens the contact detail and 5 opens the task board for the contact.
               // Every other type dials the first mobile, passing whether the contact is quick
               // data.
               if(host.showType ==3){
                   ContactNavigator.openContactDetail(host, contact.getContact_uuid());
               }else if( host.showType == 5){
                   TaskKanBanActivity.start(host,contact.getName(),contact.getContact_uuid());
               }else {
                   CallUtils.dial(host, contact.getFirst_mobile(), contact.getContact_uuid(), false, contact.isQuickData());
               }
               break;
       }
    }
}

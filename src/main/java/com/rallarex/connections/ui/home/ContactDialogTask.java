/*
 * Runs on the UI thread after InsertRecordTask has stored a call record, and reads the host
 * RemindActivity through the task's listener. It builds a confirmation dialog and stores it in the
 * host's dialog field. It shows the dialog, then removes the contact's row from the host adapter
 * and rewrites the hint with the remaining count. Pressing OK opens AddContactRecordActivity for
 * the contact with its first mobile entry, then dismisses the dialog.
 */
package com.rallarex.connections.ui.home;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.R;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.ui.contacts.AddContactRecordActivity;

import app.util.TimeUtil;
import app.dialog.CommonDialog;

import java.util.List;

public  class ContactDialogTask implements Runnable {
    public final InsertRecordTask task;

    public ContactDialogTask(InsertRecordTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        String callTime = TimeUtil.now();
        String time = callTime;
        // Drops the last three characters for the tip, so a 19-character value is shown as its
        // first 16; an empty value, or one of three characters or fewer, is shown unchanged.
        if (!TextUtils.isEmpty(time) && time.length() > 3) {
            time = time.substring(0, time.length() - 3);
        }
        task.listener.host.dialog = new CommonDialog.CommonDialogBuilder()
                .setTitle(task.listener.host.getString(R.string.post_record))
                .setMessage(task.listener.host.getString(R.string.contact_status))
                .setOkText(task.listener.host.getString(R.string.confirm))
                .setTip("联系时间：" + time)
                .setStyle(1)
                .create(task.listener.host);
        task.listener.host.dialog.setOkOnClickListener(view -> {
            // The contact's mobile field is parsed as a JSON list of ContactMobileModel; only the
            // first entry is re-serialised and passed on, and a null or empty list leaves
            // defaultMobile empty.
            List<ContactMobileModel> contactMobiles = task.listener.host.gson.fromJson(task.contact.getMobile(), new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            String defaultMobile = "";
            if (contactMobiles != null && contactMobiles.size() > 0) {
                defaultMobile = task.listener.host.gson.toJson(contactMobiles.get(0));
            }
            AddContactRecordActivity.startAddRecord(task.listener.host, task.contact.getContact_uuid(), defaultMobile);
            task.listener.host.dialog.dismiss();
        });
        task.listener.host.dialog.show();
        // The row is removed as soon as the dialog is shown, not when OK is pressed.
        task.listener.host.adapter.remove(task.contact);
        task.listener.host.mTxtPageHint.setText("过去一年逾期联系" + task.listener.host.adapter.getData().size() + "人");
    }

}

package com.rallarex.connections.ui.call;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

import app.util.CallUtils;

/**
 * A call prompt card: the contact's name, last record date and note, with Call and Cancel. A tap
 * outside the card closes it. Nothing in the app starts it yet; start(...) shows how.
 */
public class CallPhoneActivity extends BaseActivity {

    public TextView tvName;
    public TextView tvRecordDate;
    public TextView tvNote;
    public Button btnCall;

    public static void start(Context context, String name, String phone, String uuid, String recordDate, String note) {
        Intent intent = new Intent(context, CallPhoneActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("uuid", uuid);
        intent.putExtra("recordDate", recordDate);
        intent.putExtra("note", note);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_phone;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        tvName.setText(intent.getStringExtra("name"));
        tvRecordDate.setText(intent.getStringExtra("recordDate"));
        tvNote.setText(intent.getStringExtra("note"));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_call) {
            CallUtils.call(this, getIntent().getStringExtra("phone"), getIntent().getStringExtra("uuid"));
        }
        finish();
    }
}

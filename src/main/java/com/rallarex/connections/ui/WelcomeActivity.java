package com.rallarex.connections.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rallarex.connections.ui.login.LoginActivity;
import com.rallarex.connections.ui.mine.InviteCodeMainActivity;

import app.util.PrefsHelper;

/**
 * The launcher: without a stored session the login screen, while an invite code is still needed
 * the invite-code gate, else the main screen, which gets the launch link (getData) to handle.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent next;
        if (TextUtils.isEmpty(PrefsHelper.getToken())) {
            next = new Intent(this, LoginActivity.class);
        } else if (PrefsHelper.getInviteStatus() == 1) {
            next = new Intent(this, InviteCodeMainActivity.class);
        } else {
            next = new Intent(this, MainActivity.class);
            next.setData(getIntent().getData());
        }
        startActivity(next);
        finish();
    }
}

package com.rallarex.connections.ui.mine;

import android.content.Intent;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

/** How the app is used: a page of help text, and the T9 keyboard's help video. */
public class HelpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        setTitleText("使用帮助");
        findViewById(R.id.txt_help_t9_video).setOnClickListener(v -> startActivity(new Intent(this, InstructionsActivity.class)));
    }
}

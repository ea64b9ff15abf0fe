package com.rallarex.connections.ui.mine;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

/** How the app is used: a page of help text. */
public class HelpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        setTitleText("使用帮助");
    }
}

package com.rallarex.connections.ui.mine;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

/** How to reach the vendor. */
public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {
        setTitleText("联系我们");
    }
}

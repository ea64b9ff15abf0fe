/*
 * A share screen that supplies activity_share_img as its layout and sets the title and back button
 * when the views are initialized.
 */
package com.rallarex.connections.ui.statistical;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

public class ShareImgActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_img;
    }

    @Override
    public void initViews() {
        setTitleText("分享");
        showBackButton();
    }
}

package com.rallarex.connections.ui.mine;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

/** The app's name and installed version. */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setTitleText("关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.txt_about_version)).setText(getString(R.string.about_version_format, version == null ? "" : version));
    }
}

/*
 * Hosts a ContactRemindFragment and hands it the list type passed in through the start intent.
 */
package com.rallarex.connections.ui.home;

import android.content.Context;
import android.content.Intent;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

public class ContactRemindActivity extends BaseActivity {
    public int currentType;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ContactRemindActivity.class);
        // The extra key must match the one read in initView.
        intent.putExtra("currentType", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_remind_fragment;
    }

    @Override
    public void initView() {
        setPageTitle("电话清单");
        // Without the extra, the type is 6, which makes the fragment check its hot tab first.
        currentType = getIntent().getIntExtra("currentType", 6);

        ContactRemindFragment contactRemindFragment = new ContactRemindFragment();
        // The type is set before the transaction so it is already in place when the fragment
        // builds its views and picks the starting tab.
        contactRemindFragment.setCurrentType(currentType);
        getSupportFragmentManager().beginTransaction().add(R.id.containerFl, contactRemindFragment).commit();
    }
}

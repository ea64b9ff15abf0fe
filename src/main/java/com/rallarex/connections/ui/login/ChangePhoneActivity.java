/*
 * Shows the stored phone number, masked when it has eleven or more characters, and starts the
 * account step flow when the change button is tapped.
 */
package com.rallarex.connections.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

import app.util.ContactNavigator;
import app.util.PrefsHelper;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.txt_mobile_num)
    public TextView mTxtMobileNum;

    @Override
    public void initViews() {
        setPageTitle("更换手机号");
        String phoneNum = PrefsHelper.getPhoneNumber();
        // Shorter numbers are shown as stored. The masking below needs at least seven characters,
        // which the eleven-character check guarantees.
        if (phoneNum.length() < 11) {
            mTxtMobileNum.setText("当前手机号：" + phoneNum);
        } else {
            mTxtMobileNum.setText("当前手机号：" + maskPhoneNumber(phoneNum));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    /**
     * Keeps the first three characters and everything from index 7, replacing the four in between;
     * for example "12345678901" becomes "123****8901".
     */
    public final String maskPhoneNumber(String phoneNum) {
        return new StringBuffer().append(phoneNum.substring(0, 3)).append("****").append(phoneNum.substring(7, phoneNum.length())).toString();
    }

    @OnClick(R.id.btn_change_phone)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_phone:
                ContactNavigator.startAccountStep(this, "", "", "", 4, null);
                break;
            default:
                break;
        }
    }
}

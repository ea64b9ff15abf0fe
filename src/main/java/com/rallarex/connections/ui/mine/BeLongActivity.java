package com.rallarex.connections.ui.mine;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.db_phone.PhoneTb;

import app.util.AppExecutors;
import app.util.ToastUtils2;

/** Where a mobile number belongs: its province, city and carrier, from the number-region table. */
public class BeLongActivity extends BaseActivity {
    private static final String SQL = "select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code"
            + " from phones p left join regions r on p.region_id=r.id where p.number=?";

    public EditText edtPhone;
    public TextView txtResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_belong;
    }

    @Override
    public void initView() {
        setTitleText("号码归属地");
        edtPhone = findViewById(R.id.edt_belong_phone);
        txtResult = findViewById(R.id.txt_belong_result);
        findViewById(R.id.txt_belong_query).setOnClickListener(v -> query(edtPhone.getText().toString()));
    }

    /** Looks the number's first seven digits up off the main thread (a +86 prefix is dropped). */
    public final void query(String number) {
        String digits = number.replace("+86", "").replaceAll("\\D", "");
        if (digits.length() < 7) {
            ToastUtils2.show("请输入正确的手机号码");
            return;
        }
        final String prefix = digits.substring(0, 7);
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            PhoneTb phone = PhoneDataBase.getInstance().getPhoneDao().queryPhone(new SimpleSQLiteQuery(SQL, new Object[]{prefix}));
            runOnUiThread(() -> {
                if (phone == null) {
                    txtResult.setText("未查到该号码的归属地");
                } else {
                    txtResult.setText(getString(R.string.belong_result_format, phone.getProvince(),
                            TextUtils.equals(phone.getProvince(), phone.getCity()) ? "" : phone.getCity(), carrier(phone.getType())));
                }
            });
        });
    }

    private static String carrier(int type) {
        return type == 1 ? "中国移动" : type == 2 ? "中国电信" : type == 3 ? "中国联通" : "";
    }
}

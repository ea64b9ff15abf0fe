package com.rallarex.connections.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

/**
 * Tells the user where an export was written (the file's path); 完成 closes the screen.
 */
public class ExportSuccessActivity extends BaseActivity {

    public static void start(Context context, String fileName) {
        Intent intent = new Intent(context, ExportSuccessActivity.class);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_success;
    }

    @Override
    public void initView() {
        setTitleText("导出成功");
        ((TextView) findViewById(R.id.tv_export_path)).setText(getIntent().getStringExtra("fileName"));
        findViewById(R.id.tv_export_done).setOnClickListener(v -> finish());
    }
}

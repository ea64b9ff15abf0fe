/*
 * Shows an introduction screen for importing either contacts or a phone list, chosen by a boolean
 * extra, and lets the user send the matching Excel template through WeChat. start() puts the flag
 * into the intent, and initView() reads it back to pick the title and set up the list adapter.
 * onClick() shares the template directly when both storage permissions are held. Otherwise it
 * shows a dialog whose confirm action requests those permissions. A successful result for request
 * code 2121 sends the resolved file path on to SendPhoneListActivity.
 */
package com.rallarex.connections.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.TemplatePermissionCallback;
import app.util.AssetUtils;
import app.util.UriUtils;
import app.util.WeChatShare;
import app.dialog.PermissionDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.XXPermissions;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.PhoneListIntroduceModel;
import com.rallarex.connections.ui.mine.adapter.ImportPhoneListIntroduceAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * describe：导入联系人介绍
 */
public class ImportPhoneListIntroduceActivity extends BaseActivity {

    /**
     * True means contact import and false means phone-list import. It is set from the intent extra
     * in initView() and read again in onClick() and exportTemplate() to choose the template file
     * name.
     */
    public boolean importContact;

    /**
     * The extra key must match the one read in initView(); if the extra is absent the flag
     * defaults to false.
     */
    public static void start(Context context, boolean importContact) {
        Intent intent = new Intent(context, ImportPhoneListIntroduceActivity.class);
        intent.putExtra("key_is_import_contact", importContact);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 2121 with non-null data is handled. The
        // returned Uri is turned into a file path by UriUtils, and SendPhoneListActivity is opened
        // with that path under the "filePath" extra.
        if (resultCode == RESULT_OK && requestCode == 2121) {
            if (data != null) {
                Intent intent = new Intent(this, SendPhoneListActivity.class);
                intent.putExtra("filePath", UriUtils.getPath(this, data.getData()));
                startActivity(intent);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import_phone_list_introduce;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        importContact = getIntent().getBooleanExtra("key_is_import_contact", false);
        setToolbarTitle(importContact ? "导入联系人" : getString(R.string.import_phone_list));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter gets the same flag, so the introduction rows can differ between contact
        // import and phone-list import.
        final BaseQuickAdapter<PhoneListIntroduceModel, BaseViewHolder> adapter = new ImportPhoneListIntroduceAdapter(importContact);
        // The footer is inflated with a null parent, which is why the InflateParams lint warning
        // is suppressed, and it is added at index 0 of the adapter's footer area.
        View footerView = getLayoutInflater().inflate(R.layout.footer_import_phone_list, null);
        adapter.addFooterView(footerView, 0);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btnSend)
    public void onClick() {
        // Both read and write storage permissions must be granted for the direct share path; if
        // either one is missing, the dialog path runs instead.
        if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The template name depends on importContact; for example, true selects the contact
            // import template. AssetUtils turns the asset name into a file path, and WeChatShare
            // shares that path.
            String fileName = importContact ? "联系人导入模板.xlsx" : "电话清单模板.xlsx";
            String filePath = AssetUtils.getFilePath(this, fileName);

            WeChatShare.shareFileToWeChat(ImportPhoneListIntroduceActivity.this, fileName, filePath);
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(ImportPhoneListIntroduceActivity.this);
            permissionDialog.setContent("需要打开读写手机存储权限才能保存文件到本地并且发送。");
            permissionDialog.setConfirmAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    XXPermissions permissionUtils = XXPermissions.with(ImportPhoneListIntroduceActivity.this);
                    permissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // The callback receives this anonymous dialog action object, which also
                    // declares onPermissionGranted below. Returning null fills the Function0<Unit>
                    // return type.
                    permissionUtils.request(new TemplatePermissionCallback(this));
                    return null;
                }

                // Repeats the share steps of the granted branch in onClick(); the list and all
                // arguments are not read.
                private void exportTemplate(List list, boolean all) {
                    String fileName = importContact ? "联系人导入模板.xlsx" : "电话清单模板.xlsx";
                    String filePath = AssetUtils.getFilePath(ImportPhoneListIntroduceActivity.this, fileName);
                    WeChatShare.shareFileToWeChat(ImportPhoneListIntroduceActivity.this, fileName, filePath);
                }

                // Called by the permission callback once storage access is granted
                public void onPermissionGranted(List list, boolean all) {
                    exportTemplate(list, all);
                }
            });
            permissionDialog.show();
        }
    }

}

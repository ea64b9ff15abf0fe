/*
 * Lets the user choose which contact fields to export and then exports the contacts passed in by
 * uuid as Excel or VCard. start packs the uuid list into the intent, and initView fills the field
 * list from the presenter and reads the uuids back. The export button opens a two-option dialog
 * whose choice calls the presenter with the fields selected in the adapter. The presenter reports
 * back through the ExportView callbacks, which hop to the UI thread to open the success screen or
 * show a failure toast.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CommonDialogItem;
import com.rallarex.connections.ui.contacts.adapter.CommonDialogAdapter;
import com.rallarex.connections.ui.contacts.adapter.SelectExportContactFieldAdapter;
import com.rallarex.connections.ui.mine.ExportSuccessActivity;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.ExportView;
import com.rallarex.connections.presenter.ContactImporter;
import app.util.ToastUtils2;
import app.dialog.CommonDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SelectExportContactFieldActivity extends RxBaseActivity<ContactImporter> implements ExportView {

    @BindView(R.id.recycler_field)
    public RecyclerView recyclerView;
    public SelectExportContactFieldAdapter adapter;

    public CommonDialog exportDialog;

    public ArrayList<String> uuidList;

    /**
     * The extra key here must match the one initView reads; uuidList is null there if this extra
     * is missing.
     */
    public static void start(Context context, ArrayList<String> uuidList) {
        Intent intent = new Intent(context, SelectExportContactFieldActivity.class);
        intent.putStringArrayListExtra("key_uuid_list", uuidList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_export;
    }

    @Override
    public void initInjector() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }

    @Override
    public void initView() {
        setToolbarTitle(getResources().getString(R.string.select_field));
        // This looks up the same recycler_field view that the recyclerView field is bound to.
        RecyclerView recycler = findViewById(R.id.recycler_field);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectExportContactFieldAdapter(presenter.getFieldList());
        recycler.setAdapter(adapter);
        uuidList = getIntent().getStringArrayListExtra("key_uuid_list");
    }

    /**
     * Returns null before initView has created the adapter; otherwise the adapter's current
     * selection is what both export paths receive.
     */
    public final List<Field> getSelectedFields() {
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedFields();
    }

    /**
     * The dialog is built on first use and reused afterwards, so the item list and click listener
     * are attached only once.
     */
    public void showExportDialog() {
        if (exportDialog == null) {
            List<CommonDialogItem> list = new ArrayList<>();
            CommonDialogItem dialogItem01 = new CommonDialogItem();
            dialogItem01.setContent("Excel格式");
            list.add(dialogItem01);

            CommonDialogItem dialogItem02 = new CommonDialogItem();
            dialogItem02.setContent("VCard格式");
            list.add(dialogItem02);

            BaseQuickAdapter dialogAdapter = new CommonDialogAdapter();
            dialogAdapter.setList(list);
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
            builder.setTitle(getString(R.string.select_contact));
            builder.setAdapter(dialogAdapter);
            builder.setCancelText(getString(R.string.cancel));
            builder.setStyle(2);
            exportDialog = builder.build(this);
            // Positions follow the order the items were added above: 0 is the Excel entry and 1 is
            // the VCard entry.
            dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
                onDialogItemClick(adapter, view, position);
            });

        }
        exportDialog.show();
    }

    /**
     * Only positions 0 and 1 start an export and dismiss the dialog; any other position leaves it
     * open.
     */
    private void onDialogItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                presenter.exportExcel(getSelectedFields());
                exportDialog.dismiss();
                break;
            case 1:
                presenter.exportVCard(getSelectedFields());
                exportDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_export_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_export_contact:
                showExportDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public ArrayList<String> getUuidList() {
        return uuidList;
    }

    @Override
    public void onExportSuccess(String fileName) {
        // Posting to the UI thread lets the presenter report from any thread before a new activity
        // is started.
        runOnUiThread(() -> openExportSuccess(fileName));
    }

    private void openExportSuccess(String fileName) {
        // Finishing after starting the success screen removes this screen from the back stack.
        ExportSuccessActivity.start(this, fileName);
        finish();
    }

    @Override
    public void onExportFailed() {
        runOnUiThread(() -> ToastUtils2.showShort("导出失败"));
    }
}

package com.rallarex.connections.presenter;

import android.content.Context;

import com.rallarex.connections.contract.ExportView;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.contact.sync.ContactVcardUtil;
import app.util.AppExecutors;
import app.util.ExcelContactIo;
import app.util.StorageUtil;
import base.common.frame.mvp.presenter.BasePresenter;

/**
 * Exports the view's contacts (by uuid) with the chosen ContactTb fields, as an Excel sheet
 * (<root>/1LinkS/Excel/time.xls) or as vCard text (<root>/1LinkS/VCard/time.vcf). The work runs
 * off the main thread and the view hears the result from there.
 */
public class ContactImporter extends BasePresenter<ExportView> {

    /** How the Excel writer reports its result. */
    public interface ColumnOrder {
        void onSuccess(String path);

        void onFailure();
    }

    public ContactImporter() {
    }

    /** The exportable ContactTb fields, in export order. */
    public List<Field> getFieldList() {
        return ContactVcardUtil.getExportFields();
    }

    public void exportExcel(List<Field> fields) {
        final ExportView target = view;
        if (target == null) {
            return;
        }
        final Context context = target.getContext().getApplicationContext();
        final ArrayList<String> uuids = target.getUuidList();
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<ContactTb> contacts = loadContacts(context, uuids);
            if (contacts.isEmpty() || fields == null || fields.isEmpty()) {
                target.onExportFailed();
                return;
            }
            // The writer may report a failure of the header step and then of the rows: answer once.
            final boolean[] reported = {false};
            try {
                ContactVcardUtil.exportContacts(context, contacts, fields, new ColumnOrder() {
                    @Override
                    public void onSuccess(String path) {
                        if (!reported[0]) {
                            reported[0] = true;
                            target.onExportSuccess(path);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (!reported[0]) {
                            reported[0] = true;
                            target.onExportFailed();
                        }
                    }
                });
            } catch (Exception e) {
                if (!reported[0]) {
                    reported[0] = true;
                    target.onExportFailed();
                }
            }
        });
    }

    public void exportVCard(List<Field> fields) {
        final ExportView target = view;
        if (target == null) {
            return;
        }
        final Context context = target.getContext().getApplicationContext();
        final ArrayList<String> uuids = target.getUuidList();
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<ContactTb> contacts = loadContacts(context, uuids);
            if (contacts.isEmpty() || fields == null || fields.isEmpty()) {
                target.onExportFailed();
                return;
            }
            File dir = new File(StorageUtil.getRootPath(context) + File.separator + "1LinkS" + File.separator + "VCard");
            String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()) + ".vcf";
            File file = new File(dir, name);
            try {
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                String text = ContactVcardUtil.exportVcard(contacts, fields);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                target.onExportSuccess(file.getAbsolutePath());
            } catch (Exception e) {
                target.onExportFailed();
            }
        });
    }

    /**
     * Imports an Excel file in the contact import template (姓名, 电话, 公司, ...): its rows become
     * contacts in the app and in the phone's contacts (DBAddTool.addContactByImport), and are
     * returned. Runs on the caller's thread (keep it off the main thread). A file in neither
     * template throws with validateTemplate's message; the phone-list template (姓名, 电话 only) is
     * refused too, since it holds a list to send, not contacts.
     */
    public static List<ContactTb> importExcel(Context context, File file) throws Exception {
        if (ExcelContactIo.validateTemplate(file)) {
            throw new Exception("这是电话清单模板，不是批量导入联系人模板");
        }
        List<ContactTb> contacts = ContactVcardUtil.importContacts(file);
        if (contacts == null) {
            throw new Exception("读取excel文件失败");
        }
        if (!contacts.isEmpty()) {
            new DBAddTool(context).addContactByImport(contacts);
        }
        return contacts;
    }

    private static List<ContactTb> loadContacts(Context context, List<String> uuids) {
        if (uuids == null || uuids.isEmpty()) {
            return new ArrayList<>();
        }
        List<ContactTb> contacts = new DBSelectTool(context).selectContactByUuids(uuids);
        return contacts != null ? contacts : new ArrayList<>();
    }
}

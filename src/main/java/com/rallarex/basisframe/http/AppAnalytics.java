package com.rallarex.basisframe.http;

import android.util.Base64;

import com.google.gson.Gson;
import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.BatchModel;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.params.ContactParams;
import com.rallarex.connections.params.FieldParams;
import com.rallarex.connections.params.GroupParams;
import com.rallarex.connections.params.LabelParams;
import com.rallarex.connections.params.QuickParams;
import com.rallarex.connections.params.RecordParams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.util.AppExecutors;
import app.util.LogUtils;
import io.reactivex.Observable;

/**
 * The upload channel for local changes: each call copies what its name says into a request body
 * on the caller's thread and posts it to the server's sync endpoints on the app's upload thread, in
 * call order. Fire and forget: failures are only logged.
 */
public class AppAnalytics {
    private static final String TAG = "AppAnalytics";
    private static final String ADD = "add";
    private static final String UPDATE = "update";
    private static final String DELETE = "delete";

    private static AppAnalytics instance;

    private final Gson gson = new Gson();
    private final Executor executor = AppExecutors.getInstance().uploads();

    public static synchronized AppAnalytics getInstance() {
        if (instance == null) {
            instance = new AppAnalytics();
        }
        return instance;
    }

    // ---- contacts: /sync/contact ----

    public void onContactAdded(ContactTb contact) {
        postContact("onContactAdded", contactParams(ADD, null, gson.toJson(contact)));
    }

    public void onContactsInserted(List<ContactTb> contacts, int contactType, int activityCategory) {
        ContactParams params = contactParams(ADD, null, gson.toJson(contacts));
        params.type = String.valueOf(contactType);
        params.pkey = "activity_category";
        params.pvalue = String.valueOf(activityCategory);
        postContact("onContactsInserted", params);
    }

    public void saveContact(String contactJson) {
        postContact("saveContact", contactParams(ADD, null, contactJson));
    }

    public void onContactUpdated(ContactTb contact) {
        postContact("onContactUpdated", contactParams(UPDATE, null, gson.toJson(contact)));
    }

    public void onContactsUpdated(List<ContactTb> contacts, int contactType, int activityCategory) {
        ContactParams params = contactParams(UPDATE, null, gson.toJson(contacts));
        params.type = String.valueOf(contactType);
        params.pkey = "activity_category";
        params.pvalue = String.valueOf(activityCategory);
        postContact("onContactsUpdated", params);
    }

    public void onContactsCompanyUpdated(String company, List<String> contactUuids) {
        ContactParams params = contactParams(UPDATE, null, gson.toJson(contactUuids));
        params.pkey = "company";
        params.pvalue = company;
        postContact("onContactsCompanyUpdated", params);
    }

    public void onContactsGroupUpdated(List<String> contactUuids, String groupUuid) {
        ContactParams params = contactParams(UPDATE, null, gson.toJson(contactUuids));
        params.group_uuid = groupUuid;
        postContact("onContactsGroupUpdated", params);
    }

    public void onContactGroupUpdated(String contactUuid, String groupUuid) {
        ContactParams params = contactParams(UPDATE, contactUuid, null);
        params.group_uuid = groupUuid;
        postContact("onContactGroupUpdated", params);
    }

    public void onContactsLabelAdded(List<BatchModel> batchModels) {
        ContactParams params = contactParams(UPDATE, null, gson.toJson(batchModels));
        params.is_label = "1";
        postContact("onContactsLabelAdded", params);
    }

    public void onContactNamesUpdated(List<BatchFixModel> fixModels) {
        ContactParams params = contactParams(UPDATE, null, gson.toJson(fixModels));
        params.pkey = "name";
        postContact("onContactNamesUpdated", params);
    }

    public void onDefaultMobileUpdated(String contactUuid, String mobileUuid) {
        ContactParams params = contactParams(UPDATE, contactUuid, null);
        params.pkey = "default_mobile";
        params.pvalue = mobileUuid;
        postContact("onDefaultMobileUpdated", params);
    }

    public void onContactExcludeSortUpdated(String contactUuid, int isExclude) {
        ContactParams params = contactParams(UPDATE, contactUuid, null);
        params.is_exclude = String.valueOf(isExclude);
        postContact("onContactExcludeSortUpdated", params);
    }

    public void updateNextContactTime(String contactUuid, String nextTime) {
        postContact("updateNextContactTime", nextTimeParams(contactUuid, nextTime, null, null));
    }

    public void updateNextContactTimeAndFreq(String contactUuid, String nextTime, String freq) {
        postContact("updateNextContactTimeAndFreq", nextTimeParams(contactUuid, nextTime, freq, null));
    }

    public void uploadNextContactTimeAndCount(String contactUuid, String nextTime, String count) {
        postContact("uploadNextContactTimeAndCount", nextTimeParams(contactUuid, nextTime, null, count));
    }

    public void uploadNextContactTimeAndFreqAndCount(String contactUuid, String nextTime, String freq,
                                                     String count) {
        postContact("uploadNextContactTimeAndFreqAndCount",
                nextTimeParams(contactUuid, nextTime, freq, count));
    }

    public void onContactDeleted(String contactUuid) {
        postContact("onContactDeleted", contactParams(DELETE, contactUuid, null));
    }

    public void onContactsDeleted(List<String> contactUuids) {
        postContact("onContactsDeleted", contactParams(DELETE, null, gson.toJson(contactUuids)));
    }

    // ---- groups, labels, fields: /sync/group, /sync/label, /sync/field ----

    public void onGroupAdded(GroupTb group) {
        postGroup("onGroupAdded", group, ADD);
    }

    public void onGroupUpdated(GroupTb group) {
        postGroup("onGroupUpdated", group, UPDATE);
    }

    public void onGroupDeleted(String groupUuid) {
        GroupParams params = new GroupParams();
        params.group_uuid = groupUuid;
        params.optype = DELETE;
        post("onGroupDeleted", () -> api().syncGroup(params));
    }

    public void onLabelAdded(LabelTb label) {
        postLabel("onLabelAdded", label, ADD);
    }

    public void onLabelUpdated(LabelTb label) {
        postLabel("onLabelUpdated", label, UPDATE);
    }

    public void onLabelDeleted(String labelUuid) {
        LabelParams params = new LabelParams();
        params.label_uuid = labelUuid;
        params.optype = DELETE;
        post("onLabelDeleted", () -> api().syncLabel(params));
    }

    public void onFieldAdded(FieldTb field) {
        postField("onFieldAdded", field);
    }

    public void onFieldCreated(FieldTb field) {
        postField("onFieldCreated", field);
    }

    public void onFieldDeleted(String fieldUuid) {
        FieldParams params = new FieldParams();
        params.setField_uuid(fieldUuid);
        params.optype = DELETE;
        post("onFieldDeleted", () -> api().syncField(params));
    }

    // ---- call records: /sync/record ----

    public void onRecordAdded(RecordTb record) {
        postRecord("onRecordAdded", record, ADD);
    }

    public void onRecordUpdated(RecordTb record) {
        postRecord("onRecordUpdated", record, UPDATE);
    }

    public void onRecordDeleted(String recordUuid) {
        RecordParams params = new RecordParams();
        params.setRecord_uuid(recordUuid);
        params.optype = DELETE;
        post("onRecordDeleted", () -> api().syncRecord(params));
    }

    public void uploadRecords(List<RecordTb> records) {
        Map<String, Object> body = new HashMap<>();
        body.put("optype", ADD);
        body.put("params", gson.toJson(records));
        post("uploadRecords", () -> api().syncRecords(body));
    }

    // ---- quick contacts (numbers without a contact): /sync/quick ----

    public void onQuickContactsAdded(List<ClipboardPhoneModel> mobiles, String nextContactTime) {
        QuickParams params = new QuickParams();
        params.params = gson.toJson(mobiles);
        params.next_contact_time = nextContactTime;
        post("onQuickContactsAdded", () -> api().syncQuick(params));
    }

    public void onQuickRecordAdded(QuickRecordTb record) {
        QuickParams params = gson.fromJson(gson.toJson(record), QuickParams.class);
        post("onQuickRecordAdded", () -> api().syncQuick(params));
    }

    public void onQuickRecordDeleted(String recordUuid) {
        QuickParams params = new QuickParams();
        params.record_uuid = recordUuid;
        post("onQuickRecordDeleted", () -> api().syncQuick(params));
    }

    public void updateQuickNextContactTime(String uuid, String nextTime) {
        QuickParams params = new QuickParams();
        params.uuid = uuid;
        params.next_contact_time = nextTime;
        post("updateQuickNextContactTime", () -> api().syncQuick(params));
    }

    // ---- settings, share count, files ----

    public void onCheckChanged(int check) {
        postSetting("onCheckChanged", "check", check);
    }

    public void onPushTimeChanged(String times, String unit) {
        Map<String, Object> body = new HashMap<>();
        body.put("push_time", times);
        body.put("push_time_unit", unit);
        post("onPushTimeChanged", () -> api().updateSettings(body));
    }

    public void onContactCountChanged(int contactCount) {
        postSetting("onContactCountChanged", "contact_count", contactCount);
    }

    public void recordShare() {
        post("recordShare", () -> api().recordShare());
    }

    /** Uploads the saved QR image under its file name (content as Base64 in the JSON body). */
    public void saveQrCodeFile(String name, String path) {
        executor.execute(() -> {
            try {
                Map<String, Object> body = new HashMap<>();
                body.put("name", name);
                body.put("file", Base64.encodeToString(readFile(path), Base64.NO_WRAP));
                send("saveQrCodeFile", api().uploadQrCode(body));
            } catch (IOException e) {
                LogUtils.e(TAG, "saveQrCodeFile failed: " + e);
            }
        });
    }

    // ---- plumbing ----

    private static byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private ContactParams contactParams(String optype, String contactUuid, String paramsJson) {
        ContactParams params = new ContactParams();
        params.optype = optype;
        params.contact_uuid = contactUuid;
        params.params = paramsJson;
        return params;
    }

    private ContactParams nextTimeParams(String contactUuid, String nextTime, String freq, String count) {
        ContactParams params = contactParams(UPDATE, contactUuid, null);
        params.next_contact_time = nextTime;
        params.private_notice_freq = freq;
        params.private_notice_count = count;
        return params;
    }

    private void postContact(String what, ContactParams params) {
        post(what, () -> api().syncContact(params));
    }

    private void postGroup(String what, GroupTb group, String optype) {
        GroupParams params = gson.fromJson(gson.toJson(group), GroupParams.class);
        params.optype = optype;
        post(what, () -> api().syncGroup(params));
    }

    private void postLabel(String what, LabelTb label, String optype) {
        LabelParams params = gson.fromJson(gson.toJson(label), LabelParams.class);
        params.optype = optype;
        post(what, () -> api().syncLabel(params));
    }

    private void postField(String what, FieldTb field) {
        FieldParams params = gson.fromJson(gson.toJson(field), FieldParams.class);
        params.optype = ADD;
        post(what, () -> api().syncField(params));
    }

    private void postRecord(String what, RecordTb record, String optype) {
        RecordParams params = gson.fromJson(gson.toJson(record), RecordParams.class);
        params.optype = optype;
        post(what, () -> api().syncRecord(params));
    }

    private void postSetting(String what, String key, int value) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, String.valueOf(value));
        post(what, () -> api().updateSettings(body));
    }

    private static ApiService api() {
        return ApiClient.getInstance().getService();
    }

    /** The body is already copied; the request itself runs on the upload thread. */
    private void post(String what, Callable<Observable<ResponseBeanEncrypt>> call) {
        executor.execute(() -> {
            try {
                send(what, call.call());
            } catch (Exception e) {
                LogUtils.e(TAG, what + " failed: " + e);
            }
        });
    }

    private void send(String what, Observable<ResponseBeanEncrypt> call) {
        try {
            ResponseBeanEncrypt response = call.blockingFirst();
            if (response.isError()) {
                LogUtils.e(TAG, what + " failed: " + response.getCode() + " " + response.getMessage());
            }
        } catch (RuntimeException e) {
            LogUtils.e(TAG, what + " failed: " + e);
        }
    }
}

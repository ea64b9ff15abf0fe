/*
 * Screen for creating or editing one contact record: a text note, up to four photos, a contact
 * type, a record time and the contact's next contact time. The static starters pass a mode (0 new,
 * 1 edit) and uuids as extras. initView reads them and builds the database helpers, dialogs and
 * photo grid. It then loads the contact and any stored record on the disk IO executor and binds
 * them back on the UI thread. The hasContent and hasImages flags, updated by the text watcher and
 * photo callbacks, gate the confirm action, which joins the photo paths and saves on the disk
 * thread before finishing.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.ui.contacts.adapter.SelectPhotoAdapter;
import com.rallarex.connections.ui.preview.PreviewImgActivity;

import app.util.AppExecutors;
import app.util.KeyboardUtils;
import app.util.PermissionChecker;
import app.util.TimeUtil;
import app.util.ToastUtils2;
import app.util.UuidUtil;
import app.dialog.PhotoPickerDialog;
import app.dialog.RemindDialog;
import app.dialog.TypePickerDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddContactRecordActivity extends BaseActivity {

    @BindView(R.id.recycler_photo)
    public RecyclerView recyclerPhoto;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_select_contact)
    public TextView tvSelectContact;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_next_times)
    public TextView tvNextTimes;

    /**
     * Shown by the contact-type row; its callback writes the chosen type into record and sets the
     * row label.
     */
    public TypePickerDialog typePicker;

    /**
     * 0 for a new record, 1 for editing, -1 when the launch intent carried no "type" extra, in
     * which case neither branch of initView or loadRecordData fills the record.
     */
    public int mode;
    /**
     * Starts as a blank RecordTb; in edit mode loadRecordData replaces it with the stored row, so
     * listeners must read this field rather than keep their own reference.
     */
    public RecordTb record;
    public DBAddTool addTool;
    public DBSelectTool selectTool;
    public DBUpdateTool updateTool;
    public DbDeleteTool deleteTool;
    public PhotoPickerDialog photoPicker;
    public SelectPhotoAdapter photoAdapter;
    public TimePickerView timePicker;
    public RemindDialog remindDialog;
    public String recordUuid;
    public String contactUuid;
    public String phone;
    /**
     * Remaining photo slots; recomputed as 4 minus the real photos before opening the picker, and
     * set from the adapter's return value after an append.
     */
    public int maxPhotos = 4;
    /**
     * Chooses how onPhotosSelected applies picked photos: true appends them, false replaces the
     * entry at photoIndex.
     */
    public boolean addingPhoto = true;
    public int photoIndex = 0;
    /**
     * Together with hasImages, decides whether confirm saves and which color the confirm text
     * takes.
     */
    public boolean hasContent = false;
    public boolean hasImages = false;
    /**
     * Indexed by record type minus one, so type "1" maps to the first label; the entries match the
     * labels set in the type picker callback.
     */
    public String[] typeLabels = {"电话", "微信", "短信", "其他"};

    /**
     * Empty until a value comes from the contact or the remind dialog; saveRecord writes it to the
     * contact even when it is still empty.
     */
    public String nextContactTime = "";
    /**
     * Loaded on the disk thread, so it stays null until loadRecordData runs, and also when no
     * contact matches contactUuid.
     */
    public ContactTb contact;


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_contact_record;
    }

    /**
     * Opens the screen in edit mode (type 1) for an existing record, passing its record and
     * contact uuids; nothing starts when PermissionChecker.check returns false.
     */
    public static void startEditRecord(Context context, RecordTb record) {
        if (PermissionChecker.check(context, 3)) {
            Intent intent = new Intent(context, AddContactRecordActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("recordUuid", record.getRecord_uuid());
            intent.putExtra("uuid", record.getContact_uuid());
            context.startActivity(intent);
        }
    }

    /**
     * Opens the screen in add mode (type 0) for the given contact; loadRecordData stores the phone
     * on the new record as its mobile.
     */
    public static void startAddRecord(Context context, String contactUuid, String phone) {
        if (PermissionChecker.check(context, 3)) {
            Intent intent = new Intent(context, AddContactRecordActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("uuid", contactUuid);
            intent.putExtra("phone", phone);
            context.startActivity(intent);
        }
    }

    /**
     * Click routing for the five bound views; delete and save run on the disk IO executor so
     * database work stays off the UI thread.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_select_contact, R.id.tv_time, R.id.tv_delete, R.id.tv_next_times})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                AppExecutors.getInstance().diskIO().execute(this::deleteRecord);
                break;
            case R.id.tv_confirm:
                // This is the same test that decides the confirm color: a record needs a note or
                // at least one real photo.
                if (!hasImages && !hasContent) {
                    ToastUtils2.show("请填写内容或者添加图片");
                    return;
                }
                record.setIs_record(1);
                List<String> photos = photoAdapter.getData();
                StringBuilder urlBuilder = new StringBuilder();
                // Joins only real photo paths with commas, skipping empty entries and the "+" add
                // tile; for example ["a", "b", "+"] becomes "a,b", the form splitImages reads
                // back.
                for (int i = 0; i < photos.size(); i++) {
                    //拼接之前判断图片正确性
                    String url = photos.get(i);
                    if (!TextUtils.isEmpty(url) && !TextUtils.equals("+", url)) {
                        if (urlBuilder.length() > 0) {
                            urlBuilder.append(",");
                        }
                        urlBuilder.append(photos.get(i));
                    }
                }
                record.setImages(urlBuilder.toString());
                //切换线程保存
                AppExecutors.getInstance().diskIO().execute(this::saveRecord);
                break;
            case R.id.tv_select_contact:
                typePicker.show();
                break;
            case R.id.tv_time:
                showTimePicker();
                break;
            case R.id.tv_next_times:
                // A new dialog is built on each click; its listener stores the picked time and
                // shows it in the next-times row.
                remindDialog = new RemindDialog(this);
                remindDialog.setOnNextTimeSelectListener(new RemindDialog.OnNextTimeSelectListener() {
                    @Override
                    public void onNextTimeSelected(String nextContactTime) {
                        AddContactRecordActivity.this.nextContactTime = nextContactTime;
                        tvNextTimes.setText(AddContactRecordActivity.this.nextContactTime);
                    }
                });
                remindDialog.show();
                // Passes the contact's stored next time and frequency only once the contact has
                // loaded; this call comes after show().
                if (contact != null) {
                    remindDialog.setData(contactUuid, contact.getNext_contact_time(), contact.getPrivate_notice_freq());
                }
                break;
        }
    }

    @Override
    public void initView() {
        //新建还是编辑
        Intent i = getIntent();
        mode = i.getIntExtra("type", -1);
        // The delete row is hidden in add mode, so deleteRecord is only reachable in edit mode,
        // where recordUuid is set.
        if (mode == 0) {
            setTitleText("新建联系记录");
            phone = i.getStringExtra("phone");
            tvDelete.setVisibility(View.GONE);
        } else if (mode == 1) {
            setTitleText("编辑联系记录");
            recordUuid = i.getStringExtra("recordUuid");
            tvDelete.setVisibility(View.VISIBLE);
        }
        contactUuid = i.getStringExtra("uuid");

        // The same list object goes to the adapter now and is filled later by loadRecordData on
        // the disk thread, then handed to bindRecord.
        List<String> urls = new ArrayList<>();
        //初始化数据库相关
        addTool = new DBAddTool(this);
        // A blank record exists before the text watcher or type picker can write to it;
        // loadRecordData either fills it or replaces it.
        record = new RecordTb();
        selectTool = new DBSelectTool(this);
        deleteTool = new DbDeleteTool(this);
        updateTool = new DBUpdateTool(this);
        //初始化图片列表
        this.initPhotoList(urls);
        //初始化联系方式picker
        typePicker = new TypePickerDialog(this);
        typePicker.setOnTypeSelectListener(new TypePickerDialog.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                // Stores the type as a string, the form bindRecord parses back with
                // Integer.parseInt.
                record.setRecord_type(String.valueOf(type));
                switch (type) {
                    case 1:
                        tvSelectContact.setText("电话");
                        break;
                    case 2:
                        tvSelectContact.setText("微信");
                        break;
                    case 3:
                        tvSelectContact.setText("短信");
                        break;
                    case 4:
                        tvSelectContact.setText("其他");
                        break;
                }
            }
        });

        //初始化照片选择器
        photoPicker = new PhotoPickerDialog(this, this);
        photoPicker.setOnPhotosSelectListener(new PhotoPickerDialog.OnPhotosSelectListener() {
            @Override
            public void onPhotosSelected(List<String> photos) {
                // Adapter changes are made on the UI thread whatever thread the picker calls back
                // on.
                runOnUiThread(() -> {
                    List<String> currentData = photoAdapter.getData();
                    if (addingPhoto) {
                        // In add mode the adapter appends the photos and returns the new remaining
                        // slot count.
                        maxPhotos = photoAdapter.addPhotos(photos);
                    } else {
                        // Otherwise the first picked photo replaces the entry at photoIndex in
                        // place.
                        currentData.set(photoIndex, photos.get(0));
                        photoAdapter.setList(currentData);
                    }
                    updateConfirmState(currentData);
                });
            }
        });
        //补充事件
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as no content and stores an empty note.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    record.setNote("");
                    hasContent = false;
                } else {
                    record.setNote(content);
                    hasContent = true;
                }
                updateConfirmColor();
            }
        });
        //获取联系人信息和联系记录信息
        AppExecutors.getInstance().diskIO().execute(() -> {
            loadRecordData(urls);
        });
    }

    //加载联系人数据
    private void loadRecordData(List<String> urls) {
        // Runs on the disk thread; the contact is fetched in both modes so bindRecord and the
        // remind dialog can use its next contact time.
        contact = selectTool.selectContactByUuid(contactUuid);
        if (mode == 0) {
            //创建
            record.setRecord_uuid(UuidUtil.newUuid());
            record.setContact_uuid(contactUuid);
            record.setMobile(phone);
            record.setSeconds(0);
            record.setNote("");
            record.setRecord_type("1");
            long now = System.currentTimeMillis();
            record.setUpdate_time(TimeUtil.formatDate(new Date(now), "yyyy-MM-dd HH:mm:ss"));
            record.setCreate_time(TimeUtil.formatDate(new Date(now), "yyyy-MM-dd HH:mm:ss"));
            record.setRecord_time(TimeUtil.formatDate(new Date(now), "yyyy-MM-dd HH:mm:ss"));
            record.setIs_call(0);
            urls.add("+");
        } else if (mode == 1) {
            //编辑
            RecordTb stored = selectTool.selectRecordDetail(recordUuid);
            // If there is no record the screen closes. Null images give an empty photo list.
            if (stored == null) {
                runOnUiThread(this::finish);
                return;
            }
            this.record = stored;
            splitImages(urls, record.getImages());
            // Example: three stored photos leave one slot and get a "+" tile; four leave zero
            // slots and no tile.
            this.maxPhotos = 4 - urls.size();
            if (urls.size() < 4) {
                urls.add("+");
            }
        }
        //绑定数据
        runOnUiThread(() -> this.bindRecord(urls));
    }

    //绑定数据
    private void bindRecord(List<String> urls) {
        // length is the stored time minus its last three characters, so a 19-character "yyyy-MM-dd
        // HH:mm:ss" value is cut to 16 and shown with dots instead of dashes; without a valid time
        // it is 16 and tvTime keeps its layout text.
        String recordTime = record.getRecord_time();
        int length = isValidTime(recordTime) ? recordTime.length() - 3 : "yyyy-MM-dd HH:mm".length();
        //设置初始时间
        if (isValidTime(recordTime)) {
            tvTime.setText(record.getRecord_time().substring(0, length).replace("-", "."));
        }
        if (contact != null) {
            String contactTime = contact.getNext_contact_time();
            // The contact's next time is shown cut to that same length, and only when it is longer
            // than it; otherwise nextContactTime stays empty.
            if (!TextUtils.isEmpty(contactTime) && length < contactTime.length()) {
                nextContactTime = contactTime;
                tvNextTimes.setText(contactTime.substring(0, length));
            }
        }
        String content = record.getNote();
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            hasContent = true;
        } else {
            hasContent = false;
        }
        String recordType = record.getRecord_type();
        // The record type must be a numeric string from 1 to 4 for the label lookup.
        int typeValue = Integer.parseInt(recordType);
        tvSelectContact.setText(typeLabels[typeValue - 1]);
        //图片
        photoAdapter.setList(urls);
        updateConfirmState(urls);
    }


    //拆分图片
    public final void splitImages(List<String> urls, String images) {
        // Appends the comma-separated paths in images to urls; null or empty images add nothing.
        String[] strArr;
        if (TextUtils.isEmpty(images)) {
            return;
        }
        // A value with no comma is added as a single path; split drops trailing empty strings, so
        // an input of only commas yields no entries and returns early.
        if (images.contains(",")) {
            strArr = images.split(",");
            if (strArr == null || strArr.length == 0) {
                return;
            }
            urls.addAll(Arrays.asList(strArr));
        } else {
            strArr = new String[]{images};
            urls.addAll(Arrays.asList(strArr));
        }
    }

    //初始化图片列表
    public final void initPhotoList(List<String> photos) {
        // Three-column grid; the adapter's item click opens the picker or the preview, and its
        // child click handles the remove icon.
        recyclerPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new SelectPhotoAdapter(this);
        photoAdapter.setList(photos);
        recyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoChildClick(adapter, view, position));
    }

    //Item删除点击
    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_cha) {
            List<String> currentData = photoAdapter.getData();
            // Example: with four photos and no tile, removing one leaves three and re-adds the "+"
            // tile; the contains check keeps a second tile from appearing.
            currentData.remove(position);
            if (currentData.size() < 4 && !currentData.contains("+")) {
                currentData.add("+");
            }
            photoAdapter.setList(currentData);
            //刷新确定按钮状态
            updateConfirmState(currentData);
        }
    }

    //Item点击
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<String> currentData = photoAdapter.getData();
        if ("+".equals(currentData.get(position))) {
            // The tile is one of the entries, so the real photos number size minus one; with two
            // photos and the tile, maxPhotos becomes 2.
            maxPhotos = 4 - (currentData.size() - 1);
            addingPhoto = true;
            photoPicker.show();
            photoPicker.setMaxCount(maxPhotos);
        } else {
            // Any other entry opens the full-screen preview at that position.
            addingPhoto = false;
            PreviewImgActivity.start(this, photoAdapter.getPhotoUrls(), position);
        }
    }

    //刷新确定按钮状态
    public final void updateConfirmState(List<String> photos) {
        // An empty list leaves hasImages unchanged; a single empty or "+" entry counts as no
        // images, anything else as having images.
        if (photos.size() > 0) {
            // 只剩一个空项或添加按钮时视为没有图片
            if (photos.size() == 1 && (TextUtils.isEmpty(photos.get(0)) || "+".equals(photos.get(0)))) {
                hasImages = false;
            } else {
                hasImages = true;
            }
        }
        updateConfirmColor();
    }

    //时间是否有效
    public final boolean isValidTime(String recordTime) {
        // The literal "0" is treated the same as an empty time.
        return !TextUtils.isEmpty(recordTime) && !recordTime.equals("0");
    }

    //更新确定按钮颜色
    public final void updateConfirmColor() {
        // Only the text color changes; the confirm click does its own check.
        if (hasImages || hasContent) {
            tvConfirm.setTextColor(getResources().getColor(R.color.color_99CCFF));
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.color_B9E2FF));
        }
    }

    //显示时间选择器
    public final void showTimePicker() {
        //隐藏软键盘
        KeyboardUtils.hideKeyboard(this);
        //显示时间选择器
        Calendar defaultTime = Calendar.getInstance();
        // The picker opens at the record's time when it is valid, otherwise at the current time.
        String recordTime = record.getRecord_time();
        if (isValidTime(recordTime)) {
            defaultTime = TimeUtil.parseCalendar(recordTime, "yyyy-MM-dd HH:mm");
        }
        //创建时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(AddContactRecordActivity.this, (date, v1) -> {
            onTimeSelected(date, v1);
        });
        builder.setLayoutRes(R.layout.layout_time_picker2, view -> bindTimePickerView(view));
        // Year, month, day, hour and minute wheels are shown; seconds are hidden.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setGravity(Gravity.CENTER);
        builder.isCenterLabel(true);
        builder.setTextColorOut(getResources().getColor(R.color.color_A0A0A0));
        builder.setTextColorCenter(getResources().getColor(R.color.color_CCCCCC));
        builder.setItemVisibleCount(5);
        builder.isAlphaGradient(false);
        builder.setLineSpacingMultiplier(2.3f);
        builder.isCenterLabel(false);
        builder.setDate(defaultTime);
        builder.setLabel("年", "月", "日", "时", "分", "秒");

        timePicker = builder.build();
        timePicker.show();
    }

    //绑定时间选择器的视图
    private void bindTimePickerView(View view) {
        // The custom layout supplies its own cancel and confirm buttons, which this method wires
        // to the picker.
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm2 = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> dismissTimePicker(v));
        tvConfirm2.setOnClickListener(v -> confirmTimePicker(v));
    }

    //隐藏时间选择器
    private void dismissTimePicker(View v) {
        timePicker.dismiss();
    }

    //确认时间选择器
    private void confirmTimePicker(View v) {
        // returnData sends the wheel selection to the callback given to the builder, which calls
        // onTimeSelected, before the picker closes.
        timePicker.returnData();
        timePicker.dismiss();
    }

    //选择时间
    private void onTimeSelected(Date date, View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Seconds are zeroed, so the stored time ends in ":00" and the displayed form drops them.
        calendar.set(Calendar.SECOND, 0);
        record.setRecord_time(TimeUtil.formatDate(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd HH:mm:ss"));
        tvTime.setText(TimeUtil.formatDate(new Date(calendar.getTimeInMillis()), "yyyy.MM.dd HH:mm"));
    }

    //保存记录
    private void saveRecord() {
        //更新联系时间
        updateTool.updateNextContactTime(contactUuid, nextContactTime);
        // Runs on the disk thread: the contact's next contact time is updated first, then the
        // record is passed to addRecord; the screen closes on the UI thread afterwards.
        addTool.addRecord(record);
        runOnUiThread(() -> {
            hideKeyboardAndFinish();
        });
    }

    //删除记录
    private void deleteRecord() {
        // Runs on the disk thread, and the screen closes on the UI thread afterwards.
        deleteTool.deleteRecordByRecordUuid(recordUuid);
        runOnUiThread(() -> finish());
    }

    //隐藏键盘并完成操作
    private void hideKeyboardAndFinish() {
        KeyboardUtils.hideKeyboard(this);
        finish();
    }
}

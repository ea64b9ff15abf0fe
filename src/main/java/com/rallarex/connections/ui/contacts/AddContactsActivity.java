/*
 * Drives a contact form that creates a contact, edits a stored one, or stages one in preferences,
 * depending on the integer "type" extra read in initView. initView builds the empty row lists,
 * dialogs and swipe rows. loadFieldData then runs loadInitialData on a background executor, which
 * caches default field definitions in PrefsHelper and loads the contact. That work is handed back
 * to initContactData on the UI thread, which fills the views, appends a blank row to each
 * multi-value list and binds one adapter per list. Row edits go through per-list click handlers
 * and onActivityResult, which write into the shared lists and the contact object. onSaveClick
 * serializes the lists into the contact as JSON, then saveContact stores it according to addType
 * on a disk executor and closes the screen.
 */
package com.rallarex.connections.ui.contacts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.model.FieldModel;
import com.rallarex.connections.model.GeographyModel;
import com.rallarex.connections.model.HideMessageModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;
import com.rallarex.connections.ui.contacts.adapter.AddItemBirtthdayAdapter;
import com.rallarex.connections.ui.contacts.adapter.AddItemMessageAdapter;
import com.rallarex.connections.ui.contacts.adapter.AddItemPhoneAdapter;
import com.rallarex.connections.ui.contacts.adapter.ContactImagesAdapter;
import com.rallarex.connections.ui.contacts.adapter.CtLabelAdapter;
import com.rallarex.connections.ui.preview.PreviewImgActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.XXPermissions;
import app.contacts.ui.ContactsSelectListener;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.basisframe.http.AppAnalytics;
import app.dialog.ConfirmDialog;
import app.dialog.FilterDialog;
import app.dialog.HeadImageDialog;
import app.dialog.PhotoPickerDialog;
import app.dialog.PermissionDialog;
import app.dialog.LoadingDialog;
import com.rallarex.connections.widget.DatePickerView;
import app.util.AppExecutors;
import app.util.ImageCache;
import app.util.KeyboardUtils;
import app.util.LogUtils;
import app.contact.sync.NameUtils;
import app.util.PermissionChecker;
import app.util.PrefsHelper;
import app.util.TimeUtil;
import app.util.ToastUtils2;
import app.util.UuidUtil;
import app.util.BitmapSaver;
import app.util.GlideEngine;
import app.contact.sync.LunarCalendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * All state lives in public fields shared by the handlers. The list fields hold the rows shown by
 * the adapters. selectedIndex and pendingFieldType remember which row opened SelectFieldActivity.
 * itemIndex and dateType remember which row opened the date picker, so a result arriving later can
 * find its row again.
 */
public class AddContactsActivity extends BaseActivity {

    @BindView(R.id.et_surname)
    public EditText etSurname;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.rb_internal)
    public RadioButton rbInternal;
    @BindView(R.id.et_company)
    public EditText etCompany;
    @BindView(R.id.et_department)
    public EditText etDepartment;
    @BindView(R.id.et_position)
    public EditText etPosition;
    @BindView(R.id.et_remarks)
    public EditText etRemarks;
    @BindView(R.id.sw_company)
    public SmartSwipeWrapper swCompany;
    @BindView(R.id.sw_department)
    public SmartSwipeWrapper swDepartment;
    @BindView(R.id.sw_position)
    public SmartSwipeWrapper swPosition;
    @BindView(R.id.group_remarks)
    public Group groupRemarks;
    @BindView(R.id.sw_remarks)
    public SmartSwipeWrapper swRemarks;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;
    @BindView(R.id.recycler_phone)
    public RecyclerView recyclerPhone;
    @BindView(R.id.recycler_birthday)
    public RecyclerView recyclerBirthday;
    @BindView(R.id.recycler_date)
    public RecyclerView recyclerDate;
    @BindView(R.id.recycler_email)
    public RecyclerView recyclerEmail;
    @BindView(R.id.recycler_address)
    public RecyclerView recyclerAddress;
    @BindView(R.id.recycler_website)
    public RecyclerView recyclerWebsite;
    @BindView(R.id.recycler_message)
    public RecyclerView recyclerMessage;
    @BindView(R.id.recycler_social)
    public RecyclerView recyclerSocial;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_empty_label)
    public TextView tvEmptyLabel;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.et_desire)
    public EditText etDesire;
    @BindView(R.id.group_bg)
    public Group groupBg;
    @BindView(R.id.recycler_images)
    public RecyclerView recyclerImages;
    @BindView(R.id.ll_group)
    public LinearLayout llGroup;
    @BindView(R.id.line_group)
    public View lineGroup;
    @BindView(R.id.ll_label)
    public LinearLayout llLabel;
    @BindView(R.id.line_label)
    public View lineLabel;
    @BindView(R.id.ll_desire)
    public LinearLayout llDesire;
    @BindView(R.id.ll_company)
    public LinearLayout llCompany;
    @BindView(R.id.ll_department)
    public LinearLayout llDepartment;
    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R.id.group_company_bg)
    public Group groupCompanyBg;
    @BindView(R.id.line_company)
    public View lineCompany;
    @BindView(R.id.line_department)
    public View lineDepartment;
    @BindView(R.id.iv_label_right)
    public ImageView ivLabelRight;
    @BindView(R.id.iv_custom_qrCode)
    public ImageView ivCustomQrCode;
    @BindView(R.id.iv_internal_qrCode)
    public ImageView ivInternalQrCode;
    @BindView(R.id.group_images)
    public Group groupImages;
    @BindView(R.id.iv_upload_delete)
    public ImageView ivUploadDelete;
    @BindView(R.id.cl_qrCode)
    public ConstraintLayout clQrCode;
    @BindView(R.id.rb_custom_qrCode)
    public RadioButton rbCustomQrCode;
    /**
     * Labels attached to the contact. They are replaced wholesale by the JSON that
     * SelectLabelActivity returns under request 1002, and saveContact turns them into the uuid
     * list passed to the database tools.
     */
    public List<LabelModel> labels;
    /**
     * Province and city rows read from the regions table in loadInitialData, ordered by province.
     * saveContact uses them through fillCityProvince to tag each address with its city and
     * province.
     */
    public List<PhoneTb> regions;
    /**
     * Optional form sections that are not shown yet; filterDialog offers exactly these. Entries
     * are removed when a section becomes visible and re-added by addHiddenField when a section is
     * deleted. The list is kept ordered by sort.
     */
    public List<HideMessageModel> hiddenFields;
    /**
     * Phone rows. Like the ContactMultipleModel lists below, this is serialized to JSON into its
     * contact column on save, after rows with empty content have been dropped.
     */
    public List<ContactMobileModel> mobiles;
    /**
     * At most two rows, one gregorian and one lunar birthday, told apart by field title as set in
     * addBirthdayItem.
     */
    public List<ContactMultipleModel> birthdays;
    public List<ContactMultipleModel> dates;
    public List<ContactMultipleModel> emails;
    public List<ContactMultipleModel> addresses;
    public List<ContactMultipleModel> websites;
    public List<ContactMultipleModel> messages;
    public List<ContactMultipleModel> socials;
    /**
     * One adapter per row list. Every handler that changes a list passes it to setList again and
     * calls notifyDataSetChanged, so the list fields remain the source of truth.
     */
    public AddItemPhoneAdapter phoneAdapter;
    public AddItemMessageAdapter emailAdapter;
    public AddItemMessageAdapter addressAdapter;
    public AddItemMessageAdapter websiteAdapter;
    public CtLabelAdapter labelAdapter;
    public AddItemBirtthdayAdapter birthdayAdapter;
    public AddItemBirtthdayAdapter dateAdapter;
    public AddItemMessageAdapter messageAdapter;
    /**
     * Mode read from the "type" extra. 0 creates a contact and 1 edits the contact named by
     * contactUuid, both through the database tools. 2 and 3 write the result to the edit-contact
     * preference and AppAnalytics instead. The value is -1 when the extra is missing, which
     * matches no branch.
     */
    public int addType;
    /**
     * Target of the open date picker: 1 writes into birthdays, 2 into dates. Any other value makes
     * onTimeSelect change nothing.
     */
    public int dateType;
    /**
     * The contact being edited. Text watchers and the save code write into it. Types 0 and 2
     * replace it with a fresh ContactTb in initContactData; types 1 and 3 replace it in
     * loadInitialData.
     */
    public ContactTb contact;
    public GroupTb group;
    /**
     * Swipe controllers for the four deletable rows, created in initSwipeConsumers and closed by
     * onClick before a row is hidden.
     */
    public SlidingConsumer companySwipe, departmentSwipe, positionSwipe, remarksSwipe;
    public SwipeConsumerExclusiveGroup swipeConfig;
    public FilterDialog filterDialog;
    public ConfirmDialog deleteDialog;
    public HeadImageDialog headImageDialog;
    public LoadingDialog loadingDialog;
    /**
     * Chooser for contact images. It is opened from the "+" tile with a limit on how many more
     * images may be added.
     */
    public PhotoPickerDialog imageChooser;
    /**
     * 要编辑的联系人的uuid
     */
    public String contactUuid;
    public AddItemMessageAdapter socialAdapter;
    public DbDeleteTool dbDeleteTool;
    /**
     * Phone number from the "phone" extra for types 0 and 1. fillContactFields appends it as an
     * extra mobile row after any stored numbers.
     */
    public String initialPhone;
    /**
     * Name from the "name" extra for type 0. It seeds given_name and name of the new contact.
     */
    public String initialName;
    public DBSelectTool dbSelectTool;
    public DBAddTool dbAddTool;
    public DBUpdateTool dbUpdateTool;
    public ContactImagesAdapter imagesAdapter;
    /**
     * Created on first use in openImagePicker and reused for later picks.
     */
    public PictureSelector pictureSelector;
    /**
     * 当前点击的联系方式
     */
    public int selectedIndex = 0;
    /**
     * Contact images parsed from the comma-separated contact_image column. Stays null when the
     * contact has none.
     */
    public List<String> imagePaths;
    /**
     * 0=手机，1=日期，2=邮箱，3=地址，4=网址，5=即时通讯，6=社交
     * 最后一次选择的字段类型
     */
    public int pendingFieldType = 0;
    /**
     * File name of a custom QR image picked in this session, a random uuid plus ".jpg". While it
     * is null, saveContact leaves wx_qrcode as the contact already has it.
     */
    public String qrCodeName;

    /**
     * mLlyClose removes the tapped row. mTxtTitle opens the field picker; the row index and type
     * code 3 are stored first because onActivityResult uses them to find the row when the picker
     * returns.
     */
    private void onAddressItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch ((view.getId())) {
            case R.id.mLlyClose:
                addresses.remove(position);
                addressAdapter.setList(addresses);
                addressAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:
                selectedIndex = position;
                pendingFieldType = 3;
                startSelectField("address", addresses.get(position).getField_uuid());
                break;

            default:
        }

    }

    /**
     * addBirthdayItem adds nothing once a gregorian and a lunar birthday both exist, so there are
     * at most two rows. removeAllHeaderView is called exactly when that limit is reached.
     */
    private void onBirthdayAddClick(View view) {
        addBirthdayItem();

        if (birthdays.size() >= 2) birthdayAdapter.removeAllHeaderView();

        birthdayAdapter.setList(birthdays);
        birthdayAdapter.notifyDataSetChanged();

    }

    /**
     * 当前选择的日期是否为农历生日
     */
    public boolean isLunarBirthday = false;
    /**
     * fieldNames, fieldTags, fieldSorts and fieldIcons are parallel arrays, where index i
     * describes one optional section. The tag is the code used by showFieldSection,
     * removeHiddenByTag and addHiddenField. For example, index 5 is the images section with tag
     * 10, and index 6 is the address section with tag 5.
     */
    public String[] fieldNames = {"公司", "部门", "职位", "日期", "备注", "图片", "地址", "电子邮件", "网址", "即时通讯账号", "社交账号"};
    /**
     * Tag codes per index. They are not in index order, so code that maps a tag back to an index
     * must search this array, as addHiddenField does.
     */
    public int[] fieldTags = {0, 1, 2, 3, 4, 10, 5, 6, 7, 8, 9};
    /**
     * Sort key per index. The hidden list is ordered by it, which keeps sections in their array
     * order.
     */
    public int[] fieldSorts = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    public DatePickerView datePicker;
    /**
     * One icon per fieldNames entry, in the same order. All four arrays must keep the same length
     * and order, or hidden entries will pair names with the wrong tag or icon.
     */
    public Integer[] fieldIcons = {
            R.mipmap.hide_company,
            R.mipmap.hide_applicant_order,
            R.mipmap.hide_position,
            R.mipmap.hide_date,
            R.mipmap.hide_remarks,
            R.mipmap.hide_image,
            R.mipmap.hide_address,
            R.mipmap.hide_mail,
            R.mipmap.hide_website,
            R.mipmap.hide_qq,
            R.mipmap.hide_we_chat};
    /**
     * Row index in birthdays or dates that the open date picker will update.
     */
    public int itemIndex = 0;

    /**
     * headerView is the add entry built in initBirthdayList. It is passed in so that deleting a
     * row can attach it again.
     */
    private void onBirthdayItemClick(View headerView, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mEdtContent:
                dateType = 1;

                // The row title decides whether the picker opens in lunar mode. The two possible
                // titles are the ones addBirthdayItem assigns.
                if (birthdays.get(position).getField_title().equals("农历生日"))
                    isLunarBirthday = true;
                else
                    isLunarBirthday = false;

                this.itemIndex = position;
                KeyboardUtils.hideSoftInput(this);
                showBirthdayPicker();

                break;

            case R.id.mLlyClose:
                birthdays.remove(position);
                // Going from two rows to one means one kind of birthday is missing again, so the
                // add entry comes back.
                if (birthdays.size() == 1) birthdayAdapter.addHeaderView(headerView);
                birthdayAdapter.setList(birthdays);
                birthdayAdapter.notifyDataSetChanged();
                break;


            default:
        }
    }

    /**
     * Appends a blank date row with the cached default date field and redraws the list.
     */
    private void onDateAddClick(View view) {
        addDateItem();

        dateAdapter.setList(dates);
        dateAdapter.notifyDataSetChanged();
    }

    /**
     * mEdtContent opens the picker in gregorian mode with dateType 2, so the result lands in
     * dates. The keyboard is hidden first so it does not cover the picker. mTxtTitle records index
     * and type 1 before opening the field picker.
     */
    private void onDateItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mEdtContent:
                dateType = 2;
                this.itemIndex = position;
                KeyboardUtils.hideSoftInput(this);
                isLunarBirthday = false;

                showBirthdayPicker();
                break;

            case R.id.mLlyClose:
                dates.remove(position);
                dateAdapter.setList(dates);
                dateAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:
                selectedIndex = position;
                pendingFieldType = 1;
                startSelectField("date", dates.get(position).getField_uuid());
                break;

            default:
        }
    }

    /**
     * Runs on the network executor started by loadFieldData, so it may query the databases
     * directly. All view work must be handed back through runOnUiThread.
     */
    private void loadInitialData() {
        // Region rows are read once per screen and held in regions for fillCityProvince at save
        // time.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("select r.province,r.city from regions r order by r.province ");
        regions = PhoneDataBase.getInstance().getPhoneDao().query(query);
        // Each block caches the first field definition of one type as JSON, only when nothing is
        // cached yet. The add*Item methods read these caches to give every new row a default field
        // type, title and uuid: the mobile block feeds addMobileItem, the email block feeds
        // addEmailItem, and so on.
        if (TextUtils.isEmpty(PrefsHelper.getMobileField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("mobile");
            if (fieldTb != null)
                PrefsHelper.setMobileField(new Gson().toJson(fieldTb));
        }

        if (TextUtils.isEmpty(PrefsHelper.getEmailField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("email");
            if (fieldTb != null)
                PrefsHelper.setEmailField(new Gson().toJson(fieldTb));
        }

        if (TextUtils.isEmpty(PrefsHelper.getMessageField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("message");
            if (fieldTb != null)
                PrefsHelper.setMessageField(new Gson().toJson(fieldTb));
        }

        if (TextUtils.isEmpty(PrefsHelper.getAddressField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("address");
            if (fieldTb != null)
                PrefsHelper.setAddressField(new Gson().toJson(fieldTb));
        }

        if (TextUtils.isEmpty(PrefsHelper.getWebsiteField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("website");
            if (fieldTb != null)
                PrefsHelper.setWebsiteField(new Gson().toJson(fieldTb));
        }
        if (TextUtils.isEmpty(PrefsHelper.getDateField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("date");
            if (fieldTb != null)
                PrefsHelper.setDateField(new Gson().toJson(fieldTb));
        }

        if (TextUtils.isEmpty(PrefsHelper.getSocialField())) {
            FieldTb fieldTb = dbSelectTool.selectFieldFirstDataByFieldType("social");
            if (fieldTb != null)
                PrefsHelper.setSocialField(new Gson().toJson(fieldTb));
        }


        // Type 1 loads the contact and its labels by contactUuid, plus its group when the contact
        // names one. fillContactFields later shows that group's name.
        if (this.addType == 1) {
            labels = dbSelectTool.selectLabelListByContactUuid(contactUuid);
            contact = dbSelectTool.selectContactByUuid(contactUuid);
            if (this.contact != null) {
                if (!TextUtils.isEmpty(contact.getGroup_uuid())) {
                    group = dbSelectTool.selectGroupDetailByGroupUuid(contact.getGroup_uuid());
                }
            }
        } else if (this.addType == 3) {
            // Type 3 edits a contact staged as JSON in preferences, under the same key that
            // saveContact writes for types 2 and 3.
            String content = PrefsHelper.getEditContact();
            this.contact = new Gson().fromJson(content, ContactTb.class);
        }

        // initContactData touches views, so it is posted to the UI thread. That post runs only
        // after initView has returned, so initHiddenFields has already filled hiddenFields when
        // fillContactFields starts removing entries from it.
        runOnUiThread(() -> initContactData());

    }

    /**
     * Appends a blank email row with the cached default email field and redraws the list.
     */
    private void onEmailAddClick(View view) {
        addEmailItem();

        emailAdapter.setList(emails);
        emailAdapter.notifyDataSetChanged();
    }

    /**
     * mLlyClose removes the row. mTxtTitle stores the index and type 2 and opens the field picker
     * for emails.
     */
    private void onEmailItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mLlyClose:
                emails.remove(position);
                emailAdapter.setList(emails);
                emailAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:
                selectedIndex = position;
                pendingFieldType = 2;
                startSelectField("email", emails.get(position).getField_uuid());
                break;

            default:
        }

    }

    /**
     * Tapping any label opens the full label picker; it does not act on the tapped label alone.
     */
    private void onLabelItemClick(BaseQuickAdapter adapter, View view, int position) {
        openLabelSelector();
    }

    /**
     * Appends a blank instant-messaging row and redraws the list.
     */
    private void onMessageAddClick(View view) {
        addMessageItem();

        messageAdapter.setList(messages);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * mLlyClose removes the row. mTxtTitle stores the index and type 5 and opens the field picker
     * for messages.
     */
    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mLlyClose:
                messages.remove(position);
                messageAdapter.setList(messages);
                messageAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:

                selectedIndex = position;
                pendingFieldType = 5;
                startSelectField("message", messages.get(position).getField_uuid());

                break;

            default:
        }
    }

    /**
     * Appends a phone row. It becomes the default number only if the list was empty.
     */
    private void onMobileAddClick(View view) {
        addMobileItem();

        phoneAdapter.setList(mobiles);
        phoneAdapter.notifyDataSetChanged();
    }

    /**
     * mLlyClose removes the row. mTxtTitle stores type 0 and the index and opens the field picker
     * for phone numbers.
     */
    private void onMobileItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mLlyClose:
                mobiles.remove(position);
                phoneAdapter.setList(mobiles);
                phoneAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:
                pendingFieldType = 0;
                selectedIndex = position;
                startSelectField("mobile", mobiles.get(position).getField_uuid());

                break;

            default:
        }
    }

    /**
     * Picking a custom QR image goes through the storage permission check first.
     */
    private void onPickImageClick(View view) {
        checkStoragePermission();

    }

    /**
     * Restores the add placeholder and makes it tappable again, since initQrCodeViews disables it
     * while a stored image is shown. Both the pending file name and the stored wx_qrcode are
     * cleared, so the saved contact ends up with an empty QR value.
     */
    private void onDeleteQrClick(View view) {
        ivCustomQrCode.setImageResource(R.mipmap.icon_add_qr_code);
        ivUploadDelete.setVisibility(View.GONE);
        ivCustomQrCode.setClickable(true);
        qrCodeName = null;
        contact.setWx_qrcode("");
    }

    /**
     * The two radio buttons are toggled by hand, one unchecked and one checked. saveContact reads
     * only rbInternal to set is_built_in.
     */
    private void onInternalQrClick(View view) {
        rbCustomQrCode.setChecked(false);
        rbInternal.setChecked(true);
    }

    /**
     * Selecting the custom option also clears qrCodeName. An image picked earlier in this session
     * is then not written to wx_qrcode on save.
     */
    private void onCustomQrClick(View view) {
        rbInternal.setChecked(false);
        rbCustomQrCode.setChecked(true);

        qrCodeName = null;

    }

    /**
     * Appends a blank social row and redraws the list.
     */
    private void onSocialAddClick(View view) {
        addSocialItem();

        socialAdapter.setList(socials);
        socialAdapter.notifyDataSetChanged();
    }

    /**
     * mLlyClose removes the row. mTxtTitle stores the index and type 6 and opens the field picker
     * for social accounts.
     */
    private void onSocialItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mLlyClose:
                socials.remove(position);
                socialAdapter.setList(socials);
                socialAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:

                selectedIndex = position;
                pendingFieldType = 6;
                startSelectField("social", socials.get(position).getField_uuid());

                break;

            default:
        }
    }

    /**
     * Appends a blank website row and redraws the list.
     */
    private void onWebsiteAddClick(View view) {
        addWebsiteItem();

        websiteAdapter.setList(websites);
        websiteAdapter.notifyDataSetChanged();
    }

    /**
     * mLlyClose removes the row. mTxtTitle stores the index and type 4 and opens the field picker
     * for websites.
     */
    private void onWebsiteItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mLlyClose:

                websites.remove(position);
                websiteAdapter.setList(websites);
                websiteAdapter.notifyDataSetChanged();
                break;

            case R.id.mTxtTitle:
                selectedIndex = position;
                pendingFieldType = 4;
                startSelectField("website", websites.get(position).getField_uuid());

                break;

            default:
        }
    }

    /**
     * Runs on the UI thread after loadInitialData. The branch for each addType prepares contact.
     * Afterwards every mode gets one blank row appended to each multi-value list, and then
     * watchers and adapters are bound. Adapters must be created after this point, because
     * fillContactFields may replace the list objects with ones parsed from JSON.
     */
    private void initContactData() {
        // Type 0 builds a new contact with a fresh uuid and identical create and update times
        // taken from one clock reading.
        if (this.addType == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            contact = new ContactTb();
            contact.setContact_uuid(UuidUtil.generate());

            contact.setUpdate_time(TimeUtil.formatDateTime(new Date(currentTimeMillis)));
            contact.setCreate_time(TimeUtil.formatDateTime(new Date(currentTimeMillis)));
            contact.setImage("");
            contact.setContact_image("");

            // When a geography record is cached, it is copied into first_add_content with its time
            // set to the current clock in whole seconds. For example, 12,345,678 ms becomes
            // "12345". Otherwise the column is empty.
            String geographyJson = PrefsHelper.getGeography();

            if (TextUtils.isEmpty(geographyJson)) contact.setFirst_add_content("");
            else {
                GeographyModel geographyModel = new Gson().fromJson(geographyJson, GeographyModel.class);
                geographyModel.setTime(String.valueOf(System.currentTimeMillis() / 1000));
                contact.setFirst_add_content(new Gson().toJson(geographyModel));
            }

            loadDefaultHead();
            // initialName goes into both given_name and name. fillContactFields then shows
            // given_name in etName.
            if (!TextUtils.isEmpty(initialName)) {
                contact.setGiven_name(initialName);
                contact.setName(initialName);
            }

            fillContactFields();
        } else if (this.addType == 1) {
            fillContactFields();
        } else if (this.addType == 2) {
            long currentTimeMillis = System.currentTimeMillis();

            contact = new ContactTb();
            contact.setContact_uuid(UuidUtil.generate());

            contact.setUpdate_time(TimeUtil.formatDateTime(new Date(currentTimeMillis)));
            contact.setCreate_time(TimeUtil.formatDateTime(new Date(currentTimeMillis)));
            contact.setImage("");
            loadDefaultHead();
            hideOptionalSections();
            groupRemarks.setVisibility(View.GONE);

            addMobileItem();
        } else if (this.addType == 3) {
            hideOptionalSections();
            groupRemarks.setVisibility(View.GONE);

            fillContactFields();
        }

        // Appends one blank row per list. addBirthdayItem adds only the missing kind, so a contact
        // opened with one birthday shows both kinds, and a contact with two shows no extra row.
        addBirthdayItem();
        addDateItem();
        addEmailItem();
        addAddressItem();
        addWebsiteItem();
        addMessageItem();
        addSocialItem();

        // Watchers are bound after fillContactFields has set the EditText texts, so that initial
        // fill does not pass through them.
        bindTextWatchers();
        initLabelList();
        initPhoneList();
        initBirthdayList();
        initDateList();
        initEmailList();
        initAddressList();
        initImagesList();
        initWebsiteList();
        initMessageList();
        initSocialList();
        initQrCodeViews();
    }

    /**
     * Posted by saveContact once storage is done. It dismisses the loading dialog that onSaveClick
     * opened.
     */
    private void finishAfterSave() {
        KeyboardUtils.hideSoftInput(this);
        loadingDialog.dismiss();
        finish();
    }

    /**
     * Each multi-value list follows one pattern: an inflated empty_layout header carries the add
     * button, the adapter is bound to the list field, and child clicks are routed to the matching
     * handler. The second adapter constructor argument differs per list; here it is 1.
     */
    public final void initDateList() {

        recyclerDate.setLayoutManager(new LinearLayoutManager(this));
        dateAdapter = new AddItemBirtthdayAdapter(this, 1);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加日期");
        dateAdapter.addHeaderView(headerView);
        dateAdapter.setList(dates);

        recyclerDate.setAdapter(dateAdapter);
        clAdd.setOnClickListener(v -> onDateAddClick(v));
        dateAdapter.setOnItemChildClickListener((adapter, view, position) -> onDateItemClick(adapter, view, position));

    }

    /**
     * Opens a single-image picker with a square crop. The result becomes the custom QR image.
     */
    private void openGallery(List loadList, boolean withCamera) {
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.create())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isAndroidQTransform(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // On Android Q and later the picker's Q-compatible path is read, and on
                        // earlier releases the crop output path. Only the first result is used,
                        // since selection mode is single.
                        String cutPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? result.get(0).getAndroidQToPath() : result.get(0).getCutPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(cutPath);

                        // Each pick gets a new uuid-based file name. If BitmapSaver returns no
                        // file, the name is reset so saveContact does not record a file that was
                        // not written.
                        qrCodeName = UuidUtil.generate() + ".jpg";
                        File file = BitmapSaver.saveBitmap(bitmap, qrCodeName);
                        if (file == null) {
                            qrCodeName = null;
                            return;
                        }
                        // The saved file is handed to AppAnalytics under the same name that
                        // saveContact will store in wx_qrcode.
                        AppAnalytics.getInstance().saveQrCodeFile(qrCodeName, file.getAbsolutePath());

                        ivCustomQrCode.setImageBitmap(bitmap);
                        ivUploadDelete.setVisibility(View.VISIBLE);

                    }


                    @Override
                    public void onCancel() {
                    }
                });


    }

    /**
     * Runs on the disk executor started by onSaveClick. onSaveClick has already serialized most
     * lists; this method handles mobiles, labels, addresses and the QR fields, then stores the
     * contact according to addType.
     */
    private void saveContact() {
        // Removing at i shifts the next row into i, so i is stepped back to check that row too.
        // For contents ["", "", "5"], both blanks are removed and only "5" remains.
        for (int i = 0; i < mobiles.size(); i++) {
            if (TextUtils.isEmpty(mobiles.get(i).getContent())) {
                mobiles.remove(i);
                i--;
            }
        }

        // first_mobile holds the first remaining number in list order. With no numbers left, both
        // columns become empty strings.
        if (mobiles.size() > 0) {
            contact.setFirst_mobile(mobiles.get(0).getContent());
            contact.setMobile(new Gson().toJson(mobiles));
        } else {
            contact.setMobile("");
            contact.setFirst_mobile("");
        }

        List<String> labelUuids = new ArrayList<>();
        if (labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                LabelModel labelModel = labels.get(i);
                labelUuids.add(labelModel.getLabel_uuid());
            }
        }

        // Each address gets city and province filled before the list is serialized again.
        // onSaveClick has already dropped blank addresses.
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                ContactMultipleModel addressesModel = addresses.get(i);
                fillCityProvince(regions, addressesModel, addressesModel.getContent());
            }
            contact.setAddress(new Gson().toJson(addresses));
        }

        // Only a picked image overwrites wx_qrcode. A delete has already set it to an empty string
        // on the contact.
        if (qrCodeName != null) contact.setWx_qrcode(qrCodeName);

        // is_built_in records which QR radio is checked: "1" for the built-in code, "0" for a
        // custom image.
        contact.setIs_built_in(rbInternal.isChecked() ? "1" : "0");

        // Only new contacts get a next-contact schedule, derived from the rule in preferences.
        // Edits leave those two fields as loaded.
        if (this.addType == 0) {
            // 获取下次联系时间规则
            int rule = PrefsHelper.getNextContactRule();
            // 规则为0时下次联系时间为空
            if (rule == 0) {
                contact.setNext_contact_time("");
                contact.setPrivate_notice_count(0);
                dbAddTool.addContact(contact, labelUuids);
            } else {
                contact.setNext_contact_time(NameUtils.getNextContactTime());
                // The notice count is one less than the rule value, so rule 3 gives 2.
                int count = rule == 0 ? 0 : rule - 1;
                contact.setPrivate_notice_count(count);

                dbAddTool.addContact(contact, labelUuids);
            }
        } else if (this.addType == 1) {
            // Edits go through the update tool with the current label uuids.
            dbUpdateTool.updateContact(contact, labelUuids);
        } else if (this.addType == 2 || this.addType == 3) {
            PrefsHelper.setEditContact(new Gson().toJson(contact));
            AppAnalytics.getInstance().saveContact(new Gson().toJson(contact));
        }

        // Finishing touches views, so it is posted back to the UI thread.
        runOnUiThread(() -> finishAfterSave());
    }

    /**
     * Appends a blank address row with the cached default address field and redraws the list.
     */
    private void onAddressAddClick(View view) {
        addAddressItem();

        addressAdapter.setList(addresses);
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 检查是否拥有存储权限
     */
    public final void checkStoragePermission() {
        // When XXPermissions.isGranted returns true for both storage permissions, the picker opens at once.
        // Otherwise an explanation dialog comes first, and the picker opens only from its allow
        // action.
        if (XXPermissions.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            openImagePicker();
        } else {
            PermissionDialog dialog = new PermissionDialog(this);
            dialog.setMessage("需要读取手机存储权限才能选择图片。");
            dialog.setOnAllowListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    openImagePicker();
                    return Unit.INSTANCE;
                }
            });
            dialog.show();
        }
    }


    /**
     * 申请存储权限后打开本地图片
     */
    public void openImagePicker() {
        // The selector is created once and kept for later picks.
        if (pictureSelector == null) pictureSelector = PictureSelector.create(this);

        XXPermissions permission = XXPermissions.with(this);

        permission.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // After the permission request, control passes to ContactsSelectListener, which is built
        // with this activity.
        permission.request(new ContactsSelectListener(this));
    }

    /**
     * Public entry to the private openGallery, for code outside this class.
     */
    public void openGalleryFor(List list, boolean withCamera) {
        openGallery(list, withCamera);
    }

    /**
     * 添加到隐藏的字段中，根据类型来设置显示的名字、logo、tag等
     *
     * @param tag
     */
    public final void addHiddenField(int tag) {
        // Searches fieldTags for the matching tag; for example, tag 10 gives index 5, the images
        // entry. The entry is built from all four arrays at that index, inserted at the front, and
        // then the whole list is sorted by sort. It therefore ends up in its array position among
        // the remaining hidden entries.
        int position = 0;
        HideMessageModel hideMessageModel = new HideMessageModel();

        for (int i = 0; i < fieldTags.length; i++) {
            if (fieldTags[i] == tag) {
                position = i;
            }
        }

        hideMessageModel.setTag(fieldTags[position]);
        hideMessageModel.setName(fieldNames[position]);
        hideMessageModel.setLogoImg(fieldIcons[position]);
        hideMessageModel.setSort(fieldSorts[position]);

        hiddenFields.add(0, hideMessageModel);

        sortHiddenFields();
    }

    /**
     * 设置默认头像
     */
    public final void loadDefaultHead() {
        // The default avatar is drawn with the same circle crop used for real photos.
        Glide.with(this).load(R.mipmap.contacts_default_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
    }

    /**
     * 更新“添加标签”view 的显示与隐藏
     */
    public final void updateLabelEmptyState() {
        // The "add label" hint shows only while labels is empty.
        if (labels.size() > 0) tvEmptyLabel.setVisibility(View.GONE);
        else tvEmptyLabel.setVisibility(View.VISIBLE);
    }

    /**
     * 启动传进来的字段的选择页面
     */
    public final void startSelectField(String type, String uuid) {
        // Opens the field picker for one row type and passes the row's current field uuid. The
        // choice returns in onActivityResult under request code 1003 with result code 10003.
        Intent intent = new Intent(this, SelectFieldActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        startActivityForResult(intent, 1003);
    }

    /**
     * 更新保存按钮的颜色
     */
    public final void updateSaveButtonColor() {
        // The save button is grey while both name parts are empty and dark once either has text.
        // onSaveClick checks the built name separately.
        if (TextUtils.isEmpty(etName.getText().toString())
                && TextUtils.isEmpty(etSurname.getText().toString())) {
            tvSave.setTextColor(getResources().getColor(R.color.gray_9e));
        } else {
            tvSave.setTextColor(getResources().getColor(R.color.black_25));
        }
    }

    /**
     * 显示生日日期选择器
     */
    public final void showBirthdayPicker() {
        // 设置起始日期
        Calendar startDate = Calendar.getInstance();
        // The range starts on the first day of 1900 and ends on the last day of the end year
        // computed below.
        startDate.set(1900, 0, 1);
        // 设置结束日期
        Calendar endDate = Calendar.getInstance();
        // With current year Y, the end year is Y+1, or Y+2 for lunar birthdays. Allowing future
        // dates is what lets the user pick a day without a year; see onTimeSelect.
        Integer year = endDate.get(Calendar.YEAR);
        year += 1;
        if (this.isLunarBirthday) {
            year += 1;
        }
        endDate.set(year, 11, 31);
        // 设置默认日期
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the row's stored date. An empty row opens on today.
        if (this.dateType == 1) {
            String birthday = this.birthdays.get(this.itemIndex).getContent();

            if (!TextUtils.isEmpty(birthday)) {
                int has_year = this.birthdays.get(this.itemIndex).getHas_year();
                selectedDate = TimeUtil.parseCalendar(birthday);
                // has_year 0 means the content has the form "1899-MM-dd". For birthdays, that day
                // is loaded into a LunarCalendar and moved forward by year - 1899 lunar years,
                // which lands in the end year. With end year Y+1, for example, the shift is
                // Y+1-1899 years.
                if (has_year == 0) {
                    LunarCalendar lunarCalendar = new LunarCalendar(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                    Integer days = year - 1899;
                    lunarCalendar.addByLunar(Calendar.YEAR, days);
                    selectedDate = lunarCalendar;
                }
            }
        } else if (this.dateType == 2) {
            String date = this.dates.get(this.itemIndex).getContent();
            if (!TextUtils.isEmpty(date)) {
                int has_year = this.dates.get(this.itemIndex).getHas_year();
                selectedDate = TimeUtil.parseCalendar(date);
                // Other dates without a year are shown in the end year. Confirming them again
                // therefore still counts as a future date and keeps the no-year form.
                if (has_year == 0) {
                    selectedDate.set(Calendar.YEAR, year);
                }

            }
        }

        // The listener writes into birthdays or dates at itemIndex, chosen by dateType, and
        // refreshes that list's adapter.
        datePicker = new DatePickerView(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                new Exception().printStackTrace();
                // A date after today means the year is unknown. Only month and day are kept, under
                // the placeholder year 1899 with has_year 0; picking MM-dd in the end year stores
                // "1899-MM-dd". A date up to today is stored in full with has_year 1.
                if ((TimeUtil.toDateInt(date) > TimeUtil.toDateInt(new Date(System.currentTimeMillis())))) {
                    String strDate = TimeUtil.formatDate(date, "MM-dd");
                    String yearDate = "1899" + "-" + strDate;
                    if (dateType == 1) {
                        birthdays.get(itemIndex).setContent(yearDate);
                        birthdays.get(itemIndex).setHas_year(0);
                        birthdayAdapter.setList(birthdays);
                        birthdayAdapter.notifyDataSetChanged();
                    } else {
                        if (dateType == 2) {
                            dates.get(itemIndex).setContent(yearDate);
                            dates.get(itemIndex).setHas_year(0);
                            dateAdapter.setList(dates);
                            dateAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    String result = TimeUtil.formatDate(date, "yyyy-MM-dd");
                    if (dateType == 1) {
                        birthdays.get(itemIndex).setContent(result);
                        birthdays.get(itemIndex).setHas_year(1);
                        birthdayAdapter.setList(birthdays);
                    } else {
                        if (dateType == 2) {
                            dates.get(itemIndex).setContent(result);
                            dates.get(itemIndex).setHas_year(1);
                            dateAdapter.setList(dates);
                            dateAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, true);

        datePicker.setCyclic(false);
        // Lunar mode follows isLunarBirthday as set by the click handler. Range and starting date
        // are applied before show.
        datePicker.setLunar(isLunarBirthday);
        datePicker.setRange(startDate, endDate);
        datePicker.setDate(selectedDate);
        LogUtils.debug("农历：" + selectedDate.get(Calendar.YEAR) + "-" + selectedDate.get(Calendar.MONTH) + "-" + selectedDate.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }


    /**
     * 对隐藏的字段进行排序
     */
    public final void sortHiddenFields() {
        // Sorts ascending by sort, which matches each entry's index in the field arrays.
        Collections.sort(hiddenFields, (o1, o2) -> Integer.compare(o1.getSort(), o2.getSort()));
    }

    /**
     * 填充联系人相关字段，如：公司，部门，职位，生日，日期，头像，姓名等
     */
    public final void fillContactFields() {
        // Used by types 0, 1 and 3 to copy the contact into the form and parse its JSON columns
        // into the row lists. Each non-empty optional column also removes its section from
        // hiddenFields and shows it, using the tag codes of the field arrays. The save button is
        // set dark here without checking the name.
        tvSave.setTextColor(getResources().getColor(R.color.black_25));

        // The avatar path is resolved through ImageCache. An empty result falls back to the
        // default head.
        String contactImage = null;
        if (contact != null)
            contactImage = ImageCache.getInstance().getContactImageUrl(contact.getImage());

        if (TextUtils.isEmpty(contactImage)) {
            loadDefaultHead();
        } else {
            Glide.with(this).load(contactImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }

        if (this.group != null) {
            tvGroupName.setText(this.group.getGroup_name());
            tvGroupName.setTextColor(getResources().getColor(R.color.green_2b));
        }

        // The empty-label hint is hidden only when labels were loaded. Otherwise it keeps its
        // layout state.
        if (labels.size() > 0) {
            updateLabelEmptyState();
        }


        etSurname.setText(this.contact.getFamily_name());

        String middle_name = this.contact.getMiddle_name();
        // A middle name is folded into the given name. etName shows middle + given, and the
        // contact keeps that merged text as given_name with middle_name cleared, so onSaveClick's
        // full name does not include the middle part twice. The watchers are not bound yet, so the
        // contact is updated here by hand.
        if (!TextUtils.isEmpty(middle_name)) {

            etName.setText(middle_name + this.contact.getGiven_name());
            this.contact.setGiven_name(etName.getText().toString());
            this.contact.setMiddle_name("");
        } else {
            etName.setText(this.contact.getGiven_name());
        }

        String desire = this.contact.getDream();
        if (!TextUtils.isEmpty(desire))
            etDesire.setText(desire);

        /**
         * 公司/部门/职位
         */
        String company = this.contact.getCompany();
        // Company, department, position and remarks each reveal their section and fill its
        // EditText when the contact has a value.
        if (!TextUtils.isEmpty(company)) {
            removeHiddenByTag(0);
            showFieldSection(0);
            etCompany.setText(company);
        }

        String department = this.contact.getDepartment();
        if (!TextUtils.isEmpty(department)) {
            removeHiddenByTag(1);
            showFieldSection(1);
            etDepartment.setText(department);
        }

        String position = this.contact.getPosition();
        if (!TextUtils.isEmpty(position)) {
            removeHiddenByTag(2);
            showFieldSection(2);
            etPosition.setText(position);
        }

        String remarks = this.contact.getNote();
        if (!TextUtils.isEmpty(remarks)) {
            removeHiddenByTag(4);
            showFieldSection(4);
            etRemarks.setText(remarks);
        }

        // Address, email, website, message and social columns are JSON arrays of
        // ContactMultipleModel. Parsing replaces the list objects created in initView, which is
        // why adapters are bound only afterwards.
        String address = this.contact.getAddress();
        if (!TextUtils.isEmpty(address)) {
            removeHiddenByTag(5);
            showFieldSection(5);
            addresses = new Gson().fromJson(address, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        String email = this.contact.getEmail();
        if (!TextUtils.isEmpty(email)) {
            removeHiddenByTag(6);
            showFieldSection(6);
            emails = new Gson().fromJson(email, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        String contactImages = this.contact.getContact_image();
        if (!TextUtils.isEmpty(contactImages)) {
            removeHiddenByTag(10);
            showFieldSection(10);

            this.imagePaths = new ArrayList<>();
            // Images are stored as one comma-separated string; "a,b" yields two entries.
            String[] images = contactImages.split(",");

            for (int i = 0; i < images.length; i++) {
                this.imagePaths.add(images[i]);
            }
        }

        String website = this.contact.getWebsite();
        if (!TextUtils.isEmpty(website)) {
            removeHiddenByTag(7);
            showFieldSection(7);
            websites = new Gson().fromJson(website, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        String message = this.contact.getMessage();
        if (!TextUtils.isEmpty(message)) {
            removeHiddenByTag(8);
            showFieldSection(8);
            messages = new Gson().fromJson(message, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        String social = this.contact.getSocial();
        if (!TextUtils.isEmpty(social)) {
            removeHiddenByTag(9);
            showFieldSection(9);
            socials = new Gson().fromJson(social, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        /**
         * 生日
         */
        String birthday = this.contact.getBirthday();
        // Birthdays have no hidden section of their own, so they are parsed without touching
        // hiddenFields.
        if (!TextUtils.isEmpty(birthday)) {
            birthdays = new Gson().fromJson(birthday, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        /**
         *  日期/手机号
         */
        String date = this.contact.getDates();
        if (!TextUtils.isEmpty(date)) {
            removeHiddenByTag(3);
            showFieldSection(3);
            dates = new Gson().fromJson(date, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
        }

        // Mobiles use ContactMobileModel, which carries the is_default flag that addMobileItem
        // sets.
        String phone = this.contact.getMobile();
        if (!TextUtils.isEmpty(phone)) {
            mobiles = new Gson().fromJson(phone, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
        }


        // A number passed by the caller is appended after the stored ones. The new row's content
        // is filled right after addMobileItem creates it.
        if (!TextUtils.isEmpty(initialPhone)) {
            addMobileItem();
            mobiles.get(mobiles.size() - 1).setContent(initialPhone);
        }

        // Every number in the "key_phone_list" extra becomes its own row, in list order.
        ArrayList<String> phoneList = getIntent().getStringArrayListExtra("key_phone_list");

        if (phoneList != null && phoneList.size() > 0) {

            for (int i = 0; i < phoneList.size(); i++) {
                addMobileItem();
                mobiles.get(mobiles.size() - 1).setContent(phoneList.get(i));
            }
        }

        // A form always shows at least one phone row.
        if (mobiles.size() == 0) addMobileItem();
    }

    /**
     * 给联系人信息的EditText添加文本监听，将输入同步到联系人数据
     */
    public final void bindTextWatchers() {
        // Only afterTextChanged does work. Surname, name and desire write an empty string when
        // cleared. Company, department, position and remarks copy only non-empty text, but
        // onSaveClick re-reads those four EditTexts, so a cleared field is still saved as empty.
        etSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setFamily_name(s.toString());
                else
                    contact.setFamily_name("");

                // Both name watchers recolor the save button on every edit.
                updateSaveButtonColor();
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setGiven_name(s.toString());
                else
                    contact.setGiven_name("");

                updateSaveButtonColor();
            }
        });

        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setCompany(s.toString());
            }
        });

        etDepartment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setDepartment(s.toString());
            }
        });

        etPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setPosition(s.toString());
            }
        });

        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setNote(s.toString());
            }
        });

        etDesire.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()))
                    contact.setDream(s.toString());
                else
                    contact.setDream("");
            }
        });

    }

    /**
     * The name is built by joining family, middle and given name without separators; family "A"
     * and given "B" give "AB". An empty result shows a toast and stops before the loading dialog
     * opens. After that, every list is filtered and serialized here, and the rest of the work
     * moves to saveContact on the disk executor.
     */
    public final void onSaveClick() {
        StringBuilder fullName = new StringBuilder(); // 完整的名字

        if (!TextUtils.isEmpty(contact.getFamily_name()))
            fullName.append(contact.getFamily_name());
        if (!TextUtils.isEmpty(contact.getMiddle_name()))
            fullName.append(contact.getMiddle_name());
        if (!TextUtils.isEmpty(contact.getGiven_name()))
            fullName.append(contact.getGiven_name());

        contact.setName(fullName.toString());

        if (TextUtils.isEmpty(contact.getName())) {
            ToastUtils2.showShort("名字不能为空"); // 名字为空时弹出提示
            return;
        }

        // The loading dialog stays up until finishAfterSave dismisses it.
        loadingDialog.show();

        // Company, department and position are trimmed, so text made only of spaces is saved as an
        // empty string.
        String company = etCompany.getText().toString().trim(); // 公司
        String department = etDepartment.getText().toString().trim(); // 部门
        String position = etPosition.getText().toString().trim(); // 职位

        if (!TextUtils.isEmpty(company))
            contact.setCompany(company);
        else
            contact.setCompany("");

        if (!TextUtils.isEmpty(department))
            contact.setDepartment(department);
        else
            contact.setDepartment("");

        if (!TextUtils.isEmpty(position))
            contact.setPosition(position);
        else
            contact.setPosition("");

        // Each row list is filtered of blank entries with the same remove-and-step-back loop used
        // in saveContact. It is then stored as JSON, or as an empty string when nothing remains.
        for (int i = 0; i < birthdays.size(); i++) {
            if (TextUtils.isEmpty(birthdays.get(i).getContent())) {
                birthdays.remove(i);
                i--;
            }
        }

        if (birthdays.size() > 0) contact.setBirthday(new Gson().toJson(birthdays));
        else contact.setBirthday("");

        String remrks = etRemarks.getText().toString().trim(); // 备注
        if (!TextUtils.isEmpty(remrks))
            contact.setNote(remrks);
        else
            contact.setNote("");

        for (int i = 0; i < dates.size(); i++) {
            if (TextUtils.isEmpty(dates.get(i).getContent())) {
                dates.remove(i);
                i--;
            }
        }

        if (dates.size() > 0) contact.setDates(new Gson().toJson(dates));
        else contact.setDates("");

        // 地址
        for (int i = 0; i < addresses.size(); i++) {
            if (TextUtils.isEmpty(addresses.get(i).getContent())) {
                addresses.remove(i);
                i--;
            }
        }

        if (addresses.size() > 0) contact.setAddress(new Gson().toJson(addresses));
        else contact.setAddress("");

        // 电子邮件
        for (int i = 0; i < emails.size(); i++) {
            if (TextUtils.isEmpty(emails.get(i).getContent())) {
                emails.remove(i);
                i--;
            }
        }

        if (emails.size() > 0) contact.setEmail(new Gson().toJson(emails));
        else contact.setEmail("");

        // 网址
        for (int i = 0; i < websites.size(); i++) {
            if (TextUtils.isEmpty(websites.get(i).getContent())) {
                websites.remove(i);
                i--;
            }
        }

        if (websites.size() > 0) contact.setWebsite(new Gson().toJson(websites));
        else contact.setWebsite("");

        //即时通讯
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.isEmpty(messages.get(i).getContent())) {
                messages.remove(i);
                i--;
            }
        }

        if (messages.size() > 0) contact.setMessage(new Gson().toJson(messages));
        else contact.setMessage("");
        // 社交

        for (int i = 0; i < socials.size(); i++) {
            if (TextUtils.isEmpty(socials.get(i).getContent())) {
                socials.remove(i);
                i--;
            }
        }

        if (socials.size() > 0) contact.setSocial(new Gson().toJson(socials));
        else contact.setSocial("");

        // 联系人图片
        if (this.addType == 0 || this.addType == 1) {
            // Image paths are written only for types 0 and 1. Types 2 and 3 keep whatever
            // contact_image the contact already had.
            String contactImages = imagesAdapter.joinImagePaths();
            contact.setContact_image(contactImages);
        }

        // The database or preference write happens in saveContact on the disk executor.
        AppExecutors.getInstance().diskIO().execute(() -> saveContact());

    }

    /**
     * 隐藏分组、标签、愿望等字段
     */
    public final void hideOptionalSections() {
        // Hides the group, desire and label rows and then recomputes the dividers. With all three
        // rows gone, updateGroupLines hides both lines.
        this.llGroup.setVisibility(View.GONE);
        this.llDesire.setVisibility(View.GONE);
        this.llLabel.setVisibility(View.GONE);

        this.updateGroupLines();
        this.updateLabelEmptyState();
    }

    /**
     * 添加一个空的联系地址数据
     */
    public final void addAddressItem() {
        // Each add*Item method creates a row with a fresh uuid and the contact's uuid. It copies
        // the default field type, title and uuid cached by loadInitialData when present, then
        // appends the row; the caller refreshes the adapter. contact must already be set, since
        // its uuid is read here.
        ContactMultipleModel addressesModel = new ContactMultipleModel();
        addressesModel.setUuid(UuidUtil.generate());
        addressesModel.setContact_uuid(contact.getContact_uuid());
        String addressJson = PrefsHelper.getAddressField();
        // When nothing is cached, Gson yields null and the row is left without field data.
        FieldTb fieldModel = new Gson().fromJson(addressJson, FieldTb.class);

        if (fieldModel != null) {
            addressesModel.setField_type(fieldModel.getField_type());
            addressesModel.setField_title(fieldModel.getField_title());
            addressesModel.setField_uuid(fieldModel.getField_uuid());
        }
        addresses.add(addressesModel);
    }

    /**
     * 添加一个空的日期数据
     */
    public final void addDateItem() {
        ContactMultipleModel datesModel = new ContactMultipleModel();
        datesModel.setUuid(UuidUtil.generate());
        datesModel.setContact_uuid(contact.getContact_uuid());
        String dateJson = PrefsHelper.getDateField();
        FieldTb fieldModel = new Gson().fromJson(dateJson, FieldTb.class);

        if (fieldModel != null) {
            datesModel.setField_type(fieldModel.getField_type());
            datesModel.setField_title(fieldModel.getField_title());
            datesModel.setField_uuid(fieldModel.getField_uuid());
        }
        dates.add(datesModel);
    }

    /**
     * Starts the background load. Everything that needs the loaded contact waits for
     * initContactData.
     */
    public final void loadFieldData() {
        AppExecutors.getInstance().networkIO().execute(() -> loadInitialData());
    }

    /**
     * 添加一个空的电子邮件数据
     */
    public final void addEmailItem() {
        ContactMultipleModel emailsModel = new ContactMultipleModel();
        emailsModel.setUuid(UuidUtil.generate());
        emailsModel.setContact_uuid(contact.getContact_uuid());
        String emailJson = PrefsHelper.getEmailField();
        FieldTb fieldModel = new Gson().fromJson(emailJson, FieldTb.class);

        if (fieldModel != null) {
            emailsModel.setField_type(fieldModel.getField_type());
            emailsModel.setField_title(fieldModel.getField_title());
            emailsModel.setField_uuid(fieldModel.getField_uuid());
        }

        emails.add(emailsModel);
    }

    /**
     * Email rows, following the same header, adapter and handler pattern as initDateList, with
     * adapter argument 2.
     */
    public final void initEmailList() {
        recyclerEmail.setLayoutManager(new LinearLayoutManager(this));
        emailAdapter = new AddItemMessageAdapter(this, 2);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加邮箱");
        emailAdapter.addHeaderView(headerView);
        emailAdapter.setList(emails);

        recyclerEmail.setAdapter(emailAdapter);
        clAdd.setOnClickListener(v -> onEmailAddClick(v));
        emailAdapter.setOnItemChildClickListener((adapter, view, position) -> onEmailItemClick(adapter, view, position));
    }

    /**
     * Builds one hidden entry per optional section, in array order.
     */
    public final void initHiddenFields() {
        for (int i = 0; i < fieldNames.length; i++) {
            HideMessageModel hideMessageModel = new HideMessageModel();
            hideMessageModel.setName(fieldNames[i]);
            hideMessageModel.setLogoImg(fieldIcons[i]);
            hideMessageModel.setTag(fieldTags[i]);
            hideMessageModel.setSort(fieldSorts[i]);
            hideMessageModel.setSort(i);

            hiddenFields.add(hideMessageModel);
        }

        // Types 2 and 3 drop the entry at position 8, which is the website entry with tag 7, so
        // those modes do not offer it.
        if (this.addType == 2 || this.addType == 3) {
            hiddenFields.remove(8);
        }
    }

    /**
     * Grid of contact images, three per row, with a "+" tile that opens the chooser. The grid is
     * held to 9 entries.
     */
    public final void initImagesList() {
        imageChooser = new PhotoPickerDialog(this, this);
        imageChooser.setOnImageSelectListener(new PhotoPickerDialog.OnImagesSelectListener() {
            @Override
            public void onImagesSelected(List<String> imagePaths) {
                // Selections are applied on the UI thread.
                runOnUiThread(() -> setImages(imagePaths));
            }

            private void setImages(List imagePaths) {
                imagesAdapter.setNewData(imagePaths);
            }
        });

        recyclerImages.setLayoutManager(new GridLayoutManager(this, 3));
        imagesAdapter = new ContactImagesAdapter();

        recyclerImages.setAdapter(imagesAdapter);
        // imagePaths is still null here unless fillContactFields found images.
        imagesAdapter.setNewData(imagePaths);

        imagesAdapter.addChildClickViewIds(R.id.iv_preview, R.id.iv_image_delete);
        imagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String imagePath = imagesAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.iv_preview:

                        List<String> imagePaths = imagesAdapter.getImagePaths();
                        // The "+" tile opens the chooser limited to the remaining slots; 4
                        // existing paths leave 9 - 4 = 5. Any other tile opens the preview at its
                        // position.
                        if (TextUtils.equals("+", imagePath)) {
                            int remainSize = 9 - imagePaths.size();
                            imageChooser.show();
                            imageChooser.setMaxCount(remainSize);
                        } else {
                            PreviewImgActivity.start(AddContactsActivity.this, imagePaths, position);
                        }
                        break;

                    case R.id.iv_image_delete:

                        imagesAdapter.removeAt(position);
                        // After a delete, the "+" tile is appended again when there is room and it
                        // is not already present.
                        if (imagesAdapter.getItemCount() < 9 && !imagesAdapter.getData().contains("+")) {
                            imagesAdapter.addData("+");
                        }

                        break;

                    default:
                }
            }
        });

    }

    /**
     * Labels are laid out as wrapping tags with a flexbox layout manager.
     */
    public final void initLabelList() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);

        recyclerLabel.setLayoutManager(flexboxLayoutManager);
        labelAdapter = new CtLabelAdapter(this);
        labelAdapter.setList(this.labels);
        recyclerLabel.setAdapter(labelAdapter);

        labelAdapter.setOnItemClickListener((adapter, view, position) -> onLabelItemClick(adapter, view, position));
    }

    /**
     * 添加一个空的即时通讯数据
     */
    public final void addMessageItem() {
        ContactMultipleModel messagesModel = new ContactMultipleModel();
        messagesModel.setUuid(UuidUtil.generate());
        String messageJson = PrefsHelper.getMessageField();
        FieldTb fieldModel = new Gson().fromJson(messageJson, FieldTb.class);
        messagesModel.setContact_uuid(contact.getContact_uuid());

        if (fieldModel != null) {
            messagesModel.setField_type(fieldModel.getField_type());
            messagesModel.setField_title(fieldModel.getField_title());
            messagesModel.setField_uuid(fieldModel.getField_uuid());
        }

        messages.add(messagesModel);
    }

    public final void initMessageList() {

        recyclerMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new AddItemMessageAdapter(this, 5);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加即时通讯");
        messageAdapter.addHeaderView(headerView);
        messageAdapter.setList(messages);

        recyclerMessage.setAdapter(messageAdapter);
        clAdd.setOnClickListener(v -> onMessageAddClick(v));
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> onMessageItemClick(adapter, view, position));
    }

    /**
     * 添加一个空的联系电话数据
     */
    public final void addMobileItem() {
        // Same as the other add*Item methods, reading the cached mobile field. It also marks only
        // the first row of an empty list as default.
        ContactMobileModel contactMobileModel = new ContactMobileModel();
        contactMobileModel.setUuid(UuidUtil.generate());
        contactMobileModel.setContact_uuid(contact.getContact_uuid());
        String mobileJson = PrefsHelper.getMobileField();
        FieldTb fieldModel = new Gson().fromJson(mobileJson, FieldTb.class);

        if (fieldModel != null) {
            contactMobileModel.setField_type(fieldModel.getField_type());
            contactMobileModel.setField_title(fieldModel.getField_title());
            contactMobileModel.setField_uuid(fieldModel.getField_uuid());
        }

        if (mobiles.size() == 0) contactMobileModel.setIs_default(1); // 第一个号码设为默认
        else contactMobileModel.setIs_default(0);

        mobiles.add(contactMobileModel);
    }

    /**
     * Phone rows, following the same header, adapter and handler pattern as initDateList.
     */
    public final void initPhoneList() {

        recyclerPhone.setLayoutManager(new LinearLayoutManager(this));
        phoneAdapter = new AddItemPhoneAdapter(this, 1);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加电话");

        phoneAdapter.addHeaderView(headerView);
        phoneAdapter.setList(mobiles);

        recyclerPhone.setAdapter(phoneAdapter);
        clAdd.setOnClickListener(v -> onMobileAddClick(v));
        phoneAdapter.setOnItemChildClickListener((adapter, view, position) -> onMobileItemClick(adapter, view, position));
    }

    /**
     * 初始化二维码相关的 view
     */
    public final void initQrCodeViews() {
        // Wires the QR tile, its delete icon and both radio buttons, then reflects the contact's
        // stored choice and image.
        ivCustomQrCode.setOnClickListener(v -> onPickImageClick(v));
        ivUploadDelete.setOnClickListener(v -> onDeleteQrClick(v));
        rbInternal.setOnClickListener(v -> onInternalQrClick(v));
        rbCustomQrCode.setOnClickListener(v -> onCustomQrClick(v));

        if (this.contact != null) {

            // is_built_in "1" selects the built-in QR code. Any other value, including null or
            // empty, selects the custom one.
            if (TextUtils.equals(this.contact.getIs_built_in(), "1")) {
                rbInternal.setChecked(true);
                rbCustomQrCode.setChecked(false);
            } else {
                rbInternal.setChecked(false);
                rbCustomQrCode.setChecked(true);
            }

            // A stored custom image is loaded through ImageCache, and the tile stops taking taps.
            // A new image can then be picked only after onDeleteQrClick.
            if (!TextUtils.isEmpty(this.contact.getWx_qrcode())) {
                ivUploadDelete.setVisibility(View.VISIBLE);
                ivCustomQrCode.setClickable(false);

                Glide.with(this).load(ImageCache.getInstance().getQrCodeUrl(this.contact.getWx_qrcode())).into(ivCustomQrCode);
            } else {
                ivCustomQrCode.setClickable(true);
            }
        }
    }

    /**
     * 添加一个空的社交数据
     */
    public final void addSocialItem() {
        // Same as the other add*Item methods, reading the cached social field.
        ContactMultipleModel socialsModel = new ContactMultipleModel();
        socialsModel.setUuid(UuidUtil.generate());
        String socialJson = PrefsHelper.getSocialField();
        FieldTb fieldModel = new Gson().fromJson(socialJson, FieldTb.class);
        socialsModel.setContact_uuid(contact.getContact_uuid());

        if (fieldModel != null) {
            socialsModel.setField_type(fieldModel.getField_type());
            socialsModel.setField_title(fieldModel.getField_title());
            socialsModel.setField_uuid(fieldModel.getField_uuid());
        }

        socials.add(socialsModel);
    }


    /**
     * Each request code is paired with its own result code. Any other combination, such as a
     * picker closed without a choice, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 10001) {
            String groupName = data.getStringExtra("name"); // 分组名
            String groupUuid = data.getStringExtra("uuid"); // 分组的uuid

            // An empty uuid from the group picker means no group. The contact's group is cleared
            // and the grey placeholder text returns.
            if (!TextUtils.isEmpty(groupUuid)) {
                contact.setGroup_uuid(groupUuid);
                tvGroupName.setText(groupName);
                tvGroupName.setTextColor(getResources().getColor(R.color.green_2b));
            } else {
                contact.setGroup_uuid("");
                tvGroupName.setTextColor(getResources().getColor(R.color.gray_9e));
                tvGroupName.setText("请选择");
            }

        } else if (requestCode == 1002 && resultCode == 10002) {
            // The returned JSON replaces the list object, so the adapter is handed the new list.
            labels.clear();
            String json = data.getStringExtra("label");
            labels = new Gson().fromJson(json, new TypeToken<List<LabelModel>>() {
            }.getType());

            updateLabelEmptyState();

            labelAdapter.setList(labels);
            labelAdapter.notifyDataSetChanged();
        } else if (requestCode == 1003 && resultCode == 10003) {
            // The chosen field replaces the title and uuid of the row recorded by the click
            // handler. pendingFieldType picks the list; for example, 3 with selectedIndex 2
            // updates the third address.
            String content = data.getStringExtra("field");
            FieldModel fieldModel = new Gson().fromJson(content, FieldModel.class);

            if (pendingFieldType == 0) {
                this.mobiles.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.mobiles.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.phoneAdapter.setList(this.mobiles);
                this.phoneAdapter.notifyDataSetChanged();

            } else if (pendingFieldType == 1) {
                this.dates.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.dates.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.dateAdapter.setList(this.dates);
                this.dateAdapter.notifyDataSetChanged();

            } else if (pendingFieldType == 2) {
                this.emails.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.emails.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.emailAdapter.setList(this.emails);
                this.emailAdapter.notifyDataSetChanged();

            } else if (pendingFieldType == 3) {
                this.addresses.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.addresses.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.addressAdapter.setList(this.addresses);
                this.addressAdapter.notifyDataSetChanged();

            } else if (pendingFieldType == 4) {
                this.websites.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.websites.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.websiteAdapter.setList(this.websites);
                this.websiteAdapter.notifyDataSetChanged();
            } else if (pendingFieldType == 5) {
                this.messages.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.messages.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.messageAdapter.setList(this.messages);
                this.messageAdapter.notifyDataSetChanged();

            } else if (pendingFieldType == 6) {
                this.socials.get(this.selectedIndex).setField_title(fieldModel.getField_title());
                this.socials.get(this.selectedIndex).setField_uuid(fieldModel.getField_uuid());
                this.socialAdapter.setList(this.socials);
                this.socialAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Click handler bound through ButterKnife for the fixed views of the layout. List rows use
     * their adapters' listeners instead.
     */
    @OnClick({R.id.tv_save, R.id.tv_delete, R.id.ll_group,
            R.id.iv_head, R.id.view_more, R.id.item_delete_company,
            R.id.item_delete_department, R.id.item_delete_position,
            R.id.item_delete_remarks, R.id.iv_label_right, R.id.ll_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                onSaveClick();
                break;
            case R.id.ll_group:
                // The group picker opens only if PermissionChecker allows it. Its result comes
                // back as request 1001.
                if (PermissionChecker.checkPermission(this, 1)) {
                    Intent intent = new Intent(this, SelectGroupActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.iv_label_right:
            case R.id.ll_label:
                openLabelSelector();
                break;

            case R.id.tv_delete:
                // The dialog is shown before its texts are set. Confirming runs the delete
                // listener set up in initView.
                deleteDialog.show();
                deleteDialog.setTitle("确定要删除该联系人吗？");
                deleteDialog.setContent("此操作无法撤销，请谨慎操作");
                break;
            case R.id.iv_head:
                headImageDialog.show();
                // The delete option is offered only when the contact already has an avatar. Mode 1
                // is passed through to the dialog.
                headImageDialog.setShowDeleteOption(!TextUtils.isEmpty(this.contact.getImage()));
                headImageDialog.setMode(1);
                break;
            case R.id.view_more:
                filterDialog.show();
                // The filter dialog lists the sections that are still hidden. Choosing one runs
                // onFilter from initView.
                filterDialog.setData(hiddenFields);
                break;

            // Deleting company, department or position closes the swipe, hides the row, clears its
            // text, redraws the company dividers and returns the section to hiddenFields under its
            // tag.
            case R.id.item_delete_position:
                positionSwipe.smoothClose();
                swPosition.setVisibility(View.GONE);
                etPosition.setText("");
                updateCompanyLines();
                addHiddenField(2);
                break;

            // Remarks has no divider logic, so only its group is hidden.
            case R.id.item_delete_remarks:
                remarksSwipe.smoothClose();
                groupRemarks.setVisibility(View.GONE);
                etRemarks.setText("");
                addHiddenField(4);
                break;

            case R.id.item_delete_company:
                companySwipe.smoothClose();
                swCompany.setVisibility(View.GONE);
                etCompany.setText("");
                updateCompanyLines();
                addHiddenField(0);
                break;

            case R.id.item_delete_department:
                departmentSwipe.smoothClose();
                swDepartment.setVisibility(View.GONE);
                etDepartment.setText("");
                updateCompanyLines();
                addHiddenField(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pan mode is set before super.onCreate, so the window uses it from the start; the focused
        // field is panned into view instead of the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    public final void initSocialList() {

        recyclerSocial.setLayoutManager(new LinearLayoutManager(this));
        socialAdapter = new AddItemMessageAdapter(this, 6);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加社交");
        socialAdapter.addHeaderView(headerView);
        socialAdapter.setList(socials);

        recyclerSocial.setAdapter(socialAdapter);
        clAdd.setOnClickListener(v -> onSocialAddClick(v));
        socialAdapter.setOnItemChildClickListener((adapter, view, position) -> onSocialItemClick(adapter, view, position));
    }


    /**
     * 初始化滑动控制，主要针对 "公司","部门","职位" "备注" 这四个字段
     * 初始化滑动控制器
     */
    public final void initSwipeConsumers() {
        // Each deletable row gets a SlidingConsumer placed in the shared exclusive group, so that
        // at most one of these rows is swiped open at a time. swipeConfig must exist before this
        // runs. The listeners only call through to the base class.
        companySwipe = new SlidingConsumer();
        companySwipe.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer src, int direction) {
                super.onSwipeOpened(wrapper, src, direction);
            }
        });
        companySwipe.addToExclusiveGroup(swipeConfig);

        departmentSwipe = new SlidingConsumer();
        departmentSwipe.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer src, int direction) {
                super.onSwipeOpened(wrapper, src, direction);
            }
        });
        departmentSwipe.addToExclusiveGroup(swipeConfig);

        positionSwipe = new SlidingConsumer();
        positionSwipe.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer src, int direction) {
                super.onSwipeOpened(wrapper, src, direction);
            }
        });
        positionSwipe.addToExclusiveGroup(swipeConfig);

        remarksSwipe = new SlidingConsumer();
        remarksSwipe.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer src, int direction) {
                super.onSwipeOpened(wrapper, src, direction);
            }

        });
        remarksSwipe.addToExclusiveGroup(swipeConfig);

        // Each consumer is attached to its row's wrapper; the four wrappers are the ones onClick
        // hides on delete.
        swCompany.addConsumer(companySwipe).setRelativeMoveFactor(1f);
        swDepartment.addConsumer(departmentSwipe).setRelativeMoveFactor(1f);
        swPosition.addConsumer(positionSwipe).setRelativeMoveFactor(1f);
        swRemarks.addConsumer(remarksSwipe).setRelativeMoveFactor(1f);
    }

    /**
     * 添加一个空的网址的数据
     */
    public final void addWebsiteItem() {
        ContactMultipleModel websitesModel = new ContactMultipleModel();
        websitesModel.setUuid(UuidUtil.generate());
        String websiteJson = PrefsHelper.getWebsiteField();
        FieldTb fieldModel = new Gson().fromJson(websiteJson, FieldTb.class);
        websitesModel.setContact_uuid(contact.getContact_uuid());

        if (fieldModel != null) {
            websitesModel.setField_type(fieldModel.getField_type());
            websitesModel.setField_title(fieldModel.getField_title());
            websitesModel.setField_uuid(fieldModel.getField_uuid());
        }

        websites.add(websitesModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_and_edit_contacts;
    }

    /**
     * Empty state is set up first, because later steps such as initHiddenFields and the background
     * load write into these lists and fields.
     */
    @Override
    public void initView() {
        // Placeholder contact. Types 0 and 2 replace it in initContactData, types 1 and 3 in
        // loadInitialData, and a missing type keeps it.
        contact = new ContactTb();
        labels = new ArrayList<>();
        mobiles = new ArrayList<>();
        birthdays = new ArrayList<>();
        dates = new ArrayList<>();
        emails = new ArrayList<>();
        addresses = new ArrayList<>();
        websites = new ArrayList<>();
        messages = new ArrayList<>();
        socials = new ArrayList<>();
        hiddenFields = new ArrayList<>();

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);

        dbAddTool = new DBAddTool(this);
        dbSelectTool = new DBSelectTool(this);
        dbDeleteTool = new DbDeleteTool(this);
        dbUpdateTool = new DBUpdateTool(this);

        Intent intent = getIntent();
        this.addType = intent.getIntExtra("type", -1);
        // The built-in QR bitmap arrives as a Parcelable extra and is shown as is.
        Bitmap bitmap = intent.getParcelableExtra("qrCode");

        ivInternalQrCode.setImageBitmap(bitmap);

        // Only type 1 shows the delete action, and only type 3 leaves the QR code section visible.
        if (this.addType == 1) {
            this.contactUuid = intent.getStringExtra("uuid");
            initialPhone = intent.getStringExtra("phone");
            tvDelete.setVisibility(View.VISIBLE);
            clQrCode.setVisibility(View.GONE);
        } else if (this.addType == 0) {
            initialPhone = intent.getStringExtra("phone");
            initialName = intent.getStringExtra("name");
            tvDelete.setVisibility(View.GONE);
            clQrCode.setVisibility(View.GONE);
        } else if (this.addType == 2) {
            tvDelete.setVisibility(View.GONE);
            clQrCode.setVisibility(View.GONE);
        } else if (this.addType == 3) {
            tvDelete.setVisibility(View.GONE);
        }

        // The load runs in the background while the hidden list is built here; initContactData
        // consumes both.
        loadFieldData();
        initHiddenFields();

        filterDialog = new FilterDialog(this);
        // Choosing a hidden section removes it from the list and shows it.
        filterDialog.setOnFilterListener(new FilterDialog.OnFilterListener() {
            @Override
            public void onFilter(int tag, int sort) {
                removeHiddenByTag(tag);
                showFieldSection(tag);
            }
        });

        headImageDialog = new HeadImageDialog(this, this);
        headImageDialog.setOnSelectListener(new HeadImageDialog.OnImageSelectListener() {
            @Override
            public void onImageSelected(final List<String> imagePaths) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null list from the avatar dialog means the avatar was removed.
                        // Otherwise the first path becomes the avatar.
                        if (imagePaths == null) {
                            Glide.with(AddContactsActivity.this)
                                    .load(ResourcesCompat.getDrawable(getResources(), R.mipmap.contacts_default_head, null))
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                            contact.setImage("");
                        } else {
                            String imagePath = imagePaths.get(0);
                            Glide.with(AddContactsActivity.this)
                                    .load(ImageCache.getInstance().getContactImageUrl(imagePath))
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                            contact.setImage(imagePath);
                        }
                    }
                });
            }
        });

        deleteDialog = new ConfirmDialog(this);
        deleteDialog.setOnConfirmListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                // The delete runs on the network executor. The activity then closes on the UI
                // thread after posting "closeAddContact" on the "ContactDetail" bus channel.
                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        dbDeleteTool.deleteContact(contact.getContact_uuid(), contact.getSys_id());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("ContactDetail").post("closeAddContact");
                                finish();
                            }
                        });
                    }
                });


            }
        });
        // Must be created before initSwipeConsumers adds the consumers to it.
        swipeConfig = new SwipeConsumerExclusiveGroup(true);

        initSwipeConsumers();
    }

    public final void initWebsiteList() {

        recyclerWebsite.setLayoutManager(new LinearLayoutManager(this));
        websiteAdapter = new AddItemMessageAdapter(this, 4);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加网址");
        websiteAdapter.addHeaderView(headerView);
        websiteAdapter.setList(websites);

        recyclerWebsite.setAdapter(websiteAdapter);
        clAdd.setOnClickListener(v -> onWebsiteAddClick(v));
        websiteAdapter.setOnItemChildClickListener((adapter, view, position) -> onWebsiteItemClick(adapter, view, position));
    }

    @SuppressLint("WrongConstant")
    public final void updateGroupLines() {


        // Dividers appear only between visible rows. lineGroup shows when the group row is
        // followed by a visible label or desire row, and lineLabel when label and desire are both
        // visible. groupBg is hidden unconditionally.
        groupBg.setVisibility(View.GONE);
        if ((this.llGroup.getVisibility() == View.VISIBLE && this.llLabel.getVisibility() == View.VISIBLE) ||
                (this.llGroup.getVisibility() == View.VISIBLE && this.llDesire.getVisibility() == View.VISIBLE)
        ) {
            lineGroup.setVisibility(View.VISIBLE);
        } else {
            lineGroup.setVisibility(View.GONE);
        }

        if (this.llLabel.getVisibility() == View.VISIBLE && this.llDesire.getVisibility() == View.VISIBLE) {
            lineLabel.setVisibility(View.VISIBLE);
        } else {
            lineLabel.setVisibility(View.GONE);
        }
    }

    @SuppressLint("WrongConstant")
    public final void updateCompanyLines() {
        // The company card background hides only when company, department and position are all
        // gone.
        if (swCompany.getVisibility() == View.GONE
                && swPosition.getVisibility() == View.GONE
                && swDepartment.getVisibility() == View.GONE) {
            groupCompanyBg.setVisibility(View.GONE);
        } else {
            groupCompanyBg.setVisibility(View.VISIBLE);
        }

        // lineCompany needs company plus either of the other rows, and lineDepartment needs
        // department and position. With only department and position shown, lineCompany is hidden
        // and lineDepartment shown.
        if ((swCompany.getVisibility() == View.VISIBLE && swPosition.getVisibility() == View.VISIBLE) ||
                (swCompany.getVisibility() == View.VISIBLE && swDepartment.getVisibility() == View.VISIBLE)) {
            lineCompany.setVisibility(View.VISIBLE);

        } else {
            lineCompany.setVisibility(View.GONE);
        }

        if (swPosition.getVisibility() == View.VISIBLE && swDepartment.getVisibility() == View.VISIBLE) {
            lineDepartment.setVisibility(View.VISIBLE);
        } else {
            lineDepartment.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a tag from the field arrays to the view to reveal. Tags 0 to 2 are the swipe rows and
     * also refresh the company dividers; 3 is dates, 4 remarks, 5 addresses, 6 email, 7 websites,
     * 8 messages, 9 social and 10 images. Other tags do nothing.
     */
    public final void showFieldSection(int tag) {
        switch (tag) {
            case 0:
                swCompany.setVisibility(View.VISIBLE);
                updateCompanyLines();
                break;

            case 1:
                swDepartment.setVisibility(View.VISIBLE);
                updateCompanyLines();
                break;

            case 2:
                swPosition.setVisibility(View.VISIBLE);
                updateCompanyLines();
                break;

            case 3:
                recyclerDate.setVisibility(View.VISIBLE);
                break;

            case 4:
                groupRemarks.setVisibility(View.VISIBLE);
                break;

            case 5:
                recyclerAddress.setVisibility(View.VISIBLE);
                break;

            case 6:
                recyclerEmail.setVisibility(View.VISIBLE);
                break;

            case 7:
                recyclerWebsite.setVisibility(View.VISIBLE);
                break;

            case 8:
                recyclerMessage.setVisibility(View.VISIBLE);
                break;

            case 9:
                recyclerSocial.setVisibility(View.VISIBLE);
                break;

            case 10:
                groupImages.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 打开标签选择界面
     */
    public final void openLabelSelector() {

        // Sends the current labels as JSON, so the picker starts with them selected. The result
        // returns as request 1002.
        if (PermissionChecker.checkPermission(this, 2)) {
            Intent intent = new Intent(this, SelectLabelActivity.class);
            intent.putExtra("tag", 1);
            intent.putExtra("content", new Gson().toJson(labels));
            startActivityForResult(intent, 1002);
        }

    }

    /**
     * 删除隐藏的信息
     *
     * @param tag
     */
    public final void removeHiddenByTag(int tag) {
        // Drops the entry with the given tag, so filterDialog stops offering that section.
        for (int i = 0; i < hiddenFields.size(); i++) {
            if (hiddenFields.get(i).getTag() == tag) {
                hiddenFields.remove(i);
            }
        }
    }

    /**
     * Address rows, following the same header, adapter and handler pattern as initDateList, with
     * adapter argument 3.
     */
    public final void initAddressList() {

        recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddItemMessageAdapter(this, 3);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);
        textView.setText("添加地址");
        addressAdapter.addHeaderView(headerView);
        addressAdapter.setList(addresses);

        recyclerAddress.setAdapter(addressAdapter);
        clAdd.setOnClickListener(v -> onAddressAddClick(v));
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> onAddressItemClick(adapter, view, position));
    }

    /**
     * Birthday rows with adapter argument 0. The header view is also handed to the click handler,
     * so deleting one of two rows can attach it again.
     */
    public final void initBirthdayList() {

        recyclerBirthday.setLayoutManager(new LinearLayoutManager(this));
        birthdayAdapter = new AddItemBirtthdayAdapter(this, 0);
        birthdayAdapter.setList(birthdays);

        View headerView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView textView = headerView.findViewById(R.id.tv_content);
        ConstraintLayout clAdd = headerView.findViewById(R.id.cl_add);

        // 公历和农历生日都已存在时不显示添加入口
        if (birthdays != null && birthdays.size() < 2) birthdayAdapter.addHeaderView(headerView);
        textView.setText("添加生日");

        clAdd.setOnClickListener(v -> onBirthdayAddClick(v));
        recyclerBirthday.setAdapter(birthdayAdapter);
        birthdayAdapter.setOnItemChildClickListener((adapter, view, position) -> onBirthdayItemClick(headerView, adapter, view, position));
    }

    /**
     * 添加一个空的生日数据，公历生日和农历生日各最多一条
     */
    public final void addBirthdayItem() {
        // Gregorian and lunar rows are told apart by title: "生日" with uuid birthday_gregorian, and
        // "农历生日" with birthday_lunar. With no rows, a gregorian row is added; with one row, the
        // other kind is added; with two rows, nothing is added.
        ContactMultipleModel birthdaysModel = new ContactMultipleModel();
        birthdaysModel.setContact_uuid(contact.getContact_uuid());
        birthdaysModel.setUuid(UuidUtil.generate());

        if (birthdays.size() == 1 && birthdays.get(0).getField_title().equals("生日")) {
            birthdaysModel.setField_title("农历生日");
            birthdaysModel.setField_uuid("birthday_lunar");
            birthdaysModel.setField_type("birthday");
            birthdays.add(birthdaysModel);
        } else if (birthdays.size() == 1 && birthdays.get(0).getField_title().equals("农历生日")) {
            birthdaysModel.setField_title("生日");
            birthdaysModel.setField_uuid("birthday_gregorian");
            birthdaysModel.setField_type("birthday");
            birthdays.add(birthdaysModel);
        } else if (birthdays.size() == 0) {
            birthdaysModel.setField_title("生日");
            birthdaysModel.setField_uuid("birthday_gregorian");
            birthdaysModel.setField_type("birthday");
            birthdays.add(birthdaysModel);
        }
    }


    /**
     * Tags the address with the first region whose city name occurs in the text. Regions are
     * sorted by province, so a city name shared by two provinces resolves to the province that
     * sorts first. Empty text or no match leaves city and province unchanged.
     */
    public void fillCityProvince(List<PhoneTb> regions, ContactMultipleModel contactMultipleModel, String address) {
        if (TextUtils.isEmpty(address)) return;

        for (int i = 0; i < regions.size(); i++) {
            if (address.contains(regions.get(i).getCity())) {
                contactMultipleModel.setCity(regions.get(i).getCity());
                contactMultipleModel.setProv(regions.get(i).getProvince());
                break;
            }
        }

    }

}

/*
 * Shows one contact's stored details on a scrolling screen and lets the user call, text, share,
 * edit and delete the contact, pick a default number and toggle flags. Each onResume starts
 * loadContactData, which reads the contact, its labels and latest record on the io executor, then
 * runs fillContactData on the main thread. fillContactData parses the JSON list columns into the
 * per-type lists, feeds the RecyclerView adapters, toggles row visibility, builds a MECARD string,
 * and looks up the group with one more background hop. A single ConfirmDialog serves both delete
 * and set-default, and actionType picks which action its confirm runs, so actionType must be set
 * before each show. SMS result receivers are registered in onResume and removed in onPause.
 */
package com.rallarex.connections.ui.contacts;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.IsRegisterModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.MessageSuModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;
import com.rallarex.connections.ui.contacts.adapter.CtDetailLabelAdapter;
import com.rallarex.connections.ui.contacts.adapter.DetailDataAdapter;
import com.rallarex.connections.ui.contacts.adapter.DetailPhoneAdapter;
import com.rallarex.connections.ui.contacts.adapter.RecodePhotoAdapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.ContactDetailView;
import com.rallarex.connections.presenter.ContactDetailPresenter;
import app.dialog.ConfirmDialog;
import app.dialog.RemindTimeDialog;
import app.dialog.ShareDialog;
import com.rallarex.connections.widget.AppBarStateChangeListener;
import app.util.AppExecutors;
import app.util.CallUtils;
import app.util.ClipboardUtils;
import app.util.ImageCache;
import app.util.NicknameStore;
import app.util.PermissionChecker;
import app.util.ToastUtils2;
import app.util.WeChatShare;
import app.contact.sync.NameUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人详情
 */
public class ContactsDetailActivity extends RxBaseActivity<ContactDetailPresenter> implements ContactDetailView {


    @BindView(R.id.tv_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.iv_head)
    public ImageView ivHead;


    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.rl_remarks)
    public RelativeLayout rlRemarks;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.rl_position)
    public RelativeLayout rlPosition;
    @BindView(R.id.tv_department)
    public TextView tvDepartment;
    @BindView(R.id.rl_department)
    public RelativeLayout rlDepartment;

    /**
     * Replaced wholesale by loadContactData from the database; fillContactData shows the label row
     * only when this list has entries.
     */
    public List<LabelModel> labels;
    /**
     * Parsed from the contact's mobile JSON column. After fillContactData the default number sits
     * at index 0, and phoneAdapter row positions index straight into this list.
     */
    public List<ContactMobileModel> mobiles;
    public List<ContactMobileModel> emails;

    @BindView(R.id.tv_desire)
    public TextView tvDesire;

    @BindView(R.id.iv_join)
    public ImageView ivJoin;
    @BindView(R.id.tv_name_join)
    public TextView tvNameJoin;
    @BindView(R.id.group_join)
    public Group groupJoin;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.recycler_recode)
    public RecyclerView recyclerRecode;
    @BindView(R.id.recycler_phone)
    public RecyclerView recyclerPhone;
    @BindView(R.id.tv_record_content)
    public TextView tvRecordContent;
    @BindView(R.id.iv_letter_head)
    public ImageView ivLetterHead;
    @BindView(R.id.tv_letter_name)
    public TextView tvLetterName;
    @BindView(R.id.app_bar)
    public AppBarLayout mAppBar;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;
    /**
     * Read once from the "uuid" extra; loadContactData closes the screen when it is empty.
     */
    public String contactUuid;
    public CtDetailLabelAdapter labelAdapter;
    /**
     * The contact's first_mobile, or an empty string when it has none. It is set before
     * moveDefaultMobileFirst runs, which compares against it, and the SMS receiver reports it on
     * success.
     */
    public String firstMobile;
    /**
     * Written by the background group lookup in fillContactData and read back on the main thread
     * in the posted callback.
     */
    public GroupTb group;
    /**
     * Latest record of the contact; its images fill the photo grid, or its note is shown when it
     * has no images.
     */
    public RecordTb recentRecord;
    /**
     * 0 makes the shared confirm dialog delete the contact; 1 makes it save defaultMobileIndex as
     * the default number. The tap that opens the dialog sets it.
     */
    public int actionType = 0;
    /**
     * Index into mobiles of the number chosen as default, set from the stored is_default flag or
     * from a tv_default tap.
     */
    public int defaultMobileIndex = 0;
    public DBSelectTool dbSelectTool;
    public ContactTb contact;
    /**
     * Shared by delete and set-default; each opening path sets the texts it needs after show().
     */
    public ConfirmDialog deleteDialog;
    public DBUpdateTool dbUpdateTool;
    public DbDeleteTool dbDeleteTool;
    /**
     * Image paths of the latest record, cleared at the start of each fillContactData so that
     * reloads do not append duplicates.
     */
    public List<String> photos;
    public List<ContactMobileModel> addresses;
    public List<ContactMobileModel> websites;
    public List<ContactMobileModel> messages;
    public List<ContactMultipleModel> birthdays;

    public List<ContactMobileModel> socials;
    /**
     * Rebuilt on each fillContactData as a MECARD string of KEY:value; entries in the order URL,
     * N, ORG, DIV, TIL, BDAY, each TEL, each EMAIL, ADR, NICKNAME. Only the first website,
     * birthday and address are included.
     */
    public StringBuilder vCardBuilder;
    public DetailPhoneAdapter addressAdapter;
    public DetailDataAdapter birthdayAdapter;
    public DetailPhoneAdapter websiteAdapter;
    public DetailDataAdapter dateAdapter;
    public DetailPhoneAdapter messageAdapter;
    public DetailPhoneAdapter socialAdapter;
    public RecodePhotoAdapter photoAdapter;
    public DetailPhoneAdapter phoneAdapter;
    public ShareDialog shareDialog;
    public DetailPhoneAdapter emailAdapter;
    @BindView(R.id.recycler_email)
    public RecyclerView recyclerEmail;
    @BindView(R.id.recycler_address)
    public RecyclerView recyclerAddress;
    @BindView(R.id.recycler_birthday)
    public RecyclerView recyclerBirthday;
    @BindView(R.id.recycler_website)
    public RecyclerView recyclerWebsite;
    @BindView(R.id.recycler_date)
    public RecyclerView recyclerDate;
    @BindView(R.id.recycler_message)
    public RecyclerView recyclerMessage;
    @BindView(R.id.recycler_social)
    public RecyclerView recyclerSocial;
    @BindView(R.id.rl_desire)
    public RelativeLayout rlDesire;
    @BindView(R.id.iv_join_sort_status)
    public ImageView ivJoinSortStatus;

    @BindView(R.id.rl_label)
    public RelativeLayout rlLabel;
    @BindView(R.id.rl_group)
    public RelativeLayout rlGroup;
    @BindView(R.id.view_line_label)
    public View viewLineLabel;
    @BindView(R.id.view_line_group)
    public View viewLineGroup;

    @BindView(R.id.view_company)
    public View viewCompany;
    @BindView(R.id.tv_group_company)
    public TextView tvCompany;
    @BindView(R.id.rl_company)
    public RelativeLayout rlCompany;
    @BindView(R.id.line_company)
    public View lineCompany;
    @BindView(R.id.view_line_company)
    public View viewLineCompany;
    @BindView(R.id.view_line_department)
    public View viewLineDepartment;
    @BindView(R.id.tv_company_content)
    public TextView tvCompanyContent;
    @BindView(R.id.rl_wx_name)
    public RelativeLayout rlWxName;
    @BindView(R.id.tv_wx_name)
    public TextView tvWxName;
    /**
     * Set by showRegisterState; saved to NicknameStore when the nickname row is tapped.
     */
    public String wxNickname;
    /**
     * Starts empty and becomes the prefixed nickname once showRegisterState receives a non-empty
     * nickname.
     */
    public String wxGreeting = "";
    /**
     * Both fields hold instances of the same receiver class, one per broadcast action, recreated
     * on every onResume.
     */
    public myServiceReceiver smsDeliveredReceiver;
    public myServiceReceiver smsSendReceiver;
    /**
     * Action strings used for the IntentFilters registered in onResume.
     */
    public String smsSendAction = "SMS_SEND_ACTION";
    public String smsDeliveredAction = "SMS_DELIVERED_ACTION";


    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_detail;
    }

    /**
     * One-time setup: creates the DB helpers and empty lists, binds every RecyclerView to its
     * adapter, wires the dialogs and subscribes to the event bus. No contact is read here; that
     * waits for onResume.
     */
    @Override
    public void initData() {
        dbSelectTool = new DBSelectTool(this);
        dbDeleteTool = new DbDeleteTool(this);
        dbUpdateTool = new DBUpdateTool(this);
        // Blank placeholder so click handlers have an object before the first load finishes;
        // loadContactData later replaces it with the stored row.
        contact = new ContactTb();
        labels = new ArrayList<>();
        mobiles = new ArrayList<>();
        emails = new ArrayList<>();
        addresses = new ArrayList<>();
        websites = new ArrayList<>();
        messages = new ArrayList<>();
        socials = new ArrayList<>();
        birthdays = new ArrayList<>();
        dates = new ArrayList<>();
        photos = new ArrayList<>();
        // Registered before any data loads, so toolbar avatar visibility follows the app bar state
        // from the start.
        initAppBarListener();
        contactUuid = getIntent().getStringExtra("uuid");
        initLabelList();
        initPhoneList();
        initEmailList();
        initAddressList();
        initBirthdayList();
        initWebsiteList();
        initDateList();
        initMessageList();
        initSocialList();
        initPhotoList();
        shareDialog = new ShareDialog(this);
        shareDialog.setListener(new ShareDialog.OnShareListener() {


        });
        deleteDialog = new ConfirmDialog(this);
        deleteDialog.setListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                // The database write runs on the io executor, and the UI follow-up is posted back
                // with runOnUiThread once the write returns.
                AppExecutors.getInstance().io().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (actionType == 0) {
                            if (contact != null) {
                                dbDeleteTool.deleteContact(contact.getContact_uuid(),contact.getSys_id());
                            }
                        } else if (actionType == 1) {
                            // Uses the row chosen by the tv_default tap. That tap already cleared
                            // every is_default flag and set only this one, so the JSON saved below
                            // holds a single default.
                            firstMobile = mobiles.get(defaultMobileIndex).getContent();
                            if (contact != null) {
                                contact.setFirst_mobile(firstMobile);
                                // Saves the chosen mobile's uuid, its number and the whole list as
                                // JSON in one update.
                                dbUpdateTool.updateContactDefaultMobile(contact.getContact_uuid(), mobiles.get(defaultMobileIndex).getUuid(), firstMobile, new Gson().toJson(mobiles));
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Reads actionType again on the main thread: deleting closes the
                                // screen, setting a default only refreshes the phone list.
                                if (actionType == 0) {
                                    finish();
                                } else if (actionType == 1) {
                                    // Reorders the same list so the new default moves to index 0,
                                    // keeping adapter positions aligned with mobiles for later
                                    // taps.
                                    moveDefaultMobileFirst(mobiles);
                                    phoneAdapter.setList(mobiles);
                                    phoneAdapter.setFirstMobile(firstMobile);
                                    phoneAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });

            }
        });
        // Observed with this activity as lifecycle owner, so events arrive only while it lives.
        // "RecordUpdate" reloads all data; "closeAddContact" closes this screen.
        LiveEventBus.get("ContactDetail", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String conversation) {
                        if ("RecordUpdate".equals(conversation)) {
                            loadContactData();
                        } else if ("closeAddContact".equals(conversation)) {
                            finish();
                        }


                    }
                });

    }

    /**
     * Builds the activity component from the app-wide component and injects this activity, which
     * supplies the presenter that loadContactData later calls.
     */
    @Override
    public void initPresenter() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);

    }

    // 初始化App Bar滚动监听
    public final void initAppBarListener() {
        // Expanded shows the large header, so the small toolbar avatar and name are hidden and the
        // status bar text is dark. Collapsed shows them with light status bar text. Any state in
        // between hides them and leaves the status bar alone.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    // AppBar展开：隐藏标题栏头像和名字
                    applyLetterHeadVisible(false);
                    ImmersionBar statusBar = ImmersionBar.with(ContactsDetailActivity.this);
                    statusBar.titleBar(R.id.coursed_toolbar);
                    statusBar.statusBarDarkFont(true);
                    statusBar.init();

                } else if (state == State.COLLAPSED) {
                    // AppBar折叠：显示标题栏头像和名字
                    applyLetterHeadVisible(true);
                    ImmersionBar statusBar = ImmersionBar.with(ContactsDetailActivity.this);
                    statusBar.titleBar(R.id.coursed_toolbar);
                    statusBar.statusBarDarkFont(false);
                    statusBar.init();

                } else {
                    // 中间状态：隐藏标题栏头像和名字
                    applyLetterHeadVisible(false);
                }
            }
        });
    }

    // 切换标题栏头像和名字的显示
    public final void applyLetterHeadVisible(boolean visible) {
        ivLetterHead.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvLetterName.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called back by the presenter after checkRegister. An empty nickname hides its row and leaves
     * wxGreeting as it was; otherwise the greeting becomes the prefixed nickname used by the
     * rl_wx_name tap.
     */
    @Override
    public void showRegisterState(IsRegisterModel bean) {
        wxNickname = bean.getWx_nickname();
        if (TextUtils.isEmpty(wxNickname)) {
            rlWxName.setVisibility(View.GONE);
        } else {
            rlWxName.setVisibility(View.VISIBLE);
            tvWxName.setText(wxNickname);
            wxGreeting = "你好," + wxNickname;

        }
        // Only 1 and 0 change the invite group; any other value leaves its visibility unchanged.
        if (bean.getIs_register() == 1) {
            // 已注册

            groupJoin.setVisibility(View.GONE);

        } else if (bean.getIs_register() == 0) {
            // 未注册
            groupJoin.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onMessageSu(MessageSuModel bean) {

    }

    /**
     * Runs on every onResume and on the "RecordUpdate" event. All reads happen on the io executor,
     * and the results go to fillContactData on the main thread.
     */
    public final void loadContactData() {
        AppExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                // An empty uuid shows a toast on the main thread and closes the screen before any
                // read.
                if (TextUtils.isEmpty(contactUuid)) {
                    runOnUiThread(() -> ToastUtils2.showToast("数据异常"));
                    finish();
                    return;
                }
                // The register check starts before the local read; its result arrives later
                // through showRegisterState.
                presenter.checkRegister(contactUuid);
                contact = dbSelectTool.selectContactByUuid(contactUuid);
                // A missing contact stops here, so fillContactData does not run and the views keep
                // their previous contents.
                if (contact == null) return;
                labels = dbSelectTool.selectLabelListByContactUuid(contactUuid);
                recentRecord = dbSelectTool.selectRecordDataByLately(contactUuid);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fillContactData();
                    }
                });
            }
        });

    }

    /**
     * Four-column grid laid out right to left, so the first photo sits in the rightmost column.
     * Tapping any photo opens the full record list, not that one photo.
     */
    public final void initPhotoList() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerRecode.setLayoutManager(manager);
        recyclerRecode.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        photoAdapter = new RecodePhotoAdapter(this);
        recyclerRecode.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(ContactsDetailActivity.this, ContactRecordListActivity.class);
                // "phone" carries the contact's raw mobile column, which fillContactData treats as
                // a JSON list.
                intent.putExtra("uuid", contact.getContact_uuid());
                intent.putExtra("phone", contact.getMobile());
                intent.putExtra("name", contact.getName());
                startActivity(intent);

            }
        });

    }

    /**
     * The birthday and date lists share DetailDataAdapter and differ only by the integer passed to
     * its constructor; the phone-style lists below do the same with DetailPhoneAdapter.
     */
    public final void initBirthdayList() {
        recyclerBirthday.setLayoutManager(new LinearLayoutManager(this));
        birthdayAdapter = new DetailDataAdapter(this, 1);
        recyclerBirthday.setAdapter(birthdayAdapter);

    }

    public final void initDateList() {
        recyclerDate.setLayoutManager(new LinearLayoutManager(this));
        dateAdapter = new DetailDataAdapter(this, 2);
        recyclerDate.setAdapter(dateAdapter);

    }

    public final void initWebsiteList() {
        recyclerWebsite.setLayoutManager(new LinearLayoutManager(this));
        websiteAdapter = new DetailPhoneAdapter(this, 4);
        recyclerWebsite.setAdapter(websiteAdapter);

    }

    public final void initAddressList() {
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new DetailPhoneAdapter(this, 3);
        recyclerAddress.setAdapter(addressAdapter);

    }

    public final void initEmailList() {
        recyclerEmail.setLayoutManager(new LinearLayoutManager(this));
        emailAdapter = new DetailPhoneAdapter(this, 2);
        recyclerEmail.setAdapter(emailAdapter);


    }

    /**
     * A tap calls the number, the message icon texts it, the default tag asks to make it the
     * default, and a long press copies it.
     */
    public final void initPhoneList() {
        recyclerPhone.setLayoutManager(new LinearLayoutManager(this));
        phoneAdapter = new DetailPhoneAdapter(this, 0);
        recyclerPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnItemClickListener((adapter, view, position) -> onMobileItemClick(adapter, view, position));
        phoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_msg) {
                    handlePhoneAction(2, position);
                } else if (view.getId() == R.id.tv_default) {
                    // Row 0 is skipped because, after moveDefaultMobileFirst, the current first
                    // number already sits there.
                    if (position == 0) return;
                    actionType = 1;
                    // Exactly one row ends up with is_default 1; these in-memory flags are what
                    // the confirm handler saves as JSON.
                    for (int i = 0; i < mobiles.size(); i++) {
                        mobiles.get(i).setIs_default(0);
                    }
                    mobiles.get(position).setIs_default(1);
                    defaultMobileIndex = position;
                    // show() comes before the text setters, and the same dialog also serves
                    // delete, so title, message and button are set here on each opening.
                    deleteDialog.show();
                    deleteDialog.setTitleText("设置默认号码");
                    deleteDialog.setMessageText("对该用户拨号等操作默认使用此号码");
                    deleteDialog.setConfirmButton("确定设置", "#ffffff", "#FF1E8E9F");
                }
            }
        });
        phoneAdapter.setOnItemLongClickListener((adapter, view, position) -> onMobileItemLongClick(adapter, view, position));

    }

    private void onMobileItemClick(BaseQuickAdapter adapter, View view, int position) {
        handlePhoneAction(1, position);
    }

    /**
     * Reads the number from the adapter's own data and copies it to the clipboard; returning true
     * marks the long press as handled.
     */
    private boolean onMobileItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        String content = ((ContactMobileModel) adapter.getData().get(position)).getContent();
        ClipboardUtils.copy(content, ContactsDetailActivity.this);
        ToastUtils2.showTip("复制完成!");
        return true;
    }

    /**
     * i selects the action: 1 calls and 2 texts the number at the given index of mobiles, while 3
     * sends an invitation to mobiles[0] whatever index is passed. The second parameter shadows the
     * field of the same name, so this method never changes the stored default index.
     */
    public final void handlePhoneAction(int i, int defaultMobileIndex) {
        switch (i) {
            case 1:
                CallUtils.call(this, mobiles.get(defaultMobileIndex).getContent(), contact.getContact_uuid());
                break;
            case 2:
            case 3:

                if (i == 3) {
                    // With no numbers, the invitation only shows a toast.
                    if (mobiles.size() == 0) {
                        ToastUtils2.showToast("暂无手机号");
                    } else {
                        try {

                            String sb = contact.getName() +
                                    "，我发现一款超级好用的通讯录软件，可以自定义分组、标签、记录并提醒等功能，" +
                                    "推荐给你，我们一起构建黄金人脉圈。下载链接：" + "https://share.example/download";
                            // The invitation text goes into the smsto URI as a body query, and
                            // ACTION_SENDTO hands it to the system messaging app.
                            Uri uri = Uri.parse("smsto:" + mobiles.get(0).getContent() + "?body=" + sb);
                            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils2.showToast(e.toString());
                            e.printStackTrace();
                        }
                    }
                } else CallUtils.sendSms(this, mobiles.get(defaultMobileIndex).getContent());
                break;
        }
    }

    public final void initMessageList() {
        recyclerMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new DetailPhoneAdapter(this, 5);
        recyclerMessage.setAdapter(messageAdapter);

    }

    public final void initSocialList() {
        recyclerSocial.setLayoutManager(new LinearLayoutManager(this));
        socialAdapter = new DetailPhoneAdapter(this, 6);
        recyclerSocial.setAdapter(socialAdapter);

    }

    /**
     * Parsed from the contact's dates column. Inside fillContactData a local String of the same
     * name holds the raw JSON, so the list is reached as this.dates there.
     */
    public List<ContactMultipleModel> dates;

    /**
     * Must run on the main thread after loadContactData has set contact, labels and recentRecord.
     * It refreshes every section from them. Each JSON column replaces its list field only when the
     * column is non-empty, otherwise the field keeps its old list.
     */
    public final void fillContactData() {
        photos.clear();

        // firstMobile is forced to a non-null string because moveDefaultMobileFirst calls equals
        // on it.
        if (TextUtils.isEmpty(contact.getFirst_mobile())) {
            firstMobile = "";
        } else firstMobile = contact.getFirst_mobile();
        vCardBuilder = new StringBuilder();
        vCardBuilder.append("MECARD:");
        if (contact != null) {
            String name = NameUtils.getDisplayName(contact.getName(), contact.getFamily_name(), contact.getMiddle_name(), contact.getGiven_name());
            if (!TextUtils.isEmpty(name)) {
                tvName.setText(name);
                tvNameJoin.setText(name + "还未加入1LinkS");
                tvLetterName.setText(name);
            }
        }
        if (recentRecord != null) {
            String images = recentRecord.getImages();
            // A record without images shows its note text instead of the photo grid.
            if (TextUtils.isEmpty(images)) {
                tvRecordContent.setText(recentRecord.getNote());
                tvRecordContent.setVisibility(View.VISIBLE);
            } else {
                // Images form a comma-separated list: "a.jpg,b.jpg" gives two photos, and a value
                // without a comma gives one.
                if (!images.contains(",")) {
                    photos.add(images);
                } else {
                    String[] split = images.split(",");
                    for (int i = 0; i < split.length; i++) {
                        photos.add(split[i]);
                    }
                }
                photoAdapter.setList(photos);
                photoAdapter.notifyDataSetChanged();
                tvRecordContent.setVisibility(View.GONE);
            }

        }
        // 头像
        if (contact != null) {
            // The stored image field is resolved to a loadable URL through ImageCache; an empty
            // result falls back to the bundled default logo. The header and the collapsed-toolbar
            // avatar get the same circle-cropped picture.
            String imageUrl = ImageCache.getInstance().getImageUrl(contact.getImage());

            if (TextUtils.isEmpty(imageUrl)) {
                Glide.with(this).load(R.drawable.icon_default_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                Glide.with(this).load(R.drawable.icon_default_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivLetterHead);
            } else {
                Glide.with(this).load(imageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                Glide.with(this).load(imageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivLetterHead);
            }
        }
        // An empty label list hides the whole label row, which updateGroupDividers later reads
        // back.
        if (labels.size() > 0) {
            labelAdapter.setList(labels);
            labelAdapter.notifyDataSetChanged();
            rlLabel.setVisibility(View.VISIBLE);
        } else {
            rlLabel.setVisibility(View.GONE);
        }


        String dream = contact.getDream();

        // The desire row is shown only for a non-empty value; its visibility also feeds
        // updateGroupDividers.
        if (TextUtils.isEmpty(dream)) {
            rlDesire.setVisibility(View.GONE);
        } else {
            tvDesire.setText(dream);
            rlDesire.setVisibility(View.VISIBLE);

        }
        // The group lookup makes another trip to the io executor, so the group row and its
        // dividers settle only when this callback runs, after the synchronous code below has
        // finished.
        AppExecutors.getInstance().io().execute(new Runnable() {
            @Override
            public void run() {
                String groupUuid = contact.getGroup_uuid();
                group = dbSelectTool.selectGroupDetailByGroupUuid(groupUuid);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (group != null) {
                            if (TextUtils.isEmpty(group.getGroup_name())) {
                                rlGroup.setVisibility(View.GONE);
                            } else {
                                rlGroup.setVisibility(View.VISIBLE);

                                tvGroupName.setText(group.getGroup_name());
                            }
                        } else {

                            rlGroup.setVisibility(View.GONE);
                        }
                        // Called last, so the label and desire rows set earlier are final when
                        // divider visibility is worked out.
                        updateGroupDividers();
                    }
                });

            }
        });
        String remark = contact.getNote();
        if (TextUtils.isEmpty(remark)) {
            rlRemarks.setVisibility(View.GONE);
        } else {
            rlRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setText(remark);
        }

        String nextContactTime = contact.getNext_contact_time();
        if (TextUtils.isEmpty(nextContactTime)) {
            tvRemindTime.setText("暂无联系时间");
        } else {
            // Shows the stored time minus its last three characters; for example "abcdefgh" is
            // shown as "abcde".
            String substring = nextContactTime.substring(0, nextContactTime.length() - 3);
            tvRemindTime.setText(substring);

        }
        // is_exclude 1 shows the off icon and any other value the on icon; the iv_join_sort_status
        // tap flips the same flag.
        if (contact.getIs_exclude() == 1) {
            ivJoinSortStatus.setImageResource(R.drawable.ic_per_off);
        } else ivJoinSortStatus.setImageResource(R.drawable.ic_per_on);
        // Each list column holds JSON for a list of models. Gson parses it, and the matching
        // RecyclerView is shown only when the parsed list has entries.
        String webSites = contact.getWebsite();
        if (!TextUtils.isEmpty(webSites)) {
            Gson gson11 = new Gson();
            websites = gson11.fromJson(webSites, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (websites.size() > 0) {
                // Only the first website enters the MECARD string.
                vCardBuilder.append("URL:" + websites.get(0).getContent() + ";");
                websiteAdapter.setList(websites);
                websiteAdapter.notifyDataSetChanged();
                recyclerWebsite.setVisibility(View.VISIBLE);
            } else recyclerWebsite.setVisibility(View.GONE);
        } else recyclerWebsite.setVisibility(View.GONE);
        vCardBuilder.append("N:" + contact.getName() + ";");

        String company = contact.getCompany();
        String department = contact.getDepartment();
        String position = contact.getPosition();
        // Joins the non-empty job fields with dots for the one-line company summary.
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(company) && TextUtils.isEmpty(department) && TextUtils.isEmpty(position)) {
            tvCompanyContent.setVisibility(View.GONE);
            viewCompany.setVisibility(View.GONE);
            lineCompany.setVisibility(View.GONE);
        } else {
            viewCompany.setVisibility(View.VISIBLE);
            lineCompany.setVisibility(View.VISIBLE);
            tvCompanyContent.setVisibility(View.VISIBLE);
            // Traced: company "A", department "D", position "P" gives "A.D.P"; company and
            // department give "A.D"; company alone gives "A"; position alone gives "P".
            if (!TextUtils.isEmpty(company)) {
                sb.append(company);
            }

            if (!TextUtils.isEmpty(department) && !TextUtils.isEmpty(company)) {
                sb.append(".");
                sb.append(department);
            } else if (!TextUtils.isEmpty(department)) {
                sb.append(department);
            }

            if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(department) && !TextUtils.isEmpty(position)) {
                sb.append(".");
                sb.append(position);
            } else if (TextUtils.isEmpty(company) && TextUtils.isEmpty(department)) {
                sb.append(position);
            }
            tvCompanyContent.setText(sb.toString());
        }


        // The separate company, department and position rows are toggled one by one, and each
        // non-empty value adds an ORG, DIV or TIL entry to the MECARD string.
        if (TextUtils.isEmpty(company)) {
            rlCompany.setVisibility(View.GONE);
        } else {
            vCardBuilder.append("ORG:" + company + ";");
            rlCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(company);
        }
        if (TextUtils.isEmpty(department)) {
            rlDepartment.setVisibility(View.GONE);
        } else {
            vCardBuilder.append("DIV:" + department + ";");
            rlDepartment.setVisibility(View.VISIBLE);
            tvDepartment.setText(department);
        }
        if (TextUtils.isEmpty(position)) {
            rlPosition.setVisibility(View.GONE);
        } else {
            vCardBuilder.append("TIL:" + position + ";");
            rlPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(position);
        }
        // Runs after all three rows have their visibility, since it reads that visibility back.
        updateCompanyDividers();
        String birthdays = contact.getBirthday();
        if (!TextUtils.isEmpty(birthdays)) {
            Gson gson1 = new Gson();
            this.birthdays = gson1.fromJson(birthdays, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            if (this.birthdays.size() > 0) {
                birthdayAdapter.setList(this.birthdays);
                birthdayAdapter.notifyDataSetChanged();
                recyclerBirthday.setVisibility(View.VISIBLE);
                // The first birthday enters the MECARD with its dashes removed, so "1-2-3" becomes
                // "123".
                vCardBuilder.append("BDAY:" + this.birthdays.get(0).getContent().replace("-", "") + ";");
            } else recyclerBirthday.setVisibility(View.GONE);
        } else recyclerBirthday.setVisibility(View.GONE);
        String mobile = contact.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            Gson gson = new Gson();
            mobiles = gson.fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (mobiles.size() > 0) {
                // Finds the first entry flagged is_default 1. If none is flagged,
                // defaultMobileIndex keeps its previous value.
                for (int i = 0; i < mobiles.size(); i++) {
                    if (mobiles.get(i).getIs_default() == 1) {
                        defaultMobileIndex = i;
                        break;
                    }

                }
                // Moves the number equal to firstMobile to the front before the adapter gets the
                // list, so position 0 shows it.
                moveDefaultMobileFirst(mobiles);
                phoneAdapter.setList(mobiles);
                phoneAdapter.setFirstMobile(firstMobile);
                phoneAdapter.notifyDataSetChanged();
                recyclerPhone.setVisibility(View.VISIBLE);
                // Every number, not only the first, is added as a TEL entry; emails below are
                // handled the same way.
                for (int i = 0; i < mobiles.size(); i++) {
                    vCardBuilder.append("TEL:" + mobiles.get(i).getContent() + ";");
                }

            } else recyclerPhone.setVisibility(View.GONE);
        } else recyclerPhone.setVisibility(View.GONE);
        String email = contact.getEmail();
        if (!TextUtils.isEmpty(email)) {
            Gson gson2 = new Gson();
            emails = gson2.fromJson(email, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (emails.size() > 0) {
                emailAdapter.setList(emails);
                emailAdapter.notifyDataSetChanged();
                recyclerEmail.setVisibility(View.VISIBLE);
                for (int i = 0; i < emails.size(); i++) {
                    vCardBuilder.append("EMAIL:" + emails.get(i).getContent() + ";");
                }

            } else recyclerEmail.setVisibility(View.GONE);
        } else recyclerEmail.setVisibility(View.GONE);
        String address = contact.getAddress();
        if (!TextUtils.isEmpty(address)) {
            Gson gson22 = new Gson();
            addresses = gson22.fromJson(address, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (addresses.size() > 0) {
                // Only the first address enters the MECARD string.
                vCardBuilder.append("ADR:" + addresses.get(0).getContent() + ";");
                addressAdapter.setList(addresses);
                addressAdapter.notifyDataSetChanged();
                recyclerAddress.setVisibility(View.VISIBLE);
            } else recyclerAddress.setVisibility(View.GONE);
        } else recyclerAddress.setVisibility(View.GONE);
        // NICKNAME, taken from call_name, is the last MECARD entry.
        vCardBuilder.append("NICKNAME:" + contact.getCall_name() + ";");

        String dates = contact.getDates();
        if (!TextUtils.isEmpty(dates)) {
            Gson gson3 = new Gson();
            this.dates = gson3.fromJson(dates, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());
            if (this.dates.size() > 0) {
                dateAdapter.setList(this.dates);
                dateAdapter.notifyDataSetChanged();
                recyclerDate.setVisibility(View.VISIBLE);
            } else recyclerDate.setVisibility(View.GONE);
        } else recyclerDate.setVisibility(View.GONE);
        String message = contact.getMessage();
        if (!TextUtils.isEmpty(message)) {
            Gson gson11 = new Gson();
            messages = gson11.fromJson(message, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (messages.size() > 0) {
                messageAdapter.setList(messages);
                messageAdapter.notifyDataSetChanged();
                recyclerMessage.setVisibility(View.VISIBLE);
            } else recyclerMessage.setVisibility(View.GONE);
        } else recyclerMessage.setVisibility(View.GONE);
        String social = contact.getSocial();
        if (!TextUtils.isEmpty(social)) {
            Gson gson111 = new Gson();
            socials = gson111.fromJson(social, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (socials.size() > 0) {
                socialAdapter.setList(socials);
                socialAdapter.notifyDataSetChanged();
                recyclerSocial.setVisibility(View.VISIBLE);
            } else recyclerSocial.setVisibility(View.GONE);
        } else recyclerSocial.setVisibility(View.GONE);


    }

    // 把首选号码移到列表最前面
    public final void moveDefaultMobileFirst(List<ContactMobileModel> datas) {
        // Each item whose content equals firstMobile is removed and reinserted at index 0. Traced
        // with [A,B,C] and firstMobile C: at i=2, C moves to the front giving [C,A,B], and the
        // loop ends at i=3. The list changes in place, so callers see the new order.
        for (int i = 0; i < datas.size(); i++) {
            ContactMobileModel contactMobileModel = datas.get(i);
            if (firstMobile.equals(contactMobileModel.getContent())) {
                datas.remove(i);
                datas.add(0, contactMobileModel);
            }
        }

    }

    public final void initLabelList() {
        // Labels flow left to right and wrap onto new lines, with the items in each line stretched
        // to the same height.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        recyclerLabel.setLayoutManager(manager);
        labelAdapter = new CtDetailLabelAdapter(this);
        recyclerLabel.setAdapter(labelAdapter);
    }

    /**
     * One handler for all toolbar and section taps, switched on the view id. The branches read
     * contact directly, so they rely on loadContactData having stored a row.
     */
    @OnClick({R.id.img_back, R.id.ll_record, R.id.ll_card, R.id.ll_remind_time, R.id.iv_delete,
            R.id.iv_edit, R.id.iv_share, R.id.iv_join_sort_status, R.id.iv_join, R.id.ll_task, R.id.rl_wx_name})

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.ll_record: {
                Intent intent = new Intent(this, ContactRecordListActivity.class);
                intent.putExtra("uuid", contact.getContact_uuid());
                intent.putExtra("phone", contact.getMobile());
                intent.putExtra("name", contact.getName());
                startActivity(intent);
            }
            break;
            case R.id.ll_card:
                // Sharing the card needs a real name: null, the literal text "null" and an empty
                // name all stop here with a tip.
                if (contact.getName() == null || "null".equals(contact.getName()) || contact.getName().isEmpty()) {
                    ToastUtils2.showTip("请编辑联系人姓名后再进行分享");
                    return;
                } else {
                    // show() comes before setContactUuid and setType, the same order the iv_share
                    // branch uses.
                    shareDialog.show();
                    shareDialog.setContactUuid(contact.getContact_uuid());
                    shareDialog.setType(1);

                }
                break;
            case R.id.iv_delete:
                // actionType 0 makes the shared dialog's confirm delete the contact and close the
                // screen.
                actionType = 0;
                deleteDialog.show();
                deleteDialog.setTitleText("确定要删除该联系人吗？");
                deleteDialog.setMessageText("此操作无法撤销，请谨慎操作");

                break;
            case R.id.iv_edit:
                Intent intent3 = new Intent(this, AddContactsActivity.class);
                // type 1 with the uuid opens the add screen on this contact; edits appear when
                // onResume reloads.
                intent3.putExtra("type", 1);
                intent3.putExtra("uuid", contactUuid);
                startActivity(intent3);
                break;
            case R.id.iv_share:
                shareDialog.show();
                shareDialog.setContactUuid(contact.getContact_uuid());
                shareDialog.setType(1);

                break;
            case R.id.ll_remind_time:
                RemindTimeDialog remindTimeDialog = new RemindTimeDialog(this);
                // A picked time is kept on the in-memory contact and shown with dashes turned into
                // dots; this handler itself writes nothing to the database.
                remindTimeDialog.setListener(new RemindTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void onSelected(String nextContactTime) {
                        contact.setNext_contact_time(nextContactTime);
                        tvRemindTime.setText(nextContactTime.replace("-", "."));

                    }

                });
                remindTimeDialog.show();
                // setData runs after show() with the contact uuid, the current next-contact time
                // and the notice frequency.
                remindTimeDialog.setData(contact.getContact_uuid(), contact.getNext_contact_time(), contact.getPrivate_notice_freq());
                break;
            case R.id.ll_task: {
                // When the permission check fails, the task board does not open.
                boolean assistantSetting = PermissionChecker.check(this, 8);
                if (!assistantSetting) return;
                TaskKanBanActivity.start(getContext(), contact.getName(), contact.getContact_uuid());
            }
            break;
            case R.id.iv_join:
                // Invite: action 3 ignores the index and texts the first number.
                handlePhoneAction(3, 0);
                break;
            case R.id.iv_join_sort_status:
                // The icon and in-memory flag flip at once, and the matching database write runs
                // on the io executor.
                if (contact.getIs_exclude() == 1) {
                    contact.setIs_exclude(0);
                    ivJoinSortStatus.setImageResource(R.drawable.ic_per_on);
                    AppExecutors.getInstance().io().execute(new Runnable() {
                        @Override
                        public void run() {
                            dbUpdateTool.updateContactIsExclude(contact.getContact_uuid(), 0);
                        }
                    });


                } else {
                    contact.setIs_exclude(1);
                    ivJoinSortStatus.setImageResource(R.drawable.ic_per_off);
                    AppExecutors.getInstance().io().execute(new Runnable() {
                        @Override
                        public void run() {
                            dbUpdateTool.updateContactIsExclude(contact.getContact_uuid(), 1);
                        }
                    });
                }
                break;
            case R.id.rl_wx_name:
                // The nickname is stored before the external share opens with wxGreeting, which
                // stays empty until showRegisterState sets it.
                NicknameStore.save(wxNickname);
                WeChatShare.open(ContactsDetailActivity.this, true, wxGreeting);
                break;
        }
    }

    /**
     * The company divider shows when the company row and at least one of position or department
     * are visible; the department divider needs both position and department. For example, company
     * with position alone shows the company divider and hides the department divider.
     */
    @SuppressLint("WrongConstant")
    public final void updateCompanyDividers() {
        boolean hasCompany = rlCompany.getVisibility() == View.VISIBLE;
        boolean hasPosition = rlPosition.getVisibility() == View.VISIBLE;
        boolean hasDepartment = rlDepartment.getVisibility() == View.VISIBLE;
        viewLineCompany.setVisibility((hasCompany && hasPosition) || (hasCompany && hasDepartment) ? View.VISIBLE : View.GONE);
        viewLineDepartment.setVisibility((hasPosition && hasDepartment) ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule for the group, label and desire rows: the group divider needs group plus label or
     * desire, and the label divider needs label and desire.
     */
    @SuppressLint("WrongConstant")
    public final void updateGroupDividers() {
        boolean hasGroup = rlGroup.getVisibility() == View.VISIBLE;
        boolean hasLabel = rlLabel.getVisibility() == View.VISIBLE;
        boolean hasDes = rlDesire.getVisibility() == View.VISIBLE;
        viewLineGroup.setVisibility((hasGroup && hasLabel) || (hasGroup && hasDes) ? View.VISIBLE : View.GONE);
        viewLineLabel.setVisibility((hasLabel && hasDes) ? View.VISIBLE : View.GONE);
    }

    /**
     * One receiver class serves both the sent and delivered broadcasts, so both show the same
     * toasts. -1 is Activity.RESULT_OK, on which the presenter reports the send for firstMobile; 1
     * to 4 match SmsManager's generic failure, radio off, null PDU and no service codes, and other
     * codes show nothing.
     */
    public class myServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            try {
                int resultCode = getResultCode();
                switch (resultCode) {
                    case -1:
                        presenter.reportSmsSent(firstMobile);
                        ToastUtils2.showToast("短信发送成功");
                        break;
                    case 1:
                        ToastUtils2.showToast("短信发送失败");
                        break;
                    case 2:
                        ToastUtils2.showToast("无线广播被明确地关闭");
                        break;
                    case 3:
                        ToastUtils2.showToast("没有提供pdu");
                        break;
                    case 4:
                        ToastUtils2.showToast("服务当前不可用");
                        break;

                }
            } catch (Exception e) {
                ToastUtils2.showToast(e.toString());
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onPause() {
        // Both receivers were registered in onResume; unregistering here pairs each registration
        // with one removal.
        unregisterReceiver(smsSendReceiver);
        unregisterReceiver(smsDeliveredReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Reloads on every resume, so changes made on the edit or record screens appear when the
        // user returns.
        loadContactData();
        //注册广播接收短信发送响应成功或失败状态
        IntentFilter sendFilter = new IntentFilter(smsSendAction);
        // A new receiver object is registered each time, matching the one removed in onPause.
        smsSendReceiver = new myServiceReceiver();
        registerReceiver(smsSendReceiver, sendFilter);
        //注册广播接收短信送达状态
        IntentFilter receiverFilter = new IntentFilter(smsDeliveredAction);
        smsDeliveredReceiver = new myServiceReceiver();
        registerReceiver(smsDeliveredReceiver, receiverFilter);
    }
}

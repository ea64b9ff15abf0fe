/*
 * Shows the contacts that carry one label as an alphabetised list with letter section headers and
 * a side letter bar for jumping. initData reads the label uuid and name from the Intent, sets up
 * the adapter, then starts loadContacts. loadContacts queries the local database on an executor
 * thread, turns each named contact into a MailListBean with its pinyin and first letter, and
 * tallies first letters in letterCounts. Back on the UI thread it rebuilds the letter bar from
 * those tallies, sorts the list, gives each item its letter's count, and inserts header rows
 * before handing mailList to the adapter. Item clicks and letter touches index into mailList, so
 * positions include the header rows.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.ui.contacts.adapter.MailListAdapter;
import com.rallarex.connections.widget.view.SliderBar;

import app.util.ContactNavigator;
import app.util.CallUtils;
import app.util.AppExecutors;
import app.util.PermissionChecker;
import app.util.PinyinUtils;
import app.util.ToastUtils2;
import app.dialog.ContactRecordDialog;
import app.dialog.ContactMenuDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签详情页
 */
public class LabelDetailActivity extends BaseActivity implements SliderBar.OnLetterChangeListener {

    @BindView(R.id.recycler_label)
    public RecyclerView recyclerLabel;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.slider_bar)
    public SliderBar sliderBar;
    public MailListAdapter adapter;
    /**
     * After loading, it holds header rows (item type 0) interleaved with contact rows (item type
     * 1), and click positions index into it.
     */
    public List<MailListBean> mailList;//联系人大全
    /**
     * Scratch list that insertSectionHeaders fills and then copies back into mailList.
     */
    public List<MailListBean> displayList;//用于展示列表
    /**
     * Raw database rows for the label; its size is the number shown in tvNumber, which also counts
     * nameless contacts that get no row.
     */
    public List<ContactsModel> contacts;
    public DBSelectTool dbSelectTool;
    /**
     * Read from the "uuid" extra and used as the key of the database query.
     */
    public String labelUuid;
    /**
     * Number of contacts per first letter ('A' to 'Z' or '#'); its keys become the letters of the
     * side bar.
     */
    public Map<String, Integer> letterCounts;
    /**
     * Dialog created in initData whose cancel callback keeps the interface's default handling;
     * item taps create their own dialog instead.
     */
    public ContactRecordDialog labelDialog;
    public String labelName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_detail;
    }


    /**
     * initAdapter runs before loadContacts so the adapter exists when the loaded result is posted
     * back to the UI thread.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        labelUuid = intent.getStringExtra("uuid");
        labelName = intent.getStringExtra("name");
        tvTitle.setText("标签：" + labelName);
        mailList = new ArrayList<>();
        displayList = new ArrayList<>();
        contacts = new ArrayList<>();
        //本地数据库查询工具
        dbSelectTool = new DBSelectTool(this);
        //字母计数
        letterCounts = new HashMap<>();
        initAdapter();
        loadContacts();
        sliderBar.setOnTouchLetterChangeListenner(this);
        // The menu dialog is constructed here but not kept in a field.
        new ContactMenuDialog(this);
        labelDialog = new ContactRecordDialog(this);
        labelDialog.setCancelCallback(new ContactRecordDialog.CancelCallback() {
            @Override
            public void onCancel() {
                //沿用接口默认的取消处理
                ContactRecordDialog.CancelCallback.super.onCancel();
            }
        });
    }

    /**
     * 加载联系人
     */
    public final void loadContacts() {
        // The database query runs on the shared executor, off the main thread; all view updates
        // are posted back with runOnUiThread.
        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mailList != null)
                    mailList.clear();
                // contacts is reassigned to the query result rather than refilled.
                contacts = dbSelectTool.selectContactModelListByLabelUuid(labelUuid);
                for (int i = 0; i < contacts.size(); i++) {
                    ContactsModel contact = contacts.get(i);
                    //填充数据
                    MailListBean bean = new MailListBean();
                    String name = contact.getName();
                    // Contacts with a null or empty name are skipped, so they get no row and no
                    // letter count.
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }

                    bean.setName(name);
                    // Type 1 marks a contact row; type 0 marks a letter header, as set in
                    // insertSectionHeaders.
                    bean.setItemType(1);
                    bean.setUuid(contact.getContact_uuid());
                    // The phone is kept as the raw stored string; getPhoneNumber parses it as a
                    // JSON list when it is needed.
                    bean.setPhone(contact.getMobile());
                    bean.setGroupUuid(contact.getGroup_uuid());
                    bean.setGroupName(contact.getGroup_name());
                    bean.setImage(contact.getImage());
                    bean.setFamily_name(contact.getFamily_name());
                    bean.setGiven_name(contact.getGiven_name());
                    bean.setMiddle_name(contact.getMiddle_name());

                    //汉字转换成拼音
                    String pinyin = PinyinUtils.toPinyin(name);
                    // Only the first pinyin character decides the section: a pinyin starting "zh"
                    // gives "Z", while one starting with a digit or symbol fails the [A-Z] test
                    // and is filed under "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        bean.setFirstPinYin(sortString.toUpperCase());
                    } else {
                        bean.setFirstPinYin("#");
                    }

                    bean.setPinYin(pinyin);
                    //统计首字母相同的数量
                    String firstPinYin = bean.getFirstPinYin();
                    // Adds one to the tally for this letter, starting at 1 the first time the
                    // letter appears.
                    if (letterCounts.containsKey(firstPinYin)) {
                        letterCounts.put(firstPinYin, letterCounts.get(firstPinYin) + 1);
                    } else {
                        letterCounts.put(firstPinYin, 1);
                    }
                    //添加到联系人列表
                    mailList.add(bean);
                }
                // The order of the steps matters: sorting must come before insertSectionHeaders,
                // which adds a header only where neighbouring letters differ, and
                // assignLetterCounts runs before headers exist, so each count covers contact rows
                // only.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //构建联系人首字母
                        refreshSliderLetters();
                        //排序
                        sortByPinYin(mailList);
                        //分配计数
                        assignLetterCounts(mailList);
                        //插入字母标签
                        insertSectionHeaders(mailList);
                        // The letter bar is hidden when there are no rows to jump to.
                        if (mailList.size() > 0) {
                            sliderBar.setVisibility(View.VISIBLE);
                        } else {
                            sliderBar.setVisibility(View.GONE);
                        }

                        adapter.setList(mailList);
                        adapter.notifyDataSetChanged();
                        tvNumber.setText(String.valueOf(contacts.size()));
                    }
                });
            }
        });

    }

    /**
     * Sets up the list, its empty view and the child-click routing; handlers look up mailList by
     * adapter position, so header rows share that position space.
     */
    public final void initAdapter() {
        recyclerLabel.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MailListAdapter(this, 0);
        recyclerLabel.setAdapter(adapter);
        // Inflated without a parent and used as the adapter's empty view, shown while the list has
        // no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.header_mail_list, null, false);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dispatches on the tapped child: cl_main opens the contact details, item_main
                // opens the record dialog, btn_minute places a call and btn_delete sends an SMS.
                switch (view.getId()) {
                    case R.id.cl_main://查看联系人
                        ContactNavigator.openContactDetail(LabelDetailActivity.this, mailList.get(position).getUuid());
                        break;
                    case R.id.item_main:
                        //判读是否有权限
                        if (PermissionChecker.checkPermission(LabelDetailActivity.this, 3)) {
                            // A new dialog is made for each tap. Its cancel callback acts on the
                            // swipe view of this position, looked up by R.id.smartSwipeWrapper.
                            ContactRecordDialog dialog = new ContactRecordDialog(LabelDetailActivity.this);
                            dialog.setCancelCallback(new ContactRecordDialog.CancelCallback() {
                                @Override
                                public void onCancel() {
                                    // Uses the position captured when the dialog was opened to
                                    // find that row's swipe wrapper; if no view is found for it,
                                    // nothing is closed.
                                    SmartSwipeWrapper wrapper = (SmartSwipeWrapper) LabelDetailActivity.this.adapter.getViewByPosition(position, R.id.smartSwipeWrapper);
                                    if (wrapper != null) {
                                        // Smoothly closes the first registered swipe consumer of
                                        // that row.
                                        wrapper.getAllConsumers().get(0).smoothClose();
                                    }
                                }
                            });
                            dialog.show();
                            dialog.setCanceledOnTouchOutside(false);
                            String first_mobile = getPhoneNumber(position);
                            String contact_uuid = mailList.get(position).getUuid();
                            // The dialog gets the contact uuid, an empty second argument, and the
                            // first number parsed by getPhoneNumber.
                            dialog.loadContact(contact_uuid, "", first_mobile);
                        }
                        break;
                    case R.id.btn_minute://拨打电话
                        handleContactAction(position, 1);
                        break;
                    case R.id.btn_delete://发短信信息
                        handleContactAction(position, 2);
                        break;

                }
            }
        });
    }

    /**
     * 获取到要联系的电话
     */
    public final void handleContactAction(int pos, int option) {
        // Option 1 places a call and option 2 sends an SMS tagged with the contact uuid; any other
        // value does nothing after the empty-number check.
        String phone = getPhoneNumber(pos);
        // A contact without a number gets a toast and no action.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showToast("此联系人暂无号码");
            return;
        }
        if (option == 1) {//拨打电话
            CallUtils.call(this, phone);
        } else if (option == 2) {//发送短信
            String contact_uuid = mailList.get(pos).getUuid();
            CallUtils.sendSms(this, phone, contact_uuid);
        }

    }

    /**
     * 解析拨打电话号码
     */
    public final String getPhoneNumber(int position) {
        // The stored phone field is a JSON array of ContactMobileModel, and only the first entry's
        // content is returned; for example, a value with two entries yields the first one's
        // content. A null or empty field returns "" without parsing.
        String phone = mailList.get(position).getPhone();
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else {
            List<ContactMobileModel> onePhone = new Gson().fromJson(phone, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            String contact = onePhone.get(0).getContent();
            return contact;
        }
    }


    /**
     * 添加浮动标签到列表头部
     *
     * @param list 原始数据的列表
     */
    public final void insertSectionHeaders(List<MailListBean> list) {
        // Rebuilds displayList from scratch on each call.
        if (displayList != null)
            displayList.clear();
        // Example: sorted letters A, A, B produce header A, contact, contact, header B, contact,
        // which is five rows from three contacts.
        for (int i = 0; i < list.size(); i++) {
            // Headers are clones, so switching their type to 0 leaves the contact object itself
            // unchanged.
            MailListBean item = list.get(i).clone();
            if (i == 0) {
                item.setItemType(0);
                displayList.add(item);
            } else {
                // Compares against the previous item of the input list, which has no headers, so
                // headers never interfere with the check.
                String pre = list.get(i - 1).clone().getFirstPinYin();
                String cur = item.getFirstPinYin();
                if (!pre.equals(cur)) {
                    item.setItemType(0);
                    displayList.add(item);
                }
            }
            MailListBean contentItem = list.get(i);
            contentItem.setItemType(1);
            displayList.add(contentItem);
        }
        // The result replaces mailList's content in place, so the list passed in by loadContacts
        // now holds the headers.
        mailList.clear();
        mailList.addAll(displayList);
    }

    /**
     * 给联系人分配计数
     */
    public final void assignLetterCounts(List<MailListBean> list) {
        // Works in two passes: the first counts items per first letter, and the second stores that
        // count on every item with that letter, so three "L" items each get 3.
        Map<String, Integer> countMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            String pinyin = list.get(i).getFirstPinYin();
            if (countMap.containsKey(pinyin)) {
                countMap.put(pinyin, countMap.get(pinyin) + 1);
            } else {
                countMap.put(pinyin, 1);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            String pinyin = list.get(i).getFirstPinYin();
            if (countMap.containsKey(pinyin)) {
                list.get(i).setCount(countMap.get(pinyin));
            }
        }
    }

    /**
     * 构建联系人首字母
     */
    public final void refreshSliderLetters() {
        // Letters come from the letterCounts keys, so only letters that have contacts appear on
        // the bar.
        List<String> list = new ArrayList<>();
        for (String s : letterCounts.keySet()) {
            list.add(s);
        }
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                //如果有“#”，就把其放到最后
                if ("#".equals(s) || "#".equals(t1)) {
                    return t1.compareTo(s);
                }
                // Letters are compared without regard to case.
                return s.toLowerCase().compareTo(t1.toLowerCase());
            }
        });
        String[] letters = list.toArray(new String[list.size()]);
        sliderBar.setLetters(letters);
    }


    /**
     * 滚动到首字母开始位置
     */
    public final void scrollToLetterPosition(int position) {
        // first and last are the adapter positions of the child views currently attached at the
        // top and bottom.
        int first = recyclerLabel.getChildLayoutPosition(recyclerLabel.getChildAt(0));
        int last = recyclerLabel.getChildLayoutPosition(recyclerLabel.getChildAt(recyclerLabel.getChildCount() - 1));
        // A target above or below the visible range is jumped to with scrollToPosition; a target
        // already on screen is scrolled by its top offset so it lands at the top of the list.
        if (position < first) {
            recyclerLabel.scrollToPosition(position);
        } else if (position <= last) {
            // Converts the adapter position into an index among the attached child views.
            int index = position - first;
            if (index >= 0 && index < recyclerLabel.getChildCount()) {
                int top = recyclerLabel.getChildAt(index).getTop();
                recyclerLabel.scrollBy(0, top);
            }
        } else {
            recyclerLabel.scrollToPosition(position);
        }
    }


    /**
     * 拼音排序
     */
    public final void sortByPinYin(List<MailListBean> beanList) {
        Collections.sort(beanList, new Comparator<MailListBean>() {
            @Override
            public int compare(MailListBean o1, MailListBean o2) {
                // Items whose first letter lies outside A to Z go after all lettered items, and
                // within each group the full pinyin strings are compared; for example, "#" against
                // "B" returns 1, so "#" follows.
                char char1 = o1.getFirstPinYin().toUpperCase().charAt(0);
                char char2 = o2.getFirstPinYin().toUpperCase().charAt(0);

                if (char1 < 'A' || char1 > 'Z') {
                    return (char2 < 'A' || char2 > 'Z') ? o1.getPinYin().compareTo(o2.getPinYin()) : 1;
                }

                if (char2 < 'A' || char2 > 'Z') {
                    return -1;
                }

                return o1.getPinYin().compareTo(o2.getPinYin());
            }
        });
    }

    @Override
    public void onTouchLetterChanged(boolean s, String letter) {
        // Scrolls to the first row with the touched letter, which is the header row because it
        // comes before its contacts; a letter with no rows does nothing.
        for (int i = 0; i < mailList.size(); i++) {
            if (letter.equals(mailList.get(i).getFirstPinYin())) {
                scrollToLetterPosition(i);
                break;
            }
        }
    }
}

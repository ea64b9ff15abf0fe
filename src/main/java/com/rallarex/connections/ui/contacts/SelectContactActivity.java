/*
 * Lets the user pick contacts from an alphabetically grouped, searchable list, then acts on the
 * picks according to the integer pageType from the launching Intent. Depending on that value it
 * returns them as a result, opens a group or label picker, deletes them, opens one contact, writes
 * a group or label link, or saves a comma-joined list to preferences. loadContacts queries
 * contacts on a disk-IO thread and derives an uppercase first letter per name; on the UI thread it
 * sorts them, inserts letter header rows, restores earlier picks and fills the adapter. Each
 * contact-row click and most reloads end in updateSelectionState, which rebuilds the selected
 * uuid, sys_id and contact lists from the adapter and relabels the select-all and confirm buttons.
 * Header rows are clones of contacts with item type 0 and keep that contact's uuid.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.contacts.adapter.BatchAddAdapter;
import com.rallarex.connections.ui.statistical.MyContactsActivity;
import com.rallarex.connections.widget.view.SliderBar;

import app.util.AppExecutors;
import app.util.LogUtils;
import app.util.PinyinUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.dialog.CommonDialog;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询联系人-选择联系人（支持多选）
 */
public class SelectContactActivity extends BaseActivity implements SliderBar.OnLetterChangeListener {

    /**
     * EditText控件
     */
    @BindView(R.id.et_text)
    public EditText etText;

    /**
     * 删除按钮控件
     */
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    @BindView(R.id.iv_search)
    public ImageView ivSearch;

    /**
     * ContactsModel的集合
     */
    public List<ContactsModel> contactModels;

    /**
     * MailListBean的集合
     */
    public List<MailListBean> contactList;

    /**
     * 列表显示的条目集合（包含首字母分组标题）
     */
    public List<MailListBean> itemList;

    /**
     * 页面类型
     */
    public int pageType;

    /**
     * 是否是多选
     */
    public boolean multiSelect;

    /**
     * 是否显示搜索控件
     */
    public boolean searchVisible;

    /**
     * 已选择的联系人uuid的列表
     */
    public ArrayList<String> selectedUuids;

    /**
     * 设置-特别关注-选择好友-保存好友uuid的列表
     */
    public ArrayList<String> specialFocusUuids;

    /**
     * 已选择的联系人的列表
     */
    public ArrayList<ContactsModel> selectedContacts;

    /**
     * 已选择的联系人sysId的列表
     */
    public ArrayList<String> selectedSysIds;

    /**
     * 已选择的联系人数量
     */
    public int selectedCount = 0;

    /**
     * 单选-上次选中的位置
     */
    public int lastSelectedPosition = -1;

    /**
     * 单个选择时上次点击的位置
     */
    public int lastClickPosition = -1;

    /**
     * RecyclerView控件
     */
    @BindView(R.id.recycler_item)
    public RecyclerView recyclerItem;

    /**
     * BatchAddAdapter适配器
     */
    public BatchAddAdapter adapter;

    /**
     * 右侧字母检索控件
     */
    @BindView(R.id.slideBar)
    public SliderBar sliderBar;

    /**
     * 是否被搜索了
     */
    public boolean searching = false;

    /**
     * 搜索控件分组
     */
    @BindView(R.id.group_search)
    public Group groupSearch;

    /**
     * 全选按钮控件
     */
    @BindView(R.id.tv_all)
    public TextView tvCheckAll;

    /**
     * 确定按钮控件
     */
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * 全选或全不选标识
     */
    public boolean selectAllFlag = true;

    /**
     * DBSelectTool工具类
     */
    public DBSelectTool selectTool;

    /**
     * DbDeleteTool工具类
     */
    public DbDeleteTool deleteTool;

    /**
     * DBUpdateTool工具类
     */
    public DBUpdateTool updateTool;

    /**
     * 加载框对话框
     */
    public LoadingDialog loadingDialog;

    /**
     * 确认对话框
     */
    public CommonDialog confirmDialog;

    /**
     * 分组uuid
     */
    public String groupUuid;

    /**
     * 标签uuid
     */
    public String labelUuid;

    /**
     * 选中的第一个联系人的名字
     */
    public String firstContactName;

    /**
     * 每个拼音开头的联系人的数量
     */
    public Map<String, Integer> pinYinCounts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    public void initView() {
        // The map must exist before the first load; loadContacts later swaps in a fresh map on the
        // UI thread.
        pinYinCounts = new HashMap<>();
        Intent intent = getIntent();
        // pageType picks the title, flags and confirm action: 0 returns the selection, 1 and 2
        // open the group or label picker, 3 deletes, 5 opens one contact, 6 and 7 write the chosen
        // group or label, and 8 saves special-focus uuids.
        pageType = intent.getIntExtra("pageType", 0);
        multiSelect = intent.getBooleanExtra("isMultiSelect", false);
        searchVisible = intent.getBooleanExtra("isShowSearch", false);
        // May be null when the extra is absent; the code that reads it checks for null first, and
        // updateSelectionState creates it when needed.
        selectedUuids = intent.getStringArrayListExtra("selectUuidList");
        groupUuid = intent.getStringExtra("group_uuid");
        labelUuid = intent.getStringExtra("labelUuid");
        if (pageType == 0) {
            setTitleText("选择联系人");
        } else if (pageType == 1) {
            setTitleText("批量添加群组");
        } else if (pageType == 2) {
            setTitleText("批量添加标签");
        } else if (pageType == 3) {
            setTitleText("批量删除");
        } else if (pageType == 4) {
            setTitleText("批量导出");
        } else if (pageType == 5) {
            // Type 5 hides select-all and forces search on; its single choice is tracked through
            // lastClickPosition in the click handler.
            tvCheckAll.setVisibility(View.GONE);
            setTitleText("选择联系人");
            searchVisible = true;
        } else if (pageType == 6) {
            setTitleText("选择联系人");
            // Types 6 and 7 force multi-select and search regardless of the extras; their confirm
            // writes the whole selectedUuids list in one batch.
            multiSelect = true;
            searchVisible = true;
        } else if (pageType == 7) {
            setTitleText("选择联系人");
            multiSelect = true;
            searchVisible = true;
        } else if (pageType == 8) {
            // Type 8 keeps multiSelect from the extra, but the click handler caps the picks at 10.
            searchVisible = true;
            tvCheckAll.setVisibility(View.GONE);
            setTitleText("特别关注");
        }
        // Hidden for every single-choice page, including types 0 to 4 when isMultiSelect is false.
        if (!multiSelect) {
            tvCheckAll.setVisibility(View.GONE);
        }
        groupSearch.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        // Letter taps on the slider arrive in onLetterChanged on this activity.
        sliderBar.setOnTouchLetterChangeListenner(this);
        contactList = new ArrayList<>();
        itemList = new ArrayList<>();
        contactModels = new ArrayList<>();
        selectTool = new DBSelectTool(this);
        deleteTool = new DbDeleteTool(this);
        updateTool = new DBUpdateTool(this);
        // The adapter must exist before loadContacts, because its UI callback calls adapter.setList.
        initRecycler();
        // Every edit re-runs loadContacts, so each keystroke queues a separate query, and each
        // result replaces the list when its callback runs.
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. Clearing through iv_delete also
                // lands here and reloads the full list.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                loadContacts();
            }
        });
        // Initial load; with an empty field this fetches every contact instead of searching.
        loadContacts();
        onInitFinished();
    }


    /**
     * 字母检索回调，滚动到对应首字母的位置
     */
    @Override
    public void onLetterChanged(boolean touched, String letter) {
        // After a load contactList mirrors itemList, so the first match is that letter's header
        // row and the list scrolls to it. If no entry has the letter, nothing happens.
        for (int i = 0; i < contactList.size(); i++) {
            if (letter.equals(contactList.get(i).getFirstPinYin())) {
                scrollToLetterPosition(i);
                break;
            }
        }
    }

    /**
     * 让RecyclerView滚动到相应的位置
     */
    public final void scrollToLetterPosition(int position) {
        // The visible range comes from the laid-out children: child 0 is the first visible row and
        // the last child is the last one.
        int firstVisibleItemPosition = recyclerItem.getChildLayoutPosition(recyclerItem.getChildAt(0));
        int lastVisibleItemPosition = recyclerItem.getChildLayoutPosition(recyclerItem.getChildAt(recyclerItem.getChildCount() - 1));
        if (position < firstVisibleItemPosition) {
            // 如果选中项在当前可见项目之前，直接滚动到该位置
            recyclerItem.scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            // 如果选中项在当前可见范围内，把该项滚动到顶部
            int scrollDistance = position - firstVisibleItemPosition;
            // Children hold consecutive positions starting at the first visible one, so the child
            // index is position minus first. Example: first visible 10 and target 13 give child 3;
            // if its top is 240 px, scrollBy(0, 240) moves it to the top edge.
            if (scrollDistance >= 0 && scrollDistance < recyclerItem.getChildCount()) {
                int scrollOffset = recyclerItem.getChildAt(scrollDistance).getTop();
                recyclerItem.scrollBy(0, scrollOffset);
            }
        } else {
            // 如果选中项在当前可见项目之后，直接滚动到该位置
            recyclerItem.scrollToPosition(position);
        }
    }

    /**
     * 处理点击监听事件
     */
    @OnClick({R.id.tv_all, R.id.tv_confirm, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the text fires afterTextChanged, which hides the icon and reloads the full
            // list.
            case R.id.iv_delete:
                etText.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_all:
                toggleSelectAll();
                break;
            case R.id.tv_confirm:
                // Confirm does nothing until updateSelectionState has counted at least one pick.
                // Because of this early return, type 8 can never save an empty selection.
                if (selectedCount == 0) {
                    return;
                }
                if (pageType == 0) {
                    returnSelectedContacts();
                } else if (pageType == 1) {
                    openGroupSelect();
                } else if (pageType == 2) {
                    openLabelSelect();
                } else if (pageType == 3) {
                    // The dialog is built once and reused; its OK button runs
                    // deleteSelectedContacts, which dismisses it.
                    if (confirmDialog == null) {
                        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
                        builder.setMessage("确定要删除联系人吗？");
                        builder.setOkText("删除");
                        builder.setCancelText(getString(R.string.cancel));
                        builder.setShowCancel(true);
                        builder.setTip("该操作无法撤销");
                        builder.setStyle(1);
                        CommonDialog mDialog = builder.build(this);
                        mDialog.setOkOnClickListener(this::deleteSelectedContacts);
                        confirmDialog = mDialog;
                    }
                    confirmDialog.show();
                } else if (pageType == 4) {

                } else if (pageType == 5) {
                    // lastClickPosition indexes itemList, which includes header rows, so it is a
                    // row position and not a contact index; -1 means nothing was chosen since the
                    // last load.
                    if (lastClickPosition == -1) {
                        return;
                    }
                    MailListBean mailListBean = itemList.get(lastClickPosition);
                    Intent i = new Intent(SelectContactActivity.this, MyContactsActivity.class);
                    // The chosen row is passed whole as Gson JSON under the key content.
                    i.putExtra("content", new Gson().toJson(mailListBean));
                    startActivity(i);
                    finish();
                } else if (pageType == 6) {
                    // Runs on the disk-IO executor; the page finishes on the UI thread only after
                    // the batch update returns. groupUuid comes from the group_uuid extra.
                    AppExecutors.getInstance().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            updateTool.updateContactByBatchAddGroup(selectedUuids, groupUuid);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        }
                    });
                } else if (pageType == 7) {
                    AppExecutors.getInstance().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The batch label update takes a list, so the single labelUuid from
                            // the Intent is wrapped in one; afterwards MainActivity is started and
                            // this page closed.
                            List<String> labelList = new ArrayList<>();
                            labelList.add(labelUuid);
                            updateTool.updateContactByBatchAddLabel(selectedUuids, labelList);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(SelectContactActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    });
                } else if (pageType == 8) {
                    // Joins with commas, the separator updateSelectionState splits on when it
                    // seeds specialFocusUuids, so the saved string reads back as the same list.
                    // Example: [a, b] is saved as a,b. If the list was never created nothing is
                    // saved, but the page still closes.
                    if (specialFocusUuids != null) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < specialFocusUuids.size(); i++) {
                            if (i != 0) {
                                builder.append(",");
                            }
                            builder.append(specialFocusUuids.get(i));
                        }
                        PrefsHelper.saveLabelSelection(builder.toString(), true);
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * 全选或全不选
     */
    public final void toggleSelectAll() {
        // Sets the flag on every row, header rows included, then recounts from the adapter. The
        // previous recount left selectAllFlag true when not everything was selected, so the button
        // alternates between selecting all and clearing all.
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setSelect(selectAllFlag);
            adapter.notifyDataSetChanged();
        }
        updateSelectionState();
    }

    /**
     * 初始化RecycleView
     * 点击单选按钮的时候要把上一个取消掉
     */
    public final void initRecycler() {
        recyclerItem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BatchAddAdapter(itemList, this);
        recyclerItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only contact rows of type 1 react; header rows of type 0 are ignored. itemList
                // and the adapter data are read at the same position, so both must stay in the
                // same order.
                if (itemList.get(position).getItemType() == 1) {
                    MailListBean bean = SelectContactActivity.this.adapter.getData().get(position);
                    // Types 6 and 7 toggle the row as a plain multi-select and refresh the whole
                    // list.
                    if (pageType == 6 || pageType == 7) {
                        //设置该联系人被选中
                        itemList.get(position).setSelect(!itemList.get(position).isSelect());
                        //刷新列表
                        SelectContactActivity.this.adapter.setList(itemList);
                        adapter.notifyDataSetChanged();
                    } else if (pageType == 5) {
                        // Type 5 single choice: the first pick selects the row, and later picks
                        // clear the previous row and select the new one. Tapping the same row
                        // again leaves it selected.
                        if (lastClickPosition == -1) {
                            bean.setSelect(true);
                        } else {
                            //设置上一个改为不选中
                            itemList.get(lastClickPosition).setSelect(false);
                            //设置该联系人被选中
                            itemList.get(position).setSelect(true);
                        }
                        lastClickPosition = position;
                        //刷新列表
                        SelectContactActivity.this.adapter.setList(itemList);
                        adapter.notifyDataSetChanged();
                    } else if (pageType == 8) {
                        // Type 8 cap: once 10 are counted, only deselecting is allowed.
                        // specialFocusUuids is kept in step here, adding on select and removing by
                        // value on deselect, and it is what confirm saves.
                        if (selectedCount >= 10 && !bean.isSelect()) {
                            return;
                        }
                        bean.setSelect(!bean.isSelect());
                        if (bean.isSelect()) {
                            specialFocusUuids.add(bean.getUuid());
                        } else {
                            specialFocusUuids.remove(bean.getUuid());
                        }
                        adapter.notifyItemChanged(position);
                    } else {
                        // Other types: with single select, the previously selected row is cleared
                        // before the tapped one toggles. Tapping the same row twice deselects it.
                        if (!multiSelect) {
                            if (lastSelectedPosition != -1 && lastSelectedPosition != position) {
                                // 取消上一个选中条目的状态
                                SelectContactActivity.this.adapter.getData().get(lastSelectedPosition).setSelect(false);
                                SelectContactActivity.this.adapter.notifyItemChanged(lastSelectedPosition);
                            }
                        }
                        bean.setSelect(!bean.isSelect());
                        SelectContactActivity.this.adapter.notifyItemChanged(position);
                        // 记录当前点击的条目索引
                        lastSelectedPosition = position;
                    }
                    //处理选中的数量以及全选按钮
                    if (searching && selectedUuids != null) {
                        if (!bean.isSelect()) {
                            for (int i = 0; i < selectedUuids.size(); i++) {
                                if (TextUtils.equals(selectedUuids.get(i), bean.getUuid())) {
                                    selectedUuids.remove(i);
                                    selectedSysIds.remove(bean.getModel().getSys_id());
                                    break;
                                }
                            }
                        }
                    }
                    updateSelectionState();
                }
            }
        });
    }

    /**
     * 判断是否在已选择的集合中
     */
    public final boolean containsSelectedUuid(String uuid) {
        // Linear scan with TextUtils.equals, which also treats two nulls as equal. The caller must
        // make sure selectedUuids is not null.
        for (int i = 0; i < selectedUuids.size(); i++) {
            if (TextUtils.equals(uuid, selectedUuids.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开群组选择页面
     */
    public final void openGroupSelect() {
        // Collects the uuid of every row flagged selected in itemList and passes them to the group
        // picker as a Gson JSON array under content.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            MailListBean bean = itemList.get(i);
            if (bean.isSelect()) {
                list.add(bean.getUuid());
            }
        }
        Intent intent = new Intent(this, SelectGroupActivity.class);
        intent.putExtra("content", new Gson().toJson(list));
        startActivity(intent);
    }

    /**
     * 打开标签选择页面
     */
    public final void openLabelSelect() {
        // Same collection as openGroupSelect; the label picker also receives tag 2.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            MailListBean bean = itemList.get(i);
            if (bean.isSelect()) {
                list.add(bean.getUuid());
            }
        }
        Intent intent = new Intent(this, SelectLabelActivity.class);
        intent.putExtra("content", new Gson().toJson(list));
        intent.putExtra("tag", 2);
        startActivity(intent);
    }

    /**
     * 初始化右侧字母检索栏
     */
    public final void initLetters() {
        // 获取所有字母
        List<String> letters = new ArrayList<>(pinYinCounts.keySet());
        // 对字母列表进行排序
        Collections.sort(letters, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Keys are uppercase letters or #. Because # sorts before letters in plain string
                // order, reversing the comparison puts it last: compare(#, A) returns
                // A.compareTo(#), which is above zero, so # follows A.
                if ("#".equals(o1) || "#".equals(o2)) {
                    // 如果有一个是"#"，将其放到最后
                    return o2.compareTo(o1);
                } else {
                    // 否则按照正常顺序排序
                    return o1.toLowerCase().compareTo(o2.toLowerCase());
                }
            }
        });
        String[] arrayLetters = letters.toArray(new String[letters.size()]);
        if (sliderBar != null) {
            sliderBar.setLetters(arrayLetters);
        }
    }

    /**
     * 设置MailListBean集合
     * 按首字母分组，添加分组标题和联系人
     */
    public final void buildItemList(List<MailListBean> result) {
        //集合不为空，就先清空集合
        if (itemList != null) {
            // itemList is the list the adapter was built with, so it is cleared and refilled in
            // place.
            itemList.clear();
        }
        //循环数据源，分类数据
        for (int i = 0; i < result.size(); i++) {
            //复制对象，防止数据错乱
            MailListBean mailListBean = result.get(i).clone();
            // result must already be sorted so that equal first letters are adjacent. A header is
            // emitted for the first entry and whenever the letter changes. Example: sorted A1, A2,
            // B1 with counts A=2 and B=1 give header A(2), A1, A2, header B(1), B1.
            if (i == 0) {
                mailListBean.setItemType(0);
                // pinYinCounts comes from the same load, so every letter has an entry; unboxing to
                // int would throw on a missing key.
                int count = pinYinCounts.get(mailListBean.getFirstPinYin());
                mailListBean.setCount(count);
                itemList.add(mailListBean);
            } else {
                //取前一个字母和后一个作比较
                String preFirstPinYin = result.get(i - 1).clone().getFirstPinYin();
                String firstPinYin = mailListBean.getFirstPinYin();
                if (!preFirstPinYin.equals(firstPinYin)) {
                    //如果和之前的不一样，就添加该字母的分组标题
                    mailListBean.setItemType(0);
                    int count = pinYinCounts.get(mailListBean.getFirstPinYin());
                    mailListBean.setCount(count);
                    itemList.add(mailListBean);

                }
            }
            //添加联系人条目
            MailListBean mailListBean1 = result.get(i).clone();
            mailListBean1.setItemType(1);
            itemList.add(mailListBean1);
        }
        //同步到联系人集合
        contactList.clear();
        contactList.addAll(itemList);
    }

    /**
     * 根据首字母的不同来进行排序
     */
    public final void sortByPinYin(List<MailListBean> result) {
        // 根据字母分组进行排序，并将"＃"字头的放到最后
        Collections.sort(result, new Comparator<MailListBean>() {
            @Override
            public int compare(MailListBean o1, MailListBean o2) {
                // Entries without a usable letter have # as both first letter and pinyin. The
                // reversed comparison puts them after all letter groups, and two # entries compare
                // equal, so the stable Collections.sort keeps their query order. Other entries
                // compare by full pinyin ignoring case, which keeps equal first letters adjacent
                // as buildItemList needs.
                if ("#".equals(o1.getFirstPinYin()) || "#".equals(o2.getFirstPinYin())) {
                    // 如果有一个是"#"，将其放到最后
                    return o2.getFirstPinYin().compareTo(o1.getFirstPinYin());
                } else {
                    // 否则按照拼音排序
                    return o1.getPinYin().toLowerCase().compareTo(o2.getPinYin().toLowerCase());
                }
            }
        });
    }

    /**
     * 根据搜索框填写的内容来搜索联系人
     */
    public final void loadContacts() {
        // Queries off the UI thread into local lists and publishes them to the fields only inside
        // the runOnUiThread callback, where the adapter and click handler read them.
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<MailListBean> contactList = new ArrayList<>();
                List<ContactsModel> contactModels;
                Map<String, Integer> pinYinCounts = new HashMap<>();
                String searchContent = etText.getText().toString().trim();
                // Row positions change with every reload, so the single-select position is reset
                // here and restored below if a selected uuid is found.
                if (!multiSelect) {
                    lastSelectedPosition = -1;
                }
                if (TextUtils.isEmpty(searchContent)) {
                    //获取所有联系人
                    LogUtils.debug("selectdata---==1");
                    // searching is set on this thread and later decides which selection path the
                    // UI code takes.
                    contactModels = selectTool.selectContactModelList();
                    searching = false;
                    LogUtils.debug("selectdata---==2");
                } else {
                    //获取搜索结果
                    searching = true;
                    contactModels = selectTool.selectContactBySearch(searchContent, "", null);
                }
                LogUtils.debug("selectdata---==3");
                for (int i = 0; i < contactModels.size(); i++) {
                    MailListBean mailListBean = new MailListBean();
                    ContactsModel model = contactModels.get(i);
                    mailListBean.setName(model.getName());
                    mailListBean.setItemType(1);
                    mailListBean.setGroupUuid(model.getGroup_uuid());
                    mailListBean.setGroupName(model.getGroup_name());
                    mailListBean.setUuid(model.getContact_uuid());
                    mailListBean.setPhone(model.getMobile());
                    mailListBean.setModel(model);
                    mailListBean.setImage(model.getImage());
                    // An empty name, empty pinyin, or a first character outside A to Z after
                    // uppercasing all give #. Otherwise the letter becomes the first letter and
                    // the full pinyin string the sort key. Example: pinyin zhangsan gives Z and
                    // zhangsan; pinyin starting with a digit gives #.
                    if (TextUtils.isEmpty(model.getName())) {
                        mailListBean.setFirstPinYin("#");
                        mailListBean.setPinYin("#");
                    } else {
                        String firstPinYin = PinyinUtils.toPinyin(model.getName());
                        if (TextUtils.isEmpty(firstPinYin)) {
                            mailListBean.setFirstPinYin("#");
                            mailListBean.setPinYin("#");
                        } else {
                            String firstLetter = firstPinYin.substring(0, 1).toUpperCase();
                            if (firstLetter.matches("[A-Z]")) {
                                mailListBean.setFirstPinYin(firstLetter);
                                mailListBean.setPinYin(firstPinYin);
                            } else {
                                mailListBean.setFirstPinYin("#");
                                mailListBean.setPinYin("#");
                            }
                        }
                    }
                    // Counts rows per first letter; the counts become header counts and the keys
                    // become the slider letters.
                    String firstPinYinLowerCase = mailListBean.getFirstPinYin();
                    if (pinYinCounts.containsKey(firstPinYinLowerCase)) {
                        pinYinCounts.put(firstPinYinLowerCase, pinYinCounts.get(firstPinYinLowerCase) + 1);
                    } else {
                        pinYinCounts.put(firstPinYinLowerCase, 1);
                    }
                    contactList.add(mailListBean);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.debug("selectdata---==4");
                        // The fields are swapped only here, on the UI thread. They receive the
                        // local lists built above, so contactList is then sorted and rebuilt in
                        // place.
                        SelectContactActivity.this.contactList = contactList;
                        SelectContactActivity.this.contactModels = contactModels;
                        SelectContactActivity.this.pinYinCounts = pinYinCounts;
                        // Old row positions no longer apply after a load; the restore loop below
                        // may set this again.
                        lastClickPosition = -1;
                        // 处理搜索结果并在需要时更新UI
                        if (contactList.size() > 0 && contactList != null) {
                            //根据首字母的不同来进行排序
                            sortByPinYin(contactList);
                            //设置MailListBean集合
                            buildItemList(contactList);
                            //初始化右侧字母检索栏
                            initLetters();
                            //恢复已选择的联系人的选中状态
                            for (int i = 0; i < contactList.size(); i++) {
                                // Restores earlier picks by uuid. The type 1 check matters because
                                // each header is a clone of its group's first contact and shares
                                // its uuid. For single select the matching position becomes both
                                // lastSelectedPosition and lastClickPosition.
                                MailListBean mailListBean = contactList.get(i);
                                if (selectedUuids != null && selectedUuids.size() > 0) {
                                    for (int e = 0; e < selectedUuids.size(); e++) {
                                        //如果选中集合里包含就设置该联系人为选中
                                        if (TextUtils.equals(selectedUuids.get(e), mailListBean.getUuid()) && mailListBean.getItemType() == 1) {
                                            mailListBean.setSelect(true);
                                            if (!multiSelect) {
                                                lastSelectedPosition = i;
                                                lastClickPosition = i;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            //添加到适配器
                            adapter.setList(contactList);
                            //更新选中状态
                            if (multiSelect || !searching) {
                                // Skipped for single-select searches: updateSelectionState would
                                // clear selectedUuids and rebuild it from only the filtered rows,
                                // dropping a pick that is not among the results.
                                updateSelectionState();
                            }
                        } else {
                            // With no results the adapter list is emptied; the slider keeps the
                            // letters from the previous load.
                            itemList.clear();
                            adapter.setList(itemList);
                        }
                    }
                });
            }
        });
    }

    /**
     * 更新全选按钮状态、已选择的集合和确定按钮
     */
    public final void updateSelectionState() {
        // Before the views are bound, a call changes nothing.
        if (tvCheckAll == null || tvConfirm == null) {
            return;
        }
        // Multi-select during a search goes to updateSearchSelection, which keeps picks that lie
        // outside the filtered rows.
        if (searching && multiSelect) {
            updateSearchSelection();
            return;
        }
        // Outside that case, the selection is rebuilt from scratch from the adapter each time.
        selectedCount = 0;
        if (selectedUuids == null) {
            selectedUuids = new ArrayList<>();
        } else {
            selectedUuids.clear();
        }
        if (selectedSysIds == null) {
            selectedSysIds = new ArrayList<>();
        } else {
            selectedSysIds.clear();
        }
        if (selectedContacts == null) {
            selectedContacts = new ArrayList<>();
        } else {
            selectedContacts.clear();
        }
        // Seeded only on the first call, from the comma-joined string the type 8 confirm saves;
        // later calls leave it alone, so changes made by clicks are kept.
        if (specialFocusUuids == null) {
            specialFocusUuids = new ArrayList<>();
            //设置-特别关注，先获取已经保存的选择
            String group_selection = PrefsHelper.getLabelSelection();
            if (!TextUtils.isEmpty(group_selection)) {
                //如果不为空就添加到list中，没有就不做任何操作
                String[] split = group_selection.split(",");
                if (split != null) {
                    Collections.addAll(specialFocusUuids, split);
                }
            }
        }
        // The list cleared above is replaced by the adapter's own list of selected contact models.
        selectedContacts = adapter.getSelectedContacts();
        // contactModels holds every queried contact without header rows, so equal sizes mean every
        // contact is selected, and selectAllFlag becomes false so the next tap clears all.
        // Example: 5 contacts with 5 selected give 全不选 and false; 4 selected give 全选 and true.
        if (contactModels.size() == selectedContacts.size()) {
            //如果相等，当前为全选
            tvCheckAll.setText("全不选");
            selectAllFlag = false;
        } else {
            tvCheckAll.setText("全选");
            selectAllFlag = true;
        }
        // In this path selectedUuids and selectedSysIds are filled in step. The first contact's
        // name is kept for the result Intent.
        for (int i = 0; i < selectedContacts.size(); i++) {
            if (i == 0) {
                firstContactName = selectedContacts.get(i).getName();
            }
            selectedUuids.add(selectedContacts.get(i).getContact_uuid());
            selectedSysIds.add(selectedContacts.get(i).getSys_id());
        }
        selectedCount = selectedUuids.size();
        if (pageType == 5) {
            tvConfirm.setText("确定");
        } else if (pageType == 8) {
            // Shows the count against the cap of 10 that the click handler enforces.
            tvConfirm.setText("确定(" + selectedCount + "/10)");
        } else {
            tvConfirm.setText("确定(" + selectedCount + ")");
        }
        if (selectedCount == 0) {
            // The confirm text is greyed at zero, when onClick ignores confirm.
            tvConfirm.setTextColor(getResources().getColor(R.color.menu_txt_color));
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 搜索后多选时处理选中的方法，去除相同的uuid，只加第一个
     */
    public final void updateSearchSelection() {
        // Unlike updateSelectionState, this never clears selectedUuids or selectedSysIds, so picks
        // made before the search survive. Deselection is handled in the click handler.
        selectedCount = 0;
        if (selectedUuids == null) {
            selectedUuids = new ArrayList<>();
        }
        if (selectedSysIds == null) {
            selectedSysIds = new ArrayList<>();
        }
        if (selectedContacts == null) {
            selectedContacts = new ArrayList<>();
        } else {
            selectedContacts.clear();
        }
        selectedContacts = adapter.getSelectedContacts();
        // Same as in updateSelectionState, but during a search contactModels holds only the
        // matches, so 全不选 shows once every match is selected.
        if (contactModels.size() == selectedContacts.size()) {
            //如果相等，当前为全选
            tvCheckAll.setText("全不选");
            selectAllFlag = false;
        } else {
            tvCheckAll.setText("全选");
            selectAllFlag = true;
        }
        for (int i = 0; i < selectedContacts.size(); i++) {
            // Adds only uuids not yet present. Example: u1 and u2 were picked before the search,
            // the results show u2 and u3, and the user picks u3. The adapter then reports u2 and
            // u3; u2 is skipped and u3 added, giving u1, u2, u3 and a count of 3.
            if (!containsSelectedUuid(selectedContacts.get(i).getContact_uuid())) {
                selectedUuids.add(selectedContacts.get(i).getContact_uuid());
                selectedSysIds.add(selectedContacts.get(i).getSys_id());
            }
        }
        selectedCount = selectedUuids.size();
        if (pageType == 5) {
            tvConfirm.setText("确定");
        } else if (pageType == 8) {
            tvConfirm.setText("确定(" + selectedCount + "/10)");
        } else {
            tvConfirm.setText("确定(" + selectedCount + ")");
        }
        if (selectedCount == 0) {
            tvConfirm.setTextColor(getResources().getColor(R.color.menu_txt_color));
        } else {
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 返回已选择的联系人
     */
    public final void returnSelectedContacts() {
        Intent intent = new Intent();
        // Uses the same key initView reads as the initial selection; the result is set with code
        // 543.
        intent.putStringArrayListExtra("selectUuidList", selectedUuids);
        if (!multiSelect) {
            // Added only for single select; the ArrayList of ContactsModel goes through the
            // Serializable overload of putExtra.
            intent.putExtra("selectContactList", selectedContacts);
        }
        intent.putExtra("selectFirstName", firstContactName);
        setResult(543, intent);
        finish();
    }

    /**
     * 确认批量删除联系人
     */
    private void deleteSelectedContacts(View view) {
        // Dismisses the confirm dialog first, then shows a lazily created loading dialog for the
        // length of the batch delete.
        confirmDialog.dismiss();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                //删除多个联系人
                deleteTool.deleteContactBatch(selectedUuids, selectedSysIds);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Back on the UI thread the loading dialog closes, a toast is shown and
                        // the page finishes.
                        loadingDialog.dismiss();
                        ToastUtils2.showToast("删除成功");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Empty and final, so subclasses cannot override it; initView calls it as its last step.
     */
    public final void onInitFinished() {}
}

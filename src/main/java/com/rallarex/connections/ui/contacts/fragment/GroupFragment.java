/*
 * Shows contact groups as expandable nodes whose children are contacts, with actions to message,
 * call, record or open a contact and to edit, fill or delete a group. buildGroupList runs on an IO
 * thread, merges saved group order and expansion from PrefsHelper with the database, and stores
 * the result in groupModels. refreshAdapter then hands that list to GroupNodeAdapter on the main
 * thread. reloadGroups drives this pair on resume, when the fragment is shown again and when the
 * adapter reports a change, and a group's deletion passes its uuid through selectedGroupUuid to
 * the confirm dialog.
 */
package com.rallarex.connections.ui.contacts.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GroupModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.ui.contacts.AddGroupActivtiy;
import com.rallarex.connections.ui.contacts.SelectContactActivity;
import com.rallarex.connections.ui.contacts.adapter.GroupNodeAdapter;

import app.util.AppExecutors;
import app.util.CallUtils;
import app.util.ContactNavigator;
import app.util.LogUtils;
import app.util.PermissionChecker;
import app.util.PinyinUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.dialog.ConfirmDialog;
import app.dialog.ContactRecordDialog;

import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.chad.library.adapter.base.entity.node.BaseNode;

import app.contacts.ui.callback.GroupNameSaver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能------通讯录--群组Frament
 */
public class GroupFragment extends BaseFragment implements GroupNodeAdapter.NodeChangeListener {

    @BindView(R.id.recycler_group)
    public RecyclerView recyclerGroup;
    public GroupNodeAdapter groupAdapter;
    /**
     * Latest result of buildGroupList, null until the first build finishes; it is replaced on an
     * IO thread and read on the main thread by refreshAdapter, the expand toggle and
     * onContactMoved.
     */
    public List<GroupModel> groupModels;
    public DBSelectTool dbSelectTool;
    public DbDeleteTool dbDeleteTool;
    public DBUpdateTool dbUpdateTool;
    /**
     * Both reloadGroups and the delete dialog's listener clear this first, so starting one of them
     * disposes any chain still pending and only the newest result reaches refreshAdapter.
     */
    public CompositeDisposable disposables;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_group;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        // The DB tools and adapter are created here, before any reload can run; selectedGroupUuid
        // is read when the dialog is confirmed, not when the listener is created.
        disposables = new CompositeDisposable();
        dbSelectTool = new DBSelectTool(getActivity());
        dbDeleteTool = new DbDeleteTool(getActivity());
        dbUpdateTool = new DBUpdateTool(getActivity());
        setupRecyclerView();
        groupDeleteDialog = new ConfirmDialog(getActivity());
        groupDeleteDialog.setOnConfirmListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                disposables.clear();
                // subscribeOn puts both map steps on the IO scheduler, so the rebuild starts only
                // after the delete returns, and only refreshAdapter runs on the main thread.
                Disposable subscribe = Observable.just(selectedGroupUuid)
                        .map(s -> deleteGroup(s)) // 在IO线程中执行
                        .map(s -> {
                            // 在IO线程中执行耗时的数据库操作
                            buildGroupList();
                            return 0;
                        })
                        .subscribeOn(Schedulers.io())// 在IO线程中执行
                        .observeOn(AndroidSchedulers.mainThread())// 在主线程中更新UI
                        .subscribe(result -> refreshAdapter());
                disposables.add(subscribe);
            }

            private String deleteGroup(String groupUuid) throws Exception {
                dbDeleteTool.deleteGroupByGroupUuid(groupUuid);
                return groupUuid;
            }
        });
        new ContactRecordDialog(getActivity()).setCancelCallback(new ContactRecordDialog.CancelCallback() {
        });
    }

    public ConfirmDialog groupDeleteDialog;

    /**
     * Called from initData and again from refreshAdapter if the adapter is missing; one
     * SwipeConsumerExclusiveGroup is handed to the adapter so every row shares it.
     */
    public final void setupRecyclerView() {
        SwipeConsumerExclusiveGroup callback = new SwipeConsumerExclusiveGroup(true);
        recyclerGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAdapter = new GroupNodeAdapter(callback);
        groupAdapter.setNodeListener(this);

        // Inflated with no parent and given to the adapter, which shows it when it holds no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_placeholder_bg, null, false);
        TextView tip = emptyView.findViewById(R.id.item_tip);
        tip.setText("暂无群组");
        groupAdapter.setEmptyView(emptyView);
        recyclerGroup.setAdapter(groupAdapter);
        groupAdapter.getDraggableModule().setDragEnabled(true);
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    /**
     * position indexes the adapter's flattened rows, so the entry is a contact under an expanded
     * group or a group header; any other node type is ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseNode entity = (BaseNode) adapter.getData().get(position);

        if (entity instanceof ContactsModel) {
            ContactsModel contactsModel = (ContactsModel) entity;
            switch (view.getId()) {
                case R.id.iv_sms:         //发送短信
                    callOrSmsContact(contactsModel, 1);
                    break;
                case R.id.iv_phone:       // 拨打电话
                    callOrSmsContact(contactsModel, 2);
                    break;
                case R.id.iv_head_info:  // 跳到联系人详情页
                    ContactNavigator.toContactDetail(getActivity(), contactsModel.getContact_uuid());
                    break;
                case R.id.iv_record:  // 跳到联系人录音页面
                    // Permission code 3 must pass before the record dialog opens; otherwise the
                    // tap does nothing here.
                    if (PermissionChecker.checkPermission(getContext(), 3)) {
                        ContactRecordDialog contactRecordDialog = new ContactRecordDialog(getActivity());
                        contactRecordDialog.setCancelCallback(new ContactRecordDialog.CancelCallback() {
                            @Override
                            public void onCancel() {
                                //收起侧滑菜单
                                SmartSwipeWrapper smartSwipeWrapper = (SmartSwipeWrapper) groupAdapter.getViewByPosition(position, R.id.swiper_wrapper);
                                if (smartSwipeWrapper != null) {
                                    smartSwipeWrapper.getAllConsumers().get(0).smoothClose();
                                }
                            }
                        });
                        contactRecordDialog.show();
                        contactRecordDialog.setCanceledOnTouchOutside(false);
                        String contactUUid = contactsModel.getContact_uuid();
                        String mobile = contactsModel.getFirst_mobile();
                        contactRecordDialog.loadContact(contactUUid, "", mobile);
                    }
                    break;
                default:
                    break;
            }
        } else if (entity instanceof GroupModel) {
            GroupModel nodeModel = (GroupModel) entity;
            switch (view.getId()) {
                case R.id.ll_layout: // 节点展开或收起
                    // Only the flag is flipped; resubmitting the whole groupModels list makes the
                    // adapter rebuild its rows so the children appear or vanish.
                    nodeModel.setExpanded(!nodeModel.isExpanded());
                    groupAdapter.setList(groupModels);
                    break;
                case R.id.iv_setting: // 群组设置
                    // The synthetic ungrouped node that buildGroupList appends last has uuid "-1"
                    // and is kept out of the settings screen.
                    if (nodeModel.getGroup_uuid().equals("-1")) {
                        ToastUtils2.show("未分组无法编辑或删除");
                        return;
                    }
                    if (PermissionChecker.checkPermission(getContext(), 1)) {
                        Intent intent = new Intent(getActivity(), AddGroupActivtiy.class);
                        intent.putExtra("group", nodeModel);
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_add: // 群组添加联系人
                    if (PermissionChecker.checkPermission(getContext(), 1)) {
                        Intent intent = new Intent(getActivity(), SelectContactActivity.class);
                        intent.putExtra("pageType", 6);
                        intent.putExtra("group_uuid", nodeModel.getGroup_uuid());
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_delete: // 群组删除
                    // Stored before show so the dialog's onConfirm reads this group's uuid when
                    // the user confirms.
                    selectedGroupUuid = nodeModel.getGroup_uuid();
                    groupDeleteDialog.show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * type 1 sends an SMS and type 2 places a call, any other value does nothing; a contact
     * without a number gets a toast and a detached fragment returns silently.
     */
    public final void callOrSmsContact(ContactsModel contactsModel, int type) {
        String mobile = getFirstMobile(contactsModel);
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.show("此联系人暂无号码");
            return;
        } else {
            if (null == getActivity()) return;
            if (type == 1) {  //发短信
                CallUtils.sendSms(getActivity(), mobile);
            } else if (type == 2) { //打电话
                CallUtils.callPhone(getActivity(), mobile, contactsModel.getContact_uuid());
            }
        }
    }

    /**
     * The mobile field holds a JSON array of ContactMobileModel; this parses it with Gson and
     * returns the content of the first element, or an empty string when the field is empty.
     */
    public final String getFirstMobile(ContactsModel contactsModel) {
        String mobile = contactsModel.getMobile(); //第一个号码
        String mobileStr = "";
        if (TextUtils.isEmpty(mobile)) {
            return mobileStr;
        } else {
            List<ContactMobileModel> data = new Gson().fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            String content = data.get(0).getContent();
            return content;
        }
    }

    /**
     * Runs on the main thread after each build; if no build has produced groupModels yet, the
     * adapter is left unchanged.
     */
    public final void refreshAdapter() {
        if (groupAdapter == null) {
            setupRecyclerView();
        }
        List<GroupModel> groupModels = this.groupModels;
        if (groupModels == null) {
            return;
        }
        groupAdapter.setList(groupModels);
    }

    public String selectedGroupUuid;

    /**
     * Builds the node list in stages: saved groups still in the database in saved order, then new
     * groups sorted by name, then the synthetic ungrouped node, so every group ends with at least
     * one child. It reads the database and is called on an IO thread.
     */
    public final void buildGroupList() {
        if (dbSelectTool == null) dbSelectTool = new DBSelectTool(getActivity());
        List<ContactsModel> calendarList = dbSelectTool.selectContactModelList();
        if (calendarList == null) {
            calendarList = new ArrayList<>();
        }
        List<GroupTb> groupTbs = dbSelectTool.selectGroupList();
        if (groupTbs == null) {
            groupTbs = new ArrayList<>();
        }
        //先把已保存的分组和联系人列表和其他参数同步到新列表
        List<GroupModel> data = new ArrayList<>();
        // Each saved group matching a database row takes that row's name, times and notice
        // frequency plus its saved expansion state; the matched row leaves groupTbs, so only
        // unsaved groups remain there, and saved groups with no row are dropped.
        ArrayList<GroupModel> oldGroupList = PrefsHelper.getGroupList();
        if (oldGroupList != null && oldGroupList.size() > 0) {
            for (int i = 0; i < oldGroupList.size(); i++) {
                GroupModel oldGroup = oldGroupList.get(i);
                for (int j = 0; j < groupTbs.size(); j++) {
                    GroupTb newGroup = groupTbs.get(j);
                    if (oldGroup.getGroup_uuid().equals(newGroup.getGroup_uuid())) {
                        oldGroup.setGroup_uuid(newGroup.getGroup_uuid());
                        oldGroup.setGroup_name(newGroup.getGroup_name());
                        oldGroup.setCreate_time(newGroup.getCreate_time());
                        oldGroup.setUpdate_time(newGroup.getUpdate_time());
                        oldGroup.setNotice_freq(newGroup.getNotice_freq());
                        oldGroup.setExpanded(oldGroup.getIsExpand() == 1 ? true : false);//初始化是否展开，0否，1是
                        // Removing at j and breaking at once keeps the loop from reading a shifted
                        // index.
                        groupTbs.remove(j);
                        data.add(oldGroup);
                        break;
                    }
                }
            }
            // Saved contacts survive only if the database still has them under the same group, and
            // matched ones leave calendarList so they are not placed twice. Example: saved
            // G=[A,B], database has B in G and A in H, so G becomes [B] and A is left for the next
            // stages.
            for (int i = 0; i < data.size(); i++) {
                String group_uuid = data.get(i).getGroup_uuid();
                List<BaseNode> dataContacts = data.get(i).getCalendarList();
                List<BaseNode> dataContacts2 = new ArrayList<>();
                for (int j = 0; j < dataContacts.size(); j++) {
                    ContactsModel data2 = (ContactsModel) dataContacts.get(j);
                    for (int k = 0; k < calendarList.size(); k++) {
                        ContactsModel arean2 = calendarList.get(k);
                        if (data2.getContact_uuid().equals(arean2.getContact_uuid()) && TextUtils.equals(group_uuid, arean2.getGroup_uuid())) {
                            data2.setName(arean2.getName()); //姓名
                            data2.setMobile(arean2.getMobile());
                            data2.setImage(arean2.getImage());//头像
                            data2.setRecord_time(arean2.getRecord_time());// 最新一条通话时间

                            calendarList.remove(k);
                            dataContacts2.add(data2);
                            break;
                        }
                    }
                }
                data.get(i).setCalendarList(dataContacts2);
            }
        }
        //接着把数据库中分组数据同步到新列表
        Collections.sort(groupTbs, (item1, item2) -> {
            String group_uuid1 = PinyinUtils.toPinyin(item1.getGroup_name()); //节点按a-z拼音排序
            String group_uuid2 = PinyinUtils.toPinyin(item2.getGroup_name());
            return group_uuid1.toLowerCase().compareTo(group_uuid2.toLowerCase());
        });
        if (groupTbs.size() > 0) {
            for (int i = 0; i < groupTbs.size(); i++) {
                GroupTb arean2 = groupTbs.get(i);
                GroupModel newGroup = new GroupModel();
                newGroup.setGroup_uuid(arean2.getGroup_uuid());
                newGroup.setGroup_name(arean2.getGroup_name());
                newGroup.setCreate_time(arean2.getCreate_time());
                newGroup.setUpdate_time(arean2.getUpdate_time());
                newGroup.setNotice_freq(arean2.getNotice_freq());
                newGroup.setExpanded(false);//初始化是否展开，0否，1是
                data.add(newGroup);
            }
        }
        //最后把数据库中联系人数据同步到新列表
        if (calendarList.size() > 0) {
            for (int i = 0; i < calendarList.size(); i++) {
                String group_uuid = calendarList.get(i).getGroup_uuid();
                if (!TextUtils.isEmpty(group_uuid)) {
                    for (int j = 0; j < data.size(); j++) {
                        GroupModel dataGroup = data.get(j);
                        if (group_uuid.equals(dataGroup.getGroup_uuid())) {
                            List<BaseNode> dataEntities = dataGroup.getCalendarList();
                            if (dataEntities == null) dataEntities = new ArrayList<>();
                            dataEntities.add(calendarList.get(i));
                            dataGroup.setCalendarList(dataEntities);
                            calendarList.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
        }

        // Always appended last, it takes every contact still left, drained from the front so
        // calendarList ends empty.
        GroupModel unGroup = new GroupModel();//未分组数据
        unGroup.setGroup_uuid("-1");
        unGroup.setGroup_name("未分组");
        unGroup.setExpanded(false);//初始化是否展开，0否，1是
        unGroup.setIsDefault(1);
        unGroup.setIsExpand(1);
        if (calendarList.size() > 0) {
            List<BaseNode> dataEntities = new ArrayList<>();
            while (calendarList.size() > 0) {
                dataEntities.add(calendarList.get(0));
                calendarList.remove(0);
            }
            unGroup.setNumber(dataEntities.size());
            unGroup.setCalendarList(dataEntities);
        }
        data.add(unGroup);
        //给每个节点添加一个暂无节点数据
        for (int i = 0; i < data.size(); i++) {
            GroupModel newGroup = data.get(i);
            List<BaseNode> nodeChildList = data.get(i).getCalendarList();
            if (nodeChildList != null && nodeChildList.size() != 0) {
                newGroup.setNumber(nodeChildList.size());
            } else {
                nodeChildList = new ArrayList<>();
                ContactsModel contactsModel = new ContactsModel();
                contactsModel.setContact_uuid("-1");
                contactsModel.setGroup_uuid(newGroup.getGroup_uuid());
                nodeChildList.add(contactsModel);
                newGroup.setNumber(0);
                newGroup.setCalendarList(nodeChildList);
            }
        }
        // Assigned only once the list is complete, so this call never exposes a half-built list.
        groupModels = data;
    }


    /**
     * Clears pending chains, builds on the IO scheduler and refreshes on the main thread.
     */
    public void reloadGroups() {
        disposables.clear();
        Disposable subscribe = Observable.just("")
                .map(s -> {
                    // 在IO线程中执行耗时的数据库操作
                    buildGroupList();
                    return "";
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> refreshAdapter());
        disposables.add(subscribe);
    }

    // 把联系人移到新的群组后，在主线程刷新各群组的人数
    @Override
    public void onContactMoved(String sortGroupUuid, String contactUuid) {
        // The database write runs on the AppExecutors executor; an empty or "-1" target is stored
        // as an empty group uuid, which buildGroupList then files under the ungrouped node.
        AppExecutors.getInstance().getExecutor().execute(() -> {
            LogUtils.d(sortGroupUuid + "---" + contactUuid);
            if (TextUtils.isEmpty(sortGroupUuid) || sortGroupUuid.equals("-1")) {
                dbUpdateTool.updateContactGroup(contactUuid, "");
            } else {
                dbUpdateTool.updateContactGroup(contactUuid, sortGroupUuid);
            }

            // Counts come from the node lists already in groupModels, not from the database, and
            // this is skipped when the fragment is detached or nothing has been built yet.
            if (getActivity() != null && groupModels != null) {
                getActivity().runOnUiThread(() -> {
                    for (int k = 0; k < groupModels.size(); k++) {
                        GroupModel groupModel = groupModels.get(k);
                        List<BaseNode> calendarList = groupModels.get(k).getCalendarList();

                        if (calendarList == null || calendarList.size() == 0) {
                            // A group left empty gets a fresh "-1" placeholder, without the group
                            // uuid that buildGroupList sets on its placeholders.
                            List<BaseNode> contactsModelList = new ArrayList<>();
                            ContactsModel contactsModel = new ContactsModel();
                            contactsModel.setContact_uuid("-1");
                            contactsModelList.add(contactsModel);
                            groupModel.setNumber(0);
                            groupModel.setCalendarList(contactsModelList);
                        } else {
                            groupModel.setNumber(calendarList.size());
                        }
                    }
                    groupAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Deletes groups: onConfirm(uuid) the given one (GroupNameSaver hands uuids to it in an Rx map
     * step), onConfirm() the group picked for deletion, off the main thread, then reloads.
     */
    public class GroupFragmentCallback implements ConfirmDialog.GroupNameListener {
        @Override
        public void onConfirm() {
            // Unlike the dialog listener in initData, this does not clear disposables first; when
            // the chain finishes, reloadGroups clears them and starts a fresh load.
            disposables.add(Observable.just((Object) selectedGroupUuid)
                    .map(new GroupNameSaver(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uuid -> reloadGroups()));
        }

        @Override
        public void onConfirm(String groupUuid) {
            // Deletes synchronously on whatever thread calls it.
            dbDeleteTool.deleteGroupByGroupUuid(groupUuid);
        }
    }

    @Override
    public void onDataChanged() {
        reloadGroups();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown again reloads, while being hidden calls the adapter's persistData instead.
        if (!hidden) {
            reloadGroups();
        } else {
            groupAdapter.persistData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        reloadGroups();
    }
}

/*
 * Shows one contact's tasks as a paged list and lets the user add, edit, filter and tick them off.
 * initData reads the contact's name and uuid from the launching intent, then builds the list and
 * both dialogs. It looks the contact up on a disk thread to find the mobile values the edit dialog
 * needs, and only then requests the first page on the UI thread. Every request goes through the
 * presenter and comes back in onTasksLoaded, which shares the page counter with loadTasks and
 * reloadTasks.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.params.TodoParams;
import com.rallarex.connections.widget.dialog.adapter.AllTaskAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.basisframe.http.ConfirmDispatcher;
import com.rallarex.basisframe.http.ConfirmListener;
import com.rallarex.connections.contract.TaskKanBanView;
import com.rallarex.connections.presenter.TaskKanBanPresenter;
import app.util.AppExecutors;
import app.dialog.TaskFilterDialog;
import app.dialog.TaskEditDialog;

import java.util.ArrayList;
import java.util.List;

public class TaskKanBanActivity extends RxBaseActivity<TaskKanBanPresenter> implements TaskKanBanView {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTxtCount)
    TextView mTxtCount;

    private String title;
    private String contactUuid;
    private TaskEditDialog addTaskDialog;
    private TaskFilterDialog filterDialog;

    private String mobile;
    private ContactTb contact;
    /**
     * Filter values from TaskFilterDialog; both stay -1 until a filter is chosen and are sent to
     * the presenter as strings, so an unfiltered request carries "-1" for each.
     */
    private int selectedStatus = -1;
    private int selectedType = -1;

    private AllTaskAdapter taskAdapter;
    /**
     * Next page to request: reloadTasks resets it to 1 and onTasksLoaded increments it after each
     * response, so loadTasks asks for the page after the last one received.
     */
    private int page = 1;
    /**
     * Kept equal to the adapter's data so click handlers can index it by the clicked position.
     */
    private List<TaskModel> taskList;
    /**
     * Uuid of the entry in the contact's mobile JSON whose content equals mobile; stays null if
     * none matches or that JSON is empty.
     */
    private String contactMobileUuid;

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
                .appComponent(ComponentFactory.create())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_kan_ban;
    }

    public static void start(Context context, String name, String contactUuid) {
        Intent intent = new Intent(context, TaskKanBanActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("contactUuid", contactUuid);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("name");
        contactUuid = getIntent().getStringExtra("contactUuid");
        setTitle(title + "任务看板");

        taskList = new ArrayList<>();


        initRecycler();

        addTaskDialog = new TaskEditDialog(this);
        // Any saved task restarts paging from page 1; the callback's arguments are not used here.
        addTaskDialog.setTaskSavedListener(new TaskEditDialog.TaskSavedListener() {
            @Override
            public void onTaskSaved(String todoUuid, String mobileUuid, boolean hasMobile) {
                reloadTasks();
            }
        });
        filterDialog = new TaskFilterDialog(this);
        filterDialog.setOnSelectedListener(new TaskFilterDialog.OnFilterSelectedListener() {
            @Override
            public void onSelected(int topicType, int dateType) {
                selectedStatus = topicType;
                selectedType = dateType;
                reloadTasks();
            }
        });

        // The contact lookup runs on the disk-IO executor, and contact, mobile and
        // contactMobileUuid are written there before the first request is made.
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                contact =
                        new DBSelectTool().selectContactByUuid(contactUuid);

                matchMobileUuid();

                // The first request is posted back to the UI thread after the lookup, so it starts
                // only once the mobile uuid is known.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reloadTasks();
                    }
                });
            }
        });


    }

    /**
     * Uses the contact's first mobile when mobile is empty, which it is on the first call, then
     * parses the contact's mobile JSON into ContactMobileModel entries and takes the uuid of the
     * first entry whose content equals it. Example: with entries "B" then "A" and mobile "A", the
     * second entry's uuid is kept.
     */
    private void matchMobileUuid() {

        if (TextUtils.isEmpty(mobile)) {
            mobile = contact.getFirst_mobile();
        }

        if (!TextUtils.isEmpty(contact.getMobile())) {
            Gson gson = new Gson();
            List<ContactMobileModel> mobileList = gson.fromJson(contact.getMobile(), new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            for (int i = 0; i < mobileList.size(); i++) {
                if (mobile.equals(mobileList.get(i).getContent())) {
                    contactMobileUuid = mobileList.get(i).getUuid();
                    break;
                }
            }

        }
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new AllTaskAdapter(1);

        View headView = LayoutInflater.from(this)
                .inflate(R.layout.layout_add_task_bottom, null, false);

        taskAdapter.setEmptyView(headView);
        mRecycler.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the dialog with the tapped task; position indexes taskList, which
                // onTasksLoaded keeps equal to the adapter data.
                addTaskDialog.show();
                addTaskDialog.setData("编辑任务", taskList.get(position), contactUuid, mobile, contactMobileUuid);
            }
        });

        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the check icon toggles completion: is_finish 1 is sent as 0 and any other
                // value as 1, and on success the list reloads from page 1 to show the new state.
                if (view.getId() == R.id.mImgCheck) {
                    TodoParams params = new TodoParams();
                    params.todo_uuid = taskList.get(position).getTodo_uuid();
                    if (taskList.get(position).getIs_finish() == 1) {
                        params.is_finish = 0;
                    } else {
                        params.is_finish = 1;
                    }
                    ConfirmDispatcher.getInstance().confirm(new ConfirmListener() {
                        @Override
                        public void onSuccess() {
                            reloadTasks();
                        }
                    }, params);

                }
            }
        });

        // Load-more fires at the list end, even when the first page does not fill the screen, and
        // requests whatever page currently holds.
        taskAdapter.getLoadMoreModule().setAutoLoadMore(true);
        taskAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        taskAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadTasks();

            }
        });
    }

    /**
     * Uses the current filters, page and a page size of 20; page itself only advances in
     * onTasksLoaded.
     */
    private void loadTasks() {
        presenter.requestTasks(contactUuid, String.valueOf(selectedStatus),
                String.valueOf(selectedType), String.valueOf(page)
                , String.valueOf(20));
    }

    private void reloadTasks() {
        page = 1;
        presenter.requestTasks(contactUuid, String.valueOf(selectedStatus),
                String.valueOf(selectedType), String.valueOf(page)
                , String.valueOf(20));
    }

    /**
     * A non-empty first page replaces the list; a later page is appended to the adapter and
     * taskList is rebuilt from all adapter data. An empty result clears the list only on page 1
     * and ends load-more. Example: pages 1 and 2 bring 20 each, page 3 brings 5, so the count
     * shows 45 and page becomes 4.
     */
    @Override
    public void onTasksLoaded(List<TaskModel> taskModels) {
        taskAdapter.getLoadMoreModule().loadMoreComplete();
        if (taskModels != null && taskModels.size() > 0) {
            taskList.clear();
            if (page == 1) {
                taskList.addAll(taskModels);

                taskAdapter.setList(taskList);
            } else {
                taskAdapter.addData(taskModels);
                taskList.addAll(taskAdapter.getData());
            }
        } else {
            if (page == 1) {
                taskList.clear();
                taskAdapter.setList(taskList);
            }
            taskAdapter.getLoadMoreModule().loadMoreEnd();
        }
        mTxtCount.setText(String.valueOf(taskAdapter.getData().size()));
        // Advances even after an empty result.
        page++;
    }

    @OnClick({R.id.mTxtFilter, R.id.mTxtAddTask})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTxtFilter:
                filterDialog.show();
                break;
            case R.id.mTxtAddTask:
                addTaskDialog.show();
                // Passes null where the edit path passes the tapped task, with the same contact
                // and mobile values.
                addTaskDialog.setData("添加任务", null, contactUuid, mobile, contactMobileUuid);
                break;
        }
    }
}

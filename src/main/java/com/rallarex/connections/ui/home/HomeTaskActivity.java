/*
 * Shows a two-tab screen with a paged list of to-do tasks and a paged list of contacts. The radio
 * group hides one RecyclerView and shows the other. Each tab keeps its own page counter.
 * reloadCurrentList resets the visible tab's counter to 1 and asks the presenter for that page.
 * The results come back through showTasks or showContacts, which replace the rows on page 1,
 * append them otherwise, and then advance the counter. Load-more callbacks request the page at the
 * current counter. Saving in the task dialog, toggling a task's finish state and restarting the
 * activity all reload the visible tab.
 */
package com.rallarex.connections.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.params.TodoParams;
import com.rallarex.connections.ui.contacts.TaskKanBanActivity;
import com.rallarex.connections.ui.home.adapter.RemindListAdapter;
import com.rallarex.connections.widget.dialog.adapter.AllTaskAdapter;

import com.rallarex.basisframe.http.ConfirmDispatcher;
import com.rallarex.basisframe.http.ConfirmListener;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.HomeTaskView;
import com.rallarex.connections.presenter.HomeTaskPresenter;
import app.util.CallUtils;
import app.util.DensityUtils;
import app.dialog.TaskEditDialog;
import com.rallarex.connections.widget.SortPopupWindow;

/**
 * 首页待办事项
 */
public class HomeTaskActivity extends RxBaseActivity<HomeTaskPresenter> implements HomeTaskView {

    @BindView(R.id.task_type)
    public TextView mTxtSort;
    @BindView(R.id.rg_switch_view)
    public RadioGroup mRg;
    @BindView(R.id.recycler_task)
    public RecyclerView mRecyclerTask;
    @BindView(R.id.recycler_people)
    public RecyclerView mRecyclerPeople;
    /**
     * One edit dialog is created in initViews and reused for every task row that is tapped.
     */
    public TaskEditDialog taskDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_task;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    public AllTaskAdapter taskAdapter;
    public RemindListAdapter remindAdapter;
    public SortPopupWindow sortPopup;
    /**
     * Next task page to request: set to 1 by reloadCurrentList and raised by every showTasks call,
     * including one with an empty page.
     */
    public int taskPage = 1;
    public int peoplePage = 1;
    /**
     * Chooses which list reloadCurrentList refreshes; it starts true, so the first load in
     * initViews fetches tasks.
     */
    public boolean showingTasks = true;

    @Override
    public void initViews() {
        // Switching tabs swaps visibility and reloads the newly shown tab from page 1; ids other
        // than rb_left and rb_right are ignored.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    mRecyclerTask.setVisibility(View.VISIBLE);
                    mRecyclerPeople.setVisibility(View.GONE);
                    showingTasks = true;
                    reloadCurrentList();
                    break;
                case R.id.rb_right:
                    mRecyclerTask.setVisibility(View.GONE);
                    mRecyclerPeople.setVisibility(View.VISIBLE);
                    showingTasks = false;
                    reloadCurrentList();
                    break;
            }
        });
        taskDialog = new TaskEditDialog(this);
        // The saved name, time and flag are not used here; a save only triggers a reload of the
        // visible tab.
        taskDialog.setOnSaveListener((name, time, add) -> {
            // Refresh depending on which list is currently visible
            reloadCurrentList();
        });
        // Both adapters must exist before the first reload, since showTasks and showContacts call
        // into them when results arrive.
        setupTaskList();
        setupPeopleList();
        // Initialize with current tab default and load page 1
        reloadCurrentList();
    }

    @OnClick({R.id.task_type})
    public void onclick(View view) {
        if (view.getId() == R.id.task_type) {
            // A new popup is built on each tap; the -71dp offset, converted to pixels, shifts the
            // drop-down left of the sort label.
            sortPopup = new SortPopupWindow(this);
            sortPopup.showAsDropDown(mTxtSort, DensityUtils.dp2px(this, -71.0F), 0);
        }
    }

    @Override
    public void showTasks(PageModel<TaskModel> model) {
        // The loading state is cleared first, whether or not the page has rows. Example: page 1
        // returns 10 rows, setList runs and taskPage becomes 2; if page 2 is then empty,
        // loadMoreEnd runs, the rows are kept and taskPage becomes 3.
        taskAdapter.getLoadMoreModule().loadMoreComplete();
        if (model.getList() != null && model.getList().size() > 0) {
            if (taskPage == 1) {
                taskAdapter.setList(model.getList());
            } else {
                taskAdapter.addData(model.getList());
            }
        } else {
            // An empty first page clears the rows, so the adapter falls back to the header view
            // set as its empty view.
            if (taskPage == 1) taskAdapter.setList(null);
            taskAdapter.getLoadMoreModule().loadMoreEnd();
        }
        taskPage++;
    }

    @Override
    public void showContacts(PageModel<ContactsModel> model) {
        // Mirrors showTasks for the contact tab, driven by peoplePage.
        remindAdapter.getLoadMoreModule().loadMoreComplete();
        if (model.getList() != null && model.getList().size() > 0) {
            if (peoplePage == 1) {
                remindAdapter.setList(model.getList());
            } else {
                remindAdapter.addData(model.getList());
            }
        } else {
            if (peoplePage == 1) remindAdapter.setList(null);
            remindAdapter.getLoadMoreModule().loadMoreEnd();
        }
        peoplePage++;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from another screen, such as the task board or a call, refreshes the visible
        // tab from page 1.
        reloadCurrentList();
    }

    public final void reloadCurrentList() {
        // Only the visible tab's counter is reset; the other tab is reset by the radio listener
        // when it is selected.
        if (showingTasks) {
            taskPage = 1;
            presenter.getTaskList(taskPage);
        } else {
            peoplePage = 1;
            presenter.getContactList(peoplePage);
        }
    }

    public final void setupTaskList() {
        mRecyclerTask.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new AllTaskAdapter(2);
        // The header layout serves as the empty view and appears only while the task list has no
        // rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_task_header, null, false);
        taskAdapter.setEmptyView(headerView);
        mRecyclerTask.setAdapter(taskAdapter);
        // Tapping a row opens the shared dialog and fills it with that task, its contact uuid,
        // mobile and child contact uuid.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskModel model = taskAdapter.getData().get(position);
            taskDialog.show();
            taskDialog.bindTask("编辑任务", model, model.getContact_uuid(), model.getMobile(), model.getContact_child_uuid());
        });
        taskAdapter.addChildClickViewIds(R.id.task_contact_view, R.id.call);
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskModel model = taskAdapter.getData().get(position);
            // Each case reads the task at the tapped row's position in the adapter data.
            switch (view.getId()) {
                case R.id.call:
                    CallUtils.call(HomeTaskActivity.this, model.getMobile(), model.getContact_uuid());
                    break;
                case R.id.checkbox:
                    TodoParams params = new TodoParams();
                    params.todo_uuid = model.getTodo_uuid();
                    // Flips the finish state: 1 becomes 0 and any other value becomes 1; the list
                    // reloads only when the update succeeds.
                    if (model.getIs_finish() == 1) {
                        params.is_finish = 0;
                    } else {
                        params.is_finish = 1;
                    }
                    ConfirmDispatcher.getInstance().updateTodo(new ConfirmListener() {
                        @Override
                        public void onSuccess() {
                            reloadCurrentList();
                        }
                    }, params);
                    break;
                case R.id.task_contact_view:
                    // Opens the task board for the row's contact by name and uuid.
                    TaskKanBanActivity.start(this, model.getName(), model.getContact_uuid());
                    break;
            }
        });

        // Enable automatic load more
        taskAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may fire even when the first page does not fill the screen; the callback
        // fetches page taskPage.
        taskAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        taskAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestTaskPage();
            }
        });
    }

    public final void setupPeopleList() {
        // Contact rows use the same paging setup as tasks, but without an empty view.
        remindAdapter = new RemindListAdapter(5);
        mRecyclerPeople.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerPeople.setAdapter(remindAdapter);
        remindAdapter.getLoadMoreModule().setAutoLoadMore(true);
        remindAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        remindAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPeoplePage();
            }
        });
        remindAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContactsModel contact = remindAdapter.getItem(position);
                // Only taps on item_contact_view act; the board opens for that contact.
                if (view.getId() == R.id.item_contact_view) {
                    TaskKanBanActivity.start(HomeTaskActivity.this, contact.getName(), contact.getContact_uuid());
                }
            }
        });
    }

    /**
     * The counter is not reset here; it relies on showTasks having already advanced it past the
     * last loaded page.
     */
    public final void requestTaskPage() {
        presenter.getTaskList(taskPage);
    }

    public final void requestPeoplePage() {
        presenter.getContactList(peoplePage);
    }
}

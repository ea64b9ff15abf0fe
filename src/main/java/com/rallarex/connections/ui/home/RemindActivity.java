/*
 * Lists contacts for one of five reminder views, chosen by the showType intent extra. initView
 * builds the DB tools, Gson, ContactBiz and adapter, registers ItemChildClickListener and starts
 * the loader for the chosen type. Types 1 to 4 query a whole list on the IO executor, then post it
 * to the UI thread with a count in the hint. Type 5 pages through the presenter using load-more.
 * The public fields are shared with the row task classes, which read the adapter, tools and Gson
 * and replace dialog.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.ui.home.adapter.RemindListAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.RemindView;
import com.rallarex.connections.presenter.RemindPresenter;
import app.util.ContactBiz;
import app.util.AppExecutors;
import app.util.PrefsHelper;
import app.util.TimeUtil;
import app.util.UuidUtil;
import app.dialog.CommonDialog;

import java.util.List;

public class RemindActivity extends RxBaseActivity<RemindPresenter> implements RemindView {
    @BindView(R.id.txt_page_hint)
    public TextView mTxtPageHint;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    /**
     * Used by ContactDialogTask to parse and re-serialise the contact mobile JSON.
     */
    public Gson gson;
    public RemindListAdapter adapter;
    /**
     * Next page to request for showType 5. It starts at 1 and advances in showTaskContacts after
     * every response.
     */
    public int pageIndex = 1;
    public DBAddTool addTool;
    public DBSelectTool selectTool;


    /**
     * 1:同城推荐
     * 2:电话清单
     * 3:生日提醒
     * 4:逾期提醒
     * 5:任务看板
     */
    public int showType;
    /**
     * Replaced by ContactDialogTask each time a record is added.
     */
    public CommonDialog dialog;
    /**
     * Written on IO threads by the list loaders and read inside the UI callbacks they post.
     */
    public List<ContactsModel> contacts;

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.create())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which matches none of the branches below, so no list is loaded
        // and no title is set here.
        showType = getIntent().getIntExtra("showType", 0);
        // The tools, Gson and ContactBiz must exist before any loader or row click runs, since
        // both use them.
        selectTool = new DBSelectTool(this);
        addTool = new DBAddTool(this);
        gson = new Gson();
        contactBiz = new ContactBiz();
        adapter = new RemindListAdapter(showType);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        // Only the task board pages. Its hint is hidden, and more pages are requested
        // automatically even when the first page doesn't fill the screen.
        if (showType == 5) {
            mTxtPageHint.setVisibility(View.GONE);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                loadTaskPage();
            });
        }
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));

        if (showType == 1) {
            setTitleText("同城推荐");
            loadSameCityContacts();
        } else if (showType == 2) {
            setTitleText("电话清单");
            loadRecentCallContacts();
        } else if (showType == 3) {
            setTitleText("生日提醒");
            loadBirthdayContacts();
        } else if (showType == 4) {
            setTitleText("逾期提醒");
            loadOverdueContacts();
        } else if (showType == 5) {
            setTitleText("任务看板");
            loadTaskPage();
        }
    }

    public final void loadTaskPage() {
        presenter.getTaskContacts(pageIndex);
    }

    /**
     * Builds a record with a fresh uuid, the current time for its record, create and update times,
     * type "1" and link status 1, then hands it to addRecordByDelay. InsertRecordTask calls it on
     * the IO executor.
     */
    public final RecordTb insertCallRecord(String contactUuid, String mobile, int seconds) {
        RecordTb record = new RecordTb();
        record.setRecord_uuid(UuidUtil.generate());
        record.setContact_uuid(contactUuid);
        record.setRecord_time(TimeUtil.now());
        record.setRecord_type("1");
        record.setMobile(mobile);
        record.setSeconds(seconds);
        record.setIs_call(0);
        record.setIs_record(0);
        record.setLink_status(1);
        record.setImages("");
        record.setNote("");
        record.setCreate_time(TimeUtil.now());
        record.setUpdate_time(TimeUtil.now());
        addTool.addRecordByDelay(record);
        return record;
    }

    public ContactBiz contactBiz;

    public final void loadSameCityContacts() {
        // The query runs on the IO executor, and the adapter and hint are only touched inside
        // runOnUiThread; the captured city is shown in the hint next to the count.
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            String city = PrefsHelper.getCity();
            contacts = selectTool.selectContactModelByCity(city);
            runOnUiThread(() -> {
                adapter.setList(contacts);
                mTxtPageHint.setText("为您推荐" + city + "联系人" + contacts.size() + "人");
            });
        });
    }

    public final void loadRecentCallContacts() {
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            contacts = contactBiz.getRecentCallContacts(selectTool);
            runOnUiThread(() -> {
                adapter.setList(contacts);
                mTxtPageHint.setText("最近一周需要联系" + contacts.size() + "人");
            });
        });
    }

    public final void loadBirthdayContacts() {
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            contacts = contactBiz.getBirthdayContacts(selectTool);
            runOnUiThread(() -> {
                adapter.setList(contacts);
                mTxtPageHint.setText("最近一个月" + contacts.size() + "人过生日");
            });
        });
    }

    public final void loadOverdueContacts() {
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            contacts = contactBiz.getOverdueContacts(selectTool);
            runOnUiThread(() -> {
                adapter.setList(contacts);
                mTxtPageHint.setText("过去一年逾期联系" + contacts.size() + "人");
            });
        });
    }

    @Override
    public void showTaskContacts(PageModel<ContactsModel> model) {
        // The index advances before the result is checked, so an empty page also moves it. A null
        // or empty list ends load-more; otherwise the rows are appended.
        pageIndex++;
        adapter.getLoadMoreModule().loadMoreComplete();
        if (model.getList() != null && model.getList().size() > 0) {
            adapter.addData(model.getList());
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Type 5 is not reloaded here, so its appended pages and pageIndex are kept across
        // restarts.
        if (showType == 1) {
            setTitleText("同城推荐");
            loadSameCityContacts();
        } else if (showType == 2) {
            setTitleText("电话清单");
            loadRecentCallContacts();
        } else if (showType == 3) {
            setTitleText("生日提醒");
            loadBirthdayContacts();
        } else if (showType == 4) {
            setTitleText("逾期提醒");
            loadOverdueContacts();
        }
    }
}

/*
 * Lists up to 20 recently added contacts and opens a contact's detail screen on tap. initView
 * creates an empty list, the database helper and the RecyclerView. Every onResume queries the
 * database on a background executor, then swaps the result into both the contacts field and the
 * adapter on the UI thread, so returning to the screen refreshes the list.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.ui.statistical.adapter.LatelyContactAdapter;

import app.util.ContactNavigator;
import app.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;

public class LatelyContactActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    public RecyclerView recyclerList;
    @BindView(R.id.tv_number)
    public TextView tvCount;

    private LatelyContactAdapter contactAdapter;
    /**
     * Click positions index this list, so it must be the same list that was last given to the
     * adapter.
     */
    private List<ContactsModel> contacts;
    private DBSelectTool selectTool;

    /**
     * Depends on selectTool and contactAdapter, which initView creates.
     */
    private void loadRecentContacts() {
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Fetches up to 20 recently added contacts; the field that the click listener reads
                // is replaced on the UI thread, so positions match the list last given to the adapter.
                final List<ContactsModel> result = selectTool.selectContactListByRecentlyAdd(20);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        contacts = result;
                        contactAdapter.setList(contacts);
                    }
                });
            }
        });
    }

    private void initRecyclerView() {
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new LatelyContactAdapter(this);
        contactAdapter.setList(contacts);
        recyclerList.setAdapter(contactAdapter);
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The contact's contact_uuid is what ContactNavigator receives to open the detail
                // screen.
                String userJson = contacts.get(position).getContact_uuid();
                ContactNavigator.openContactDetail(LatelyContactActivity.this, userJson);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lately_contact;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecentContacts();
    }

    @Override
    public void initView() {
        setTitleText("最近添加联系人");
        // Starts empty so the adapter and the click listener have a non-null list before the first
        // load returns.
        contacts = new ArrayList<>();
        selectTool = new DBSelectTool(this);
        initRecyclerView();
    }

}

/*
 * Shows the stored labels in a swipeable list, loading them from the database on a background
 * executor each time the fragment resumes and handing the result to the adapter on the main
 * thread. Tapping a row opens a detail screen, and the edit and icon actions open other screens
 * after a permission check. The delete action stores the row position in a shared field, closes
 * the swipe menu and shows a confirmation dialog. The dialog's confirm callback deletes that label
 * in the background, then removes the row from the list on the main thread.
 */
package com.rallarex.connections.ui.contacts.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.rallarex.basisframe.base.BaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.ui.contacts.AddLabelActivity;
import com.rallarex.connections.ui.contacts.LabelDetailActivity;
import com.rallarex.connections.ui.contacts.SelectContactActivity;
import com.rallarex.connections.ui.contacts.adapter.LabelAdapter;

import app.util.AppExecutors;
import app.util.PermissionChecker;
import app.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 标签界面
 */
public class LabelFragment extends BaseFragment {

    @BindView(R.id.recycler_label)
    RecyclerView recyclerLabel;

    /**
     * Position of the row whose delete action was last tapped; it is written before the dialog is
     * shown and read later by the dialog's confirm callback.
     */
    private int selectedPosition = 0;
    /**
     * Every click handler looks rows up in this list by adapter position; a load replaces the
     * whole list and a delete shrinks it in place.
     */
    private List<LabelModel> labelList;
    private DbDeleteTool dbDeleteTool;
    private LabelAdapter labelAdapter;
    private DBSelectTool dbSelectTool;
    private ConfirmDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label;
    }

    @Override
    public void initView(View view) {
        // The database helpers are created before setupRecycler and the dialog because the
        // callbacks wired up below use them.
        dbDeleteTool = new DbDeleteTool(getActivity());
        dbSelectTool = new DBSelectTool(getActivity());
        labelList = new ArrayList<>();

        setupRecycler();

        dialog = new ConfirmDialog(getActivity());
        dialog.setListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                //删除标签
                AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the background thread and deletes the label at whatever position
                        // was recorded when the delete action was tapped.
                        dbDeleteTool.deleteLabelByLabelUuid(labelList.get(selectedPosition).getLabel_uuid());
                        // List and adapter changes are posted back to the main looper because
                        // updating the adapter changes views.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Removes by index the same position whose uuid was just deleted,
                                // so the list matches the database without a reload.
                                labelList.remove(selectedPosition);
                                labelAdapter.setList(labelList);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the screens started from this fragment show
        // up when the user returns.
        refreshLabels();
    }

    @Override
    public void initData() {
    }

    /**
     * @describe 加载所有标签
     */
    private void loadLabels() {
        // Replaced as a whole by the query result on the UI thread rather than filled in place.
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The query runs on the background executor; only the posted runnable below
                // touches the list and adapter.
                final List<LabelModel> result = dbSelectTool.selectLabelModelList();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        labelList = result;
                        labelAdapter.setList(labelList);
                    }
                });
            }
        });
    }

    /**
     * @describe 设置Recycler
     */
    private void setupRecycler() {
        recyclerLabel.setLayoutManager(new LinearLayoutManager(getActivity()));
        labelAdapter = new LabelAdapter(getActivity());
        // The adapter shows this view, with its tip text, when the list has no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_list, null, false);
        ((TextView) (emptyView.findViewById(R.id.tv_tip))).setText("暂无标签");
        labelAdapter.setEmptyView(emptyView);
        recyclerLabel.setAdapter(labelAdapter);

        labelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Edit passes the whole label serialized with Gson plus a tag extra of 1; nothing
                // is started if the permission check fails.
                if (view.getId() == R.id.tv_edit) {
                    if (PermissionChecker.check(getContext(), 2)) {
                        Intent intent = new Intent(getActivity(), AddLabelActivity.class);
                        intent.putExtra("tag", 1);
                        intent.putExtra("label", new Gson().toJson(labelList.get(position)));
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.tv_delete) {
                    //先关闭滑动删除
                    ((SmartSwipeWrapper) labelAdapter.getViewByPosition(position, R.id.smartSwipeWrapper))
                            .getAllConsumers().get(0).smoothClose();
                    // Stored before show() so that the confirm callback works on this row.
                    selectedPosition = position;
                    dialog.show();
                    dialog.setTitleText("确定要删除该标签吗？");
                    dialog.setContentText("删除标签后，联系人不删除");
                } else if (view.getId() == R.id.cl_item) {
                    // A row tap passes only the label's name and uuid, not the serialized label.
                    Intent i = new Intent(getActivity(), LabelDetailActivity.class);
                    i.putExtra("name", labelList.get(position).getLabel_name());
                    i.putExtra("uuid", labelList.get(position).getLabel_uuid());
                    startActivity(i);
                } else if (view.getId() == R.id.iv_icon) {
                    if (PermissionChecker.check(getContext(), 2)) {
                        // The same permission check guards this screen, which receives a pageType
                        // of 7 and the label uuid.
                        Intent i = new Intent(getActivity(), SelectContactActivity.class);
                        i.putExtra("pageType", 7);
                        i.putExtra("labelUuid", labelList.get(position).getLabel_uuid());//标签的uuid
                        startActivity(i);
                    }
                }
            }
        });
    }

    /**
     * Public way to reload the list from outside the fragment; it follows the same path as
     * onResume.
     */
    public void refreshLabels() {
        loadLabels();
    }
}

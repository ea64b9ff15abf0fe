package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiException;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.contract.TaskKanBanView;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.params.TodoListParams;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils2;
import base.common.frame.mvp.presenter.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a contact's tasks from the server page by page. status is the finish state ("0" open,
 * "1" done) and type whether the task is the user's own ("1") or shared ("0"); "-1" means any.
 */
public class TaskKanBanPresenter extends BasePresenter<TaskKanBanView> {

    public TaskKanBanPresenter() {
    }

    public void requestTasks(String contactUuid, String status, String type, String page, String pageSize) {
        TodoListParams params = new TodoListParams();
        params.contact_uuid = contactUuid;
        params.is_finish = "-1".equals(status) ? null : status;
        params.is_my_todo = "-1".equals(type) ? null : type;
        params.page = page;
        params.size = pageSize;
        addDisposable(ApiClient.getInstance().getService().todoList(params)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<TaskModel> tasks = ResponseParser.parse(response, new TypeToken<List<TaskModel>>() {
                    }.getType());
                    return tasks != null ? tasks : new ArrayList<TaskModel>();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tasks -> {
                    if (view != null) {
                        view.onTasksLoaded(tasks);
                    }
                }, error -> {
                    if (error instanceof ApiException && ((ApiException) error).isNullDataNeedShow()) {
                        ToastUtils2.show(error.getMessage());
                    }
                    if (view != null) {
                        view.onTasksLoaded(new ArrayList<>());
                    }
                }));
    }
}

package com.rallarex.basisframe.http;

import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.params.TodoListParams;
import com.rallarex.connections.params.TodoParams;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Server calls about tasks (todos) made outside a presenter, by dialogs and list rows. Each call
 * runs on the io scheduler and answers its listener on the main thread; an error reply shows the
 * server's message.
 */
public final class ConfirmDispatcher {
    private static final ConfirmDispatcher INSTANCE = new ConfirmDispatcher();

    private ConfirmDispatcher() {
    }

    public static ConfirmDispatcher getInstance() {
        return INSTANCE;
    }

    /** Adds or changes the task params.todo_uuid; onSuccess when the server accepted it. */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void updateTodo(final ConfirmListener listener, TodoParams params) {
        ApiClient.getInstance().getService().updateTodo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isError()) {
                        if (response.isNullDataNeedShow()) {
                            ToastUtils2.show(response.getMessage());
                        }
                        return;
                    }
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }, error -> ToastUtils2.show("网络连接失败，请稍后重试"));
    }

    /** Same as {@link #updateTodo}. */
    public void confirm(ConfirmListener listener, TodoParams params) {
        updateTodo(listener, params);
    }

    /** One page of tasks; an empty page when there are no more or the request failed. */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void getTodoList(final ConfirmListener listener, TodoListParams params) {
        ApiClient.getInstance().getService().todoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> deliverPage(listener, response), error -> deliverPage(listener, null));
    }

    private static void deliverPage(ConfirmListener listener, ResponseBeanEncrypt response) {
        List<TaskModel> tasks = null;
        if (response != null && !response.isError()) {
            tasks = ResponseParser.parse(response, new TypeToken<List<TaskModel>>() {
            }.getType());
        } else if (response != null && response.isNullDataNeedShow()) {
            ToastUtils2.show(response.getMessage());
        }
        PageModel<TaskModel> page = new PageModel<>();
        page.setList(tasks == null ? new ArrayList<TaskModel>() : tasks);
        if (listener != null) {
            listener.onPageLoaded(page);
        }
    }
}

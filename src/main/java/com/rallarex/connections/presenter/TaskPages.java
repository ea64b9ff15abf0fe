package com.rallarex.connections.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.model.TaskModel;
import com.rallarex.connections.params.TodoListParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppExecutors;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages of the server's task data, completed from the local contacts: the server knows a task's
 * contact only by uuid, so names, numbers and pictures come from the phone's database. The
 * request and the database reads run off the main thread; the page is handed over on the main
 * thread. A failed request or an empty reply gives an empty page, which ends a paged list.
 */
final class TaskPages {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskPages() {
    }

    /** One page of the contacts that have open tasks. */
    static Disposable contacts(int page, int size, final Consumer<PageModel<ContactsModel>> onPage) {
        TodoListParams params = params(page, size);
        Type type = new TypeToken<List<ContactsModel>>() {
        }.getType();
        return load(ApiClient.getInstance().getService().todoContacts(params), type, onPage,
                (List<ContactsModel> rows) -> {
                    Map<String, ContactsModel> local = new HashMap<>();
                    List<String> uuids = new ArrayList<>();
                    for (ContactsModel row : rows) {
                        uuids.add(row.getContact_uuid());
                    }
                    if (ContactDataBase.getInstance() != null && !uuids.isEmpty()) {
                        for (ContactsModel model : new DBSelectTool().selectContactModelByUuid(uuids)) {
                            local.put(model.getContact_uuid(), model);
                        }
                    }
                    List<ContactsModel> result = new ArrayList<>();
                    for (ContactsModel row : rows) {
                        ContactsModel model = local.get(row.getContact_uuid());
                        if (model == null) {
                            model = row;
                            model.setName(row.getFirst_mobile());
                        } else if (TextUtils.isEmpty(model.getFirst_mobile())) {
                            model.setFirst_mobile(row.getFirst_mobile());
                        }
                        model.setCount(row.getCount());
                        result.add(model);
                    }
                    return result;
                });
    }

    /** One page of all the user's tasks. */
    static Disposable tasks(int page, int size, final Consumer<PageModel<TaskModel>> onPage) {
        TodoListParams params = params(page, size);
        Type type = new TypeToken<List<TaskModel>>() {
        }.getType();
        return load(ApiClient.getInstance().getService().todoList(params), type, onPage,
                (List<TaskModel> rows) -> {
                    if (ContactDataBase.getInstance() == null) {
                        return rows;
                    }
                    DBSelectTool db = new DBSelectTool();
                    for (TaskModel task : rows) {
                        if (TextUtils.isEmpty(task.getContact_uuid())) {
                            continue;
                        }
                        ContactTb contact = db.selectContactByUuid(task.getContact_uuid());
                        if (contact != null) {
                            task.setName(contact.getName());
                            task.setImage(contact.getImage());
                            if (TextUtils.isEmpty(task.getMobile())) {
                                task.setMobile(contact.getFirst_mobile());
                            }
                        }
                    }
                    return rows;
                });
    }

    private interface Completer<T> {
        List<T> complete(List<T> rows);
    }

    private static TodoListParams params(int page, int size) {
        TodoListParams params = new TodoListParams();
        params.page = String.valueOf(page);
        params.size = String.valueOf(size);
        return params;
    }

    private static <T> Disposable load(Observable<ResponseBeanEncrypt> call, final Type type,
                                       final Consumer<PageModel<T>> onPage, final Completer<T> completer) {
        return call.subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    List<T> rows = null;
                    if (!response.isError()) {
                        rows = ResponseParser.parse(response, type);
                    }
                    final List<T> page = rows == null ? new ArrayList<T>() : rows;
                    AppExecutors.getInstance().diskExecutor().execute(() -> deliver(onPage, completer.complete(page)));
                }, error -> deliver(onPage, new ArrayList<T>()));
    }

    private static <T> void deliver(final Consumer<PageModel<T>> onPage, List<T> rows) {
        final PageModel<T> page = new PageModel<>();
        page.setList(rows);
        MAIN.post(() -> {
            try {
                onPage.accept(page);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

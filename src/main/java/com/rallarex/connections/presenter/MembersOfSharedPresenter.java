package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiException;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
import com.rallarex.connections.contract.MembersOfSharedView;
import com.rallarex.connections.model.MembersModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ToastUtils2;
import base.common.frame.mvp.presenter.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Members of a shared phone list on the server: list them, let the owner remove one or stop
 * sharing, let a member quit. Errors show the server's message.
 */
public class MembersOfSharedPresenter extends BasePresenter<MembersOfSharedView> {

    public MembersOfSharedPresenter() {
    }

    public void loadMembers(String shareUuid) {
        addDisposable(ApiClient.getInstance().getService().shareMembers(body(shareUuid))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<MembersModel> members = ResponseParser.parse(response, new TypeToken<List<MembersModel>>() {
                    }.getType());
                    return members != null ? members : new ArrayList<MembersModel>();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    if (view != null) {
                        view.showMembers(members);
                    }
                }, this::showError));
    }

    /** Removes one member (owner only), then shows the list again. */
    public void deleteMember(final String shareUuid, String uId) {
        Map<String, Object> body = body(shareUuid);
        body.put("u_id", uId);
        call(ApiClient.getInstance().getService().deleteShareMember(body), response -> loadMembers(shareUuid));
    }

    public void cancelShare(String shareUuid) {
        call(ApiClient.getInstance().getService().cancelShare(body(shareUuid)), response -> {
            if (view != null) {
                view.showCancelShareSuccess();
            }
        });
    }

    public void quitShare(String shareUuid) {
        call(ApiClient.getInstance().getService().quitShare(body(shareUuid)), response -> {
            if (view != null) {
                view.showQuitShareSuccess();
            }
        });
    }

    private void call(Observable<ResponseBeanEncrypt> request, Consumer<ResponseBeanEncrypt> onSuccess) {
        addDisposable(request
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::check)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, this::showError));
    }

    private void showError(Throwable error) {
        if (error instanceof ApiException) {
            if (((ApiException) error).isNullDataNeedShow()) {
                ToastUtils2.show(error.getMessage());
            } else if (view != null) {
                view.showMembers(new ArrayList<>());
            }
        } else {
            ToastUtils2.show("网络连接失败，请稍后重试");
        }
    }

    private static Map<String, Object> body(String shareUuid) {
        Map<String, Object> body = new HashMap<>();
        body.put("uuid", shareUuid);
        return body;
    }
}

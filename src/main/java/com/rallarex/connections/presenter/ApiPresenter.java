package com.rallarex.connections.presenter;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiException;
import com.rallarex.basisframe.http.ApiService;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;

import java.lang.reflect.Type;

import base.common.frame.mvp.presenter.BasePresenter;
import base.common.frame.mvp.view.BatchActionView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A presenter that calls the server: the request runs on the io scheduler with the screen's
 * loading shown; the reply comes back on the main thread, to the screen only while it is
 * attached. An error reply shows the server's message, a failed request a network message.
 */
public class ApiPresenter<V extends BatchActionView> extends BasePresenter<V> {

    protected static ApiService api() {
        return ApiClient.getInstance().getService();
    }

    /**
     * Sends the call with the loading shown and hands the reply's model of {@code type} (null
     * when type is null or the reply carries none) to {@code onModel}.
     */
    protected <T> void request(Observable<ResponseBeanEncrypt> call, Type type, Consumer<T> onModel) {
        request(call, type, true, onModel, null);
    }

    /**
     * As above; without {@code loading} no loading is shown and a failed request stays silent.
     * {@code onFailure} (may be null) runs after an error reply or a failed request.
     */
    protected <T> void request(Observable<ResponseBeanEncrypt> call, final Type type, final boolean loading,
                               final Consumer<T> onModel, final Runnable onFailure) {
        if (view != null && loading) {
            view.showLoading();
        }
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) {
                        return;
                    }
                    if (loading) {
                        view.hideLoading();
                    }
                    T model;
                    try {
                        model = type == null ? null : ResponseParser.<T>parse(response, type);
                        if (type == null) {
                            ResponseParser.check(response);
                        }
                    } catch (ApiException e) {
                        if (e.isNullDataNeedShow()) {
                            view.showToast(e.getMessage());
                        }
                        if (onFailure != null) {
                            onFailure.run();
                        }
                        return;
                    }
                    onModel.accept(model);
                }, error -> {
                    if (view == null) {
                        return;
                    }
                    if (loading) {
                        view.hideLoading();
                        view.showToast("网络连接失败，请稍后重试");
                    }
                    if (onFailure != null) {
                        onFailure.run();
                    }
                }));
    }
}

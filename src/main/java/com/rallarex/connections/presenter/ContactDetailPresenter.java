package com.rallarex.connections.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiException;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.contract.ContactDetailView;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.IsRegisterModel;
import com.rallarex.connections.model.MessageSuModel;
import com.rallarex.connections.model.db.ContactMobileModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ToastUtils2;
import base.common.frame.mvp.presenter.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server whether a contact's numbers belong to a user (and their WeChat nickname), and
 * reports invitation SMS the user sent.
 */
public class ContactDetailPresenter extends BasePresenter<ContactDetailView> {

    public ContactDetailPresenter() {
    }

    /** Reads the contact's numbers from the database: call it off the main thread. */
    public void checkRegister(String contactUuid) {
        ContactDetailView target = view;
        if (target == null) {
            return;
        }
        Context context = target.getContext();
        ContactTb contact = new DBSelectTool(context).selectContactByUuid(contactUuid);
        String numbers = contact == null ? "" : numbersOf(contact);
        if (TextUtils.isEmpty(numbers)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", numbers);
        addDisposable(ApiClient.getInstance().getService().contactIsRegister(body)
                .subscribeOn(Schedulers.io())
                .map(ResponseParser.<IsRegisterModel>model(IsRegisterModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (view != null) {
                        view.showRegisterState(model);
                    }
                }, error -> {
                    if (error instanceof ApiException && ((ApiException) error).isNullDataNeedShow()) {
                        ToastUtils2.show(error.getMessage());
                    }
                }));
    }

    public void reportSmsSent(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        addDisposable(ApiClient.getInstance().getService().smsInviteReport(body)
                .subscribeOn(Schedulers.io())
                .map(ResponseParser::check)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null) {
                        view.onMessageSu(new MessageSuModel());
                    }
                }, error -> {
                    if (error instanceof ApiException && ((ApiException) error).isNullDataNeedShow()) {
                        ToastUtils2.show(error.getMessage());
                    }
                }));
    }

    /** The contact's numbers, comma separated (its default number first). */
    private static String numbersOf(ContactTb contact) {
        StringBuilder numbers = new StringBuilder();
        if (!TextUtils.isEmpty(contact.getFirst_mobile())) {
            numbers.append(contact.getFirst_mobile());
        }
        if (!TextUtils.isEmpty(contact.getMobile())) {
            List<ContactMobileModel> mobiles = new Gson().fromJson(contact.getMobile(), new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (mobiles != null) {
                for (ContactMobileModel mobile : mobiles) {
                    if (!TextUtils.isEmpty(mobile.getContent())) {
                        if (numbers.length() > 0) {
                            numbers.append(',');
                        }
                        numbers.append(mobile.getContent());
                    }
                }
            }
        }
        return numbers.toString();
    }
}

package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.InviteCodeMainView;
import com.rallarex.connections.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

/** The invite-code gate: the server admits the user only with another user's unused code. */
public class InviteCodeMainPresenter extends ApiPresenter<InviteCodeMainView> {

    public void submitInviteCode(String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code.trim());
        request(api().submitInviteCode(body), null, false, ignored -> view.onSubmitSuccess(), () -> view.onSubmitFailed());
    }

    /** Stores the user's data again; the screen then leads on as the stored invite state says. */
    public void loadUserInfo() {
        this.<LoginModel>request(api().userInfo(), LoginModel.class, false, model -> {
            if (model != null && model.getUserinfo() != null) {
                MinePresenter.saveUser(model.getUserinfo());
                view.onUserInfoLoaded(model);
            }
        }, null);
    }
}

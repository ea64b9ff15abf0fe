package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.UserInfoView;

import java.util.HashMap;
import java.util.Map;

import app.util.PrefsHelper;

/** Changes the user's nickname on the server, then keeps it. */
public class UserInfoPresenter extends ApiPresenter<UserInfoView> {

    public void updateNickname(final String nickname) {
        Map<String, Object> body = new HashMap<>();
        body.put("nickname", nickname);
        request(api().updateNickname(body), null, ignored -> {
            PrefsHelper.setNickname(nickname);
            view.onNicknameUpdated(nickname);
        });
    }
}

package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.InviteJoinView;

import java.util.HashMap;
import java.util.Map;

/** Joins the shared phone list of an invitation (refused when it expired). */
public class InviteJoinPresenter extends ApiPresenter<InviteJoinView> {

    public void joinShare(String token) {
        Map<String, Object> body = new HashMap<>();
        body.put("share_token", token == null ? "" : token);
        request(api().joinShare(body), null, ignored -> view.onJoinSuccess());
    }
}

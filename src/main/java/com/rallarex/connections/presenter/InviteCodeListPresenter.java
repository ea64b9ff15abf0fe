package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.InviteCodeListView;
import com.rallarex.connections.model.InviteCodeListModel;

import java.util.HashMap;
import java.util.Map;

/** The user's invite codes: all of them, or only those already used. */
public class InviteCodeListPresenter extends ApiPresenter<InviteCodeListView> {

    public void loadInviteCodeList(final boolean isInvited) {
        Map<String, Object> body = new HashMap<>();
        body.put("is_invited", isInvited ? "1" : "0");
        this.<InviteCodeListModel>request(api().inviteCodes(body), InviteCodeListModel.class, false,
                model -> view.showInviteCodeList(model, isInvited), () -> view.onLoadFailed());
    }
}

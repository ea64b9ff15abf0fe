package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.FriendCountView;
import com.rallarex.connections.model.ManCountModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The common friends of the user and one of the user's contacts, from the server.
 */
public class MyContactsPresenter extends ApiPresenter<FriendCountView> {

    public MyContactsPresenter() {
    }

    public void getCommonFriends(String friendUuid) {
        Map<String, Object> body = new HashMap<>();
        body.put("contact_uuid", friendUuid);
        this.<ManCountModel>request(api().commonFriends(body), ManCountModel.class, model -> {
            if (view != null) {
                view.onCommonFriendsLoaded(model);
            }
        });
    }
}

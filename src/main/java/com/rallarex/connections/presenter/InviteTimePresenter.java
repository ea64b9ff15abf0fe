package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.InviteTimeView;
import com.rallarex.connections.model.QrcodeModel;

import java.util.HashMap;
import java.util.Map;

/** Sets how long an invitation to a shared phone list stays valid and gets its QR content. */
public class InviteTimePresenter extends ApiPresenter<InviteTimeView> {

    /** type: 1 minutes, 2 hours, 3 days, 4 unlimited; time: how many of them. */
    public void updateValidTime(String uuid, String time, String type) {
        Map<String, Object> body = new HashMap<>();
        body.put("uuid", uuid == null ? "" : uuid);
        body.put("time", time);
        body.put("type", type);
        this.<QrcodeModel>request(api().updateShareValidTime(body), QrcodeModel.class, model -> {
            if (model != null) {
                view.showQrCode(model);
            }
        });
    }
}

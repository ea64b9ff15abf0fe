package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.CDkeyListView;
import com.rallarex.connections.model.MyCDkeyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One list of redeem codes: the user's unused codes of a type, or the codes the user redeemed. */
public class CDkeyListPresenter extends ApiPresenter<CDkeyListView> {

    public void loadCdkeys(boolean isCdkeyed, String type) {
        Map<String, Object> body = new HashMap<>();
        body.put("is_used", isCdkeyed ? "1" : "0");
        body.put("type", type == null ? "" : type);
        this.<List<MyCDkeyModel>>request(api().cdkeyList(body), new TypeToken<List<MyCDkeyModel>>() {
        }.getType(), true, list -> view.showCdkeys(list), () -> view.showCdkeys(new ArrayList<>()));
    }
}

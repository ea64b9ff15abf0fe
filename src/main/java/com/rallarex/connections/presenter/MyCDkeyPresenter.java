package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.MyCDkeyView;
import com.rallarex.connections.model.MyCDkeyModel;

import java.util.ArrayList;
import java.util.List;

/** The user's unused redeem codes, one row per type. */
public class MyCDkeyPresenter extends ApiPresenter<MyCDkeyView> {

    public void getMyCdkeyList() {
        this.<List<MyCDkeyModel>>request(api().myCdkeys(), new TypeToken<List<MyCDkeyModel>>() {
        }.getType(), true, list -> view.showMyCdkeyList(list), () -> view.showMyCdkeyList(new ArrayList<>()));
    }
}

package com.rallarex.connections.contract;

import com.rallarex.connections.model.MyCDkeyModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The user's redeem codes, grouped by type. */
public interface MyCDkeyView extends BatchActionView {

    void showMyCdkeyList(List<MyCDkeyModel> cdkeyModels);

    void showList(List list);
}

package com.rallarex.connections.contract;

import com.rallarex.connections.model.MyCDkeyModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** One list of redeem codes: those of a type the user holds, or those the user redeemed. */
public interface CDkeyListView extends BatchActionView {

    void showCdkeys(List<MyCDkeyModel> codes);
}

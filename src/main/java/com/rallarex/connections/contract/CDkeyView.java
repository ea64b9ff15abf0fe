package com.rallarex.connections.contract;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The redeem-code screen. */
public interface CDkeyView extends BatchActionView {

    void onCdkeyExchanged();

    void onListResult(List list);

    void onListChanged(List list);
}

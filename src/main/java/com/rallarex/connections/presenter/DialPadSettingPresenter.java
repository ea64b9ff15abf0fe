package com.rallarex.connections.presenter;

import base.common.frame.mvp.presenter.BasePresenter;
import base.common.frame.mvp.view.BatchActionView;

/**
 * Presenter of the dial pad settings screen; the screen reads DialPadStore itself.
 */
public class DialPadSettingPresenter extends BasePresenter<BatchActionView> {

    public DialPadSettingPresenter() {
    }
}

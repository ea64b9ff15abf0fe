package com.rallarex.connections.presenter;

import base.common.frame.mvp.presenter.BasePresenter;
import base.common.frame.mvp.view.BatchActionView;

/**
 * Presenter of the key shortcut screen; the screen reads and saves DialPadStore itself.
 */
public class DialPadShortcutSettingPresenter extends BasePresenter<BatchActionView> {

    public DialPadShortcutSettingPresenter() {
    }
}

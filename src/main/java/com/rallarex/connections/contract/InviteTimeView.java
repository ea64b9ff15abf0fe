package com.rallarex.connections.contract;

import com.rallarex.connections.model.QrcodeModel;

import base.common.frame.mvp.view.BatchActionView;

/** How long a phone-list invitation stays valid. */
public interface InviteTimeView extends BatchActionView {

    /** The invitation with its validity set: its QR code is shown next. */
    void showQrCode(QrcodeModel qrcodeModel);
}

package com.rallarex.connections.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.QrcodeModel;

/**
 * The QR code of an invitation to a shared phone list: it holds the invitation (QrcodeModel
 * JSON, extra "content"), which the invitee's app opens in InviteJoinActivity.
 */
public class SellQrCodeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_qr_code;
    }

    @Override
    public void initView() {
        setTitleText("邀请二维码");
        String content = getIntent().getStringExtra("content");
        QrcodeModel model = new Gson().fromJson(content, QrcodeModel.class);
        ((TextView) findViewById(R.id.txt_qr_name)).setText(getString(R.string.qr_invite_format, model == null ? "" : model.getNickname()));
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        ((ImageView) findViewById(R.id.img_qr_code)).setImageBitmap(CodeUtils.createQRCode(content == null ? "" : content, size, null, 0));
    }
}

package com.rallarex.connections.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.zxing.util.CodeUtils;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

import app.util.ImageSaver;
import app.util.PrefsHelper;
import app.util.WeChatShare;

/**
 * The invitation poster: the app's pitch and a QR code of the user's share link. It is sent to a
 * WeChat chat or Moments, or saved to the album.
 */
public class SharePosterActivity extends BaseActivity {
    public static final String SHARE_URL = "https://share.example/web/connections/#/agent?token=";

    public View posterView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_poster;
    }

    @Override
    public void initView() {
        setTitleText("分享海报");
        posterView = findViewById(R.id.layout_share_poster);
        ((TextView) findViewById(R.id.txt_poster_name)).setText(PrefsHelper.getNickName());
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        ((ImageView) findViewById(R.id.img_poster_qr)).setImageBitmap(
                CodeUtils.createQRCode(SHARE_URL + PrefsHelper.getShareToken(), size, null, 0));
        findViewById(R.id.txt_poster_friend).setOnClickListener(v -> WeChatShare.shareImageToWeChat(this, true, poster()));
        findViewById(R.id.txt_poster_moments).setOnClickListener(v -> WeChatShare.shareImageToWeChat(this, false, poster()));
        findViewById(R.id.txt_poster_save).setOnClickListener(v -> ImageSaver.saveImageIfPermitted(this, poster()));
    }

    private Bitmap poster() {
        return ImageSaver.drawViewToBitmap(posterView, 0, posterView.getWidth(), posterView.getHeight());
    }
}

package com.rallarex.connections.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.king.zxing.util.CodeUtils;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

import app.util.ImageSaver;
import app.util.PrefsHelper;

/**
 * The user's card: avatar, nickname, number and a QR code of a vCard with them, which others
 * scan to add the user. The card can be saved to the album.
 */
public class PersonalityCardActivity extends BaseActivity {

    public View cardView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personality_card;
    }

    @Override
    public void initView() {
        setTitleText("个性名片");
        cardView = findViewById(R.id.layout_personality_card);
        String name = PrefsHelper.getNickName();
        String phone = PrefsHelper.getPhoneNumber();
        Glide.with(this).load(PrefsHelper.getAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) findViewById(R.id.img_card_head));
        ((TextView) findViewById(R.id.txt_card_name)).setText(name);
        ((TextView) findViewById(R.id.txt_card_phone)).setText(phone);
        String vcard = "BEGIN:VCARD\nVERSION:3.0\nFN:" + (name == null ? "" : name)
                + "\nTEL:" + (phone == null ? "" : phone) + "\nEND:VCARD";
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        ((ImageView) findViewById(R.id.img_card_qr)).setImageBitmap(CodeUtils.createQRCode(vcard, size, null, 0));
        findViewById(R.id.txt_card_save).setOnClickListener(v -> {
            Bitmap card = ImageSaver.drawViewToBitmap(cardView, 0, cardView.getWidth(), cardView.getHeight());
            ImageSaver.saveImageIfPermitted(this, card);
        });
    }
}

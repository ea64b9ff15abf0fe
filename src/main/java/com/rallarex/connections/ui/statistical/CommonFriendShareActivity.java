/*
 * Builds a share card comparing the current user with one contact, draws it off-screen into a
 * bitmap, shows that bitmap in ivShare and passes it on for sharing or saving. initView reads the
 * contact JSON and the common-friend count from the intent. initShareView then inflates the card,
 * fills in its caption, starts two circular avatar loads and renders the card once. Each finished
 * avatar load renders the whole card again and replaces shareBitmap, so the image that onClick
 * passes on depends on which loads have completed by the time of the click.
 */
package com.rallarex.connections.ui.statistical;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.MailListBean;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.ImageCache;
import app.util.PrefsHelper;
import app.util.ImageSaver;
import app.util.WeChatShare;

public class CommonFriendShareActivity extends BaseActivity {

    @BindView(R.id.iv_share)
    public ImageView ivShare;
    private String contentJson;
    private MailListBean mailListBean;
    private int count;
    private View shareView;
    private Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_share;
    }

    /**
     * Renders a view that is not attached to any window: it is measured with the screen size as an
     * upper bound in both directions, laid out at the origin and drawn onto a new canvas. RGB_565
     * uses 2 bytes per pixel and has no alpha, so anything left transparent stays black; a
     * 1080x600 card takes about 1.3 MB. Bitmap.createBitmap throws if the measured width or height
     * is zero.
     */
    public Bitmap viewToBitmap(View addViewContent) {
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        // Layout is required because getWidth and getHeight return laid-out bounds, which stay
        // zero after measure alone.
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(addViewContent.getWidth(), addViewContent.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        addViewContent.draw(c);
        return bitmap;
    }

    /**
     * Glide target that puts the avatar into the given card ImageView and then re-renders the
     * whole card, so the displayed and shared bitmap includes that avatar; super runs first
     * because the drawable must be in the view before the card is drawn.
     */
    private DrawableImageViewTarget avatarTarget(ImageView view) {
        return new DrawableImageViewTarget(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                shareBitmap = viewToBitmap(shareView);
                ivShare.setImageBitmap(shareBitmap);
            }
        };
    }

    private void initShareView() {
        // Inflated with no parent, so the card never joins this screen's hierarchy and exists only
        // to be drawn by viewToBitmap.
        shareView = LayoutInflater.from(this).inflate(R.layout.item_common_friend_share, null);
        ImageView iv_content = shareView.findViewById(R.id.iv_content);
        ImageView iv_head = shareView.findViewById(R.id.iv_head);


        TextView tv_target = shareView.findViewById(R.id.tv_target);


        String name = mailListBean.getName();

        // With a null or empty name the caption keeps the layout's own text; otherwise, for name X
        // and count 3, it states that the user and X have 3 common friends.
        if (!TextUtils.isEmpty(name)) {
            StringBuilder sb = new StringBuilder();
            sb.append("我和").append(name).append("有").append(count).append("个共同好友");
            tv_target.setText(sb.toString());
        }
        // iv_content gets the current user's avatar: with no stored contact JSON the stored
        // head-image URL is used, otherwise the URL is looked up from the parsed contact's image;
        // an empty URL in either branch falls back to the placeholder.
        String personJson = PrefsHelper.getUserContactJson();
        if (TextUtils.isEmpty(personJson)) {
            String head = PrefsHelper.getUserHeadImage();
            if (TextUtils.isEmpty(head)) {
                Glide.with(this).load(R.drawable.icon_head_placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(Target.SIZE_ORIGINAL)).into(avatarTarget(iv_content));
            } else {
                Glide.with(this).load(head).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(Target.SIZE_ORIGINAL)).into(avatarTarget(iv_content));
            }
        } else {
            Gson gson = new Gson();
            ContactTb contactTb = gson.fromJson(personJson, ContactTb.class);
            String head = ImageCache.getInstance().getImageUrl(contactTb.getImage());
            if (TextUtils.isEmpty(head)) {
                Glide.with(this).load(R.drawable.icon_head_placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(Target.SIZE_ORIGINAL)).into(avatarTarget(iv_content));
            } else {
                Glide.with(this).load(head).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(Target.SIZE_ORIGINAL)).into(avatarTarget(iv_content));
            }
        }
        // iv_head gets the avatar of the contact passed in the intent, with the same placeholder
        // fallback.
        String head = ImageCache.getInstance().getImageUrl(mailListBean.getImage());
        if (TextUtils.isEmpty(head)) {
            Glide.with(this).load(R.drawable.icon_head_placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(Target.SIZE_ORIGINAL)).into(avatarTarget(iv_head));
        } else {
            Glide.with(this).load(head).apply(RequestOptions.bitmapTransform(new CircleCrop()).override(Target.SIZE_ORIGINAL)).into(avatarTarget(iv_head));
        }

        // First render, so the card appears at once even though it may still lack avatars; the
        // avatar targets replace it as images arrive.
        shareBitmap = viewToBitmap(shareView);
        ivShare.setImageBitmap(shareBitmap);
    }

    @Override
    public void initView() {
        setTitleText("分享");
        setTitleBarColor(R.color.white);
        setBackIcon(R.drawable.icon_back_black);
        Intent intent = getIntent();
        // The content extra must hold MailListBean JSON, because initShareView reads its name and
        // image; a missing count extra yields 0.
        contentJson = intent.getStringExtra("content");
        count = intent.getIntExtra("count", 0);
        Gson gson = new Gson();
        mailListBean = gson.fromJson(contentJson, MailListBean.class);
        applyTitleBar();
        // Runs last because it reads mailListBean and count, which are set above.
        initShareView();
    }

    /**
     * The timeline button shares to Moments (toSession false) and the session button to a chat
     * (toSession true); both share the same bitmap.
     */
    @OnClick({R.id.iv_share_timeline, R.id.iv_share_session, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share_timeline:
                WeChatShare.shareImageToWeChat(this, false, shareBitmap);
                break;
            case R.id.iv_share_session:

                WeChatShare.shareImageToWeChat(this, true, shareBitmap);

                break;
            case R.id.tv_save:
                // Saving, like both share buttons, uses the bitmap that is current at click time.
                ImageSaver.saveImageIfPermitted(this, shareBitmap);
                break;
        }
    }
}

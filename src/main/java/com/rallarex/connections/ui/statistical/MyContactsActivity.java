/*
 * Shows the common friends the user shares with one contact, who arrives as JSON in the "content"
 * extra. initData parses that contact, builds the list and share dialog, loads both avatars,
 * starts the Lottie radar and asks the presenter for common friends. The presenter answers through
 * onCommonFriendsLoaded, which fills the list and count and schedules the first pulse on
 * RadarHandler. The handler fades up to seven friend avatars across three radar slots, one second
 * apart, then hides the animation group and shows the result group, with the share icon shown only
 * when the total is nonzero. friend, friendList and friendCount are read by every one of these
 * steps, so each must be set before the step that uses it.
 */
package com.rallarex.connections.ui.statistical;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.CommonFriendModel;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.model.ManCountModel;
import com.rallarex.connections.ui.statistical.adapter.MyFriendsAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.FriendCountView;
import com.rallarex.basisframe.http.AppAnalytics;
import com.rallarex.connections.presenter.MyContactsPresenter;
import app.util.ImageCache;
import app.util.PrefsHelper;
import app.util.CallUtils;
import app.util.ToastUtils2;
import app.util.WeChatShare;
import app.dialog.ShareDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements FriendCountView so the presenter can hand its result back through
 * onCommonFriendsLoaded.
 */
public class MyContactsActivity extends RxBaseActivity<MyContactsPresenter> implements FriendCountView {

    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.recyclerList)
    public RecyclerView recyclerList;
    @BindView(R.id.ivMine)
    public ImageView ivMine;
    @BindView(R.id.tvMine)
    public TextView tvMine;
    @BindView(R.id.ivFriend)
    public ImageView ivFriend;
    @BindView(R.id.tvFriend)
    public TextView tvFriend;
    @BindView(R.id.groupResult)
    public Group groupResult;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.mLottieRadar)
    public LottieAnimationView mLottieRadar;
    @BindView(R.id.ivRadarMine)
    public ImageView ivRadarMine;
    @BindView(R.id.ivRadarFriend)
    public ImageView ivRadarFriend;
    @BindView(R.id.ivRadarOne)
    public ImageView ivRadarOne;
    @BindView(R.id.ivRadarTwo)
    public ImageView ivRadarTwo;
    @BindView(R.id.ivRadarThree)
    public ImageView ivRadarThree;
    @BindView(R.id.groupAnimator)
    public Group groupAnimator;

    /**
     * Contact parsed from the "content" extra; its name fills the header and footer text and its
     * uuid is the key for the presenter query.
     */
    public MailListBean friend;
    /**
     * Backing list for the adapter and the radar. It is created empty in initData and appended to
     * on each result, so item clicks and animateRadarItem index straight into it.
     */
    public List<CommonFriendModel> friendList;
    public MyFriendsAdapter friendsAdapter;
    /**
     * Raw contact JSON as received, forwarded unchanged to the share screen.
     */
    public String contentJson;
    /**
     * Taken from the result's total rather than the list size; it only decides whether the share
     * icon shows when the radar ends.
     */
    public int friendCount=0;
    public ShareDialog shareDialog;
    public RadarHandler radarHandler;

    /**
     * Builds the activity's dependency component and injects this activity into it.
     */
    @Override
    public void injectComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * Back closes the screen. Share opens CommonFriendShareActivity with the raw contact JSON and
     * the number of loaded friends, which is the list size, not friendCount.
     */
    @OnClick({R.id.ivBack, R.id.ivShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                Intent intent = new Intent(MyContactsActivity.this, CommonFriendShareActivity.class);
                intent.putExtra("content", contentJson);
                intent.putExtra("count", friendList.size());
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets up the list with a footer used as the adapter's empty view, so the no-common-friends
     * text and add button show while the list is empty. It must run after friend is parsed,
     * because the footer text uses the friend's name.
     */
    public final void initFriendList() {
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        friendsAdapter = new MyFriendsAdapter(this);
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.app_footer_add_contacts, null, false);
        TextView tvAdd = footerView.findViewById(R.id.tvAdd);
        TextView tvFriendName = footerView.findViewById(R.id.tvFriendName);
        tvFriendName.setText("您和" + friend.getName() + "暂无共同好友");
        // shareDialog is assigned later in initData; the listener reads the field at click time,
        // so it sees the dialog built there.
        tvAdd.setOnClickListener(v -> showShareDialog(v));
        friendsAdapter.setEmptyView(footerView);
        recyclerList.setAdapter(friendsAdapter);

        friendsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both buttons read the first mobile number of the tapped friend. An empty number
                // shows a toast and returns before any SMS or call is started.
                switch (view.getId()) {
                    case R.id.ivMessage:
                        String sms_mobile = friendList.get(position).getFirst_mobile();
                        if (TextUtils.isEmpty(sms_mobile)) {
                            ToastUtils2.show("此联系人暂无号码");
                            return;
                        }
                        CallUtils.sendSms(MyContactsActivity.this, sms_mobile);
                        break;
                    case R.id.ivCall:
                        String call_mobile = friendList.get(position).getFirst_mobile();
                        if (TextUtils.isEmpty(call_mobile)) {
                            ToastUtils2.show("此联系人暂无号码");
                            return;
                        }
                        // The call also passes the contact uuid along with the number.
                        CallUtils.call(MyContactsActivity.this, call_mobile, friendList.get(position).getContact_uuid());
                        break;
                }
            }
        });
    }

    private void showShareDialog(View view) {
        shareDialog.show();
    }

    /**
     * Removes pending pulse and result messages so no radar step runs after the screen is
     * destroyed, then drops the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (radarHandler != null) {
            radarHandler.removeMessages(RadarHandler.MSG_PULSE);
            radarHandler.removeMessages(RadarHandler.MSG_RESULT);
            radarHandler = null;
        }
    }

    @Override
    public void initData() {
        // Order matters: friendList and friend must exist before initFriendList and bindProfiles
        // read them, and the handler must exist before a result can schedule a pulse.
        Intent intent = getIntent();
        friendList = new ArrayList<>();
        contentJson = intent.getStringExtra("content");
        friend = new Gson().fromJson(contentJson, MailListBean.class);
        radarHandler = new RadarHandler(this);
        initFriendList();
        bindProfiles();
        // Decoded once and reused as the thumbnail for both share actions.
        shareIcon = BitmapFactory.decodeResource(getResources(), R.drawable.shareicon);
        shareDialog = new ShareDialog(this);
        // The two callbacks differ only in the boolean flag passed to the share helper; each then
        // dismisses the dialog and records a share event.
        shareDialog.setShareListener(new ShareDialog.ShareDialogListener() {
            @Override
            public void onShareToFriend() {
                WeChatShare.shareWebpageToWeChat(MyContactsActivity.this, "为你推荐一款超好用的人脉管理神器-1LinkS", "助你打造构建黄金人脉圈，指数提升你的沟通效率。",
                        "https://share.example/web/connections/#/agent?token=" + PrefsHelper.getShareToken(), true, shareIcon);
                shareDialog.dismiss();
                AppAnalytics.getInstance().recordShare();
            }

            @Override
            public void onShareToMoments() {
                WeChatShare.shareWebpageToWeChat(MyContactsActivity.this, "为你推荐一款超好用的人脉管理神器-1LinkS", "助你打造构建黄金人脉圈，指数提升你的沟通效率。",
                        "https://share.example/web/connections/#/agent?token=" + PrefsHelper.getShareToken(), false, shareIcon);
                shareDialog.dismiss();
                AppAnalytics.getInstance().recordShare();
            }
        });
        // The radar animation plays while the request is running; the reply comes back through
        // onCommonFriendsLoaded.
        mLottieRadar.playAnimation();
        presenter.getCommonFriends(friend.getUuid());
    }

    // 显示头像
    public final void bindProfiles() {
        // 我
        String contentJson = PrefsHelper.getMyContactJson();
        // Without a stored own-contact JSON, falls back to the saved nickname and avatar: an empty
        // nickname shows the default label and an empty avatar the bundled placeholder. Each image
        // is loaded twice with a circle crop, once for the header view and once for its radar
        // copy.
        if (TextUtils.isEmpty(contentJson)) {
            if (TextUtils.isEmpty(PrefsHelper.getNickname())) {
                tvMine.setText("我");
            } else {
                tvMine.setText("" + PrefsHelper.getNickname());
            }
            String mImage = PrefsHelper.getAvatar();
            if (TextUtils.isEmpty(mImage)) {
                Glide.with(this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMine);
                //雷达 我
                Glide.with(this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarMine);
            } else {
                Glide.with(this).load(mImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMine);
                //雷达 我
                Glide.with(this).load(mImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarMine);
            }
        } else {
            // With a stored contact, its image is resolved through ImageCache before loading,
            // unlike the raw avatar value in the branch above.
            ContactTb contactTb = new Gson().fromJson(contentJson, ContactTb.class);
            String mImage = contactTb.getImage();
            if (TextUtils.isEmpty(mImage)) {
                Glide.with(this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMine);
                //雷达 我
                Glide.with(this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarMine);
            } else {
                Glide.with(this).load(ImageCache.getInstance().getImagePath(mImage)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMine);
                //雷达 我
                Glide.with(this).load(ImageCache.getInstance().getImagePath(mImage)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarMine);
            }
            if (TextUtils.isEmpty(contactTb.getName())) {
                tvMine.setText("我");
            } else {
                tvMine.setText("" + contactTb.getName());
            }
        }
        // 好友
        String fName = friend.getName();
        // The emptiness check below tests the path returned by ImageCache, not the raw image value
        // on the friend.
        String fImage = ImageCache.getInstance().getImagePath(friend.getImage());
        tvFriend.setText("" + fName);
        if (TextUtils.isEmpty(fImage)) {
            Glide.with(this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivFriend);
            //雷达 好友
            Glide.with(this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarFriend);
        } else {
            Glide.with(this).load(fImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivFriend);
            //雷达 好友
            Glide.with(this).load(fImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarFriend);
        }
    }


    /**
     * Assigned in initData before the share dialog is created, so both share actions find it set.
     */
    public Bitmap shareIcon;


    /**
     * A null result leaves the list and count unchanged and never schedules a pulse, so the result
     * group is not revealed.
     */
    @Override
    public void onCommonFriendsLoaded(ManCountModel manCount) {
        if (manCount != null) {
            friendCount = manCount.getTotal();
            tvCount.setText("我和" + friend.getName() + "的共同好友（" + manCount.getTotal() + "）");
            // Appends rather than replaces, so every delivery adds to the list; the adapter then
            // gets this same list instance, and the first pulse is scheduled one second later.
            friendList.addAll(manCount.getList());
            friendsAdapter.setList(friendList);
            // 开始雷达
            radarHandler.sendEmptyMessageDelayed(RadarHandler.MSG_PULSE, 1000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_my_contacts;
    }


    /**
     * Loads the friend at position into one of three radar slots (radar 0, 1 or 2; any other value
     * does nothing) and fades it from alpha 0 up to 1 and back to 0 over two seconds. Example:
     * position 4 arrives with radar 4 % 3 = 1, so ivRadarTwo shows the fifth friend.
     */
    public final void animateRadarItem(int radar, int position) {
        // 1. 设置头像
        String icon = ImageCache.getInstance().getImagePath(friendList.get(position).getImage());
        if (radar == 0) {
            if (TextUtils.isEmpty(icon)) {
                Glide.with(MyContactsActivity.this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarOne);
            } else {
                Glide.with(MyContactsActivity.this).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarOne);
            }
            // 2. 渐显渐隐动画
            ObjectAnimator oneAnim = ObjectAnimator.ofFloat(ivRadarOne, "alpha", 0.f, 1.f, 0.f);
            // A new avatar starts every second, but a slot is reused only every third pulse, three
            // seconds apart, so each two-second fade ends before its view is loaded again.
            oneAnim.setDuration(2000);
            oneAnim.start();
        } else if (radar == 1) {
            if (TextUtils.isEmpty(icon)) {
                Glide.with(MyContactsActivity.this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarTwo);
            } else {
                Glide.with(MyContactsActivity.this).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarTwo);
            }
            ObjectAnimator twoAnim = ObjectAnimator.ofFloat(ivRadarTwo, "alpha", 0.f, 1.f, 0.f);
            twoAnim.setDuration(2000);
            twoAnim.start();
        } else if (radar == 2) {
            if (TextUtils.isEmpty(icon)) {
                Glide.with(MyContactsActivity.this).load(R.drawable.newpf).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarThree);
            } else {
                Glide.with(MyContactsActivity.this).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivRadarThree);
            }
            ObjectAnimator threeAnim = ObjectAnimator.ofFloat(ivRadarThree, "alpha", 0.f, 1.f, 0.f);
            threeAnim.setDuration(2000);
            threeAnim.start();
        }
    }


    /**
     * Drives the radar by posting delayed messages to itself on the thread that created it. It
     * holds the activity weakly so queued messages do not keep the activity reachable.
     */
    public static class RadarHandler extends Handler {

        /**
         * PULSE shows the next avatar; RESULT ends the animation and reveals the result.
         */
        public static int MSG_PULSE = 1;
        public static int MSG_RESULT = 2;

        /**
         * Number of avatars shown so far, which is also the index of the next one; it is never
         * reset, so the sequence runs once per handler.
         */
        public int pulseIndex = 0;   // 正在展示的item

        public final WeakReference<MyContactsActivity> activityRef;

        public RadarHandler(MyContactsActivity radar) {
            activityRef = new WeakReference<>(radar);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MyContactsActivity activity = activityRef.get();
            if (msg.what == MSG_PULSE) {
                // Shows at most seven avatars (indices 0 to 6) and stops sooner when there are
                // fewer friends. With 2 friends, pulses show indices 0 and 1, and the third pulse
                // finds 2 >= size and schedules RESULT one second later. With 10 friends, indices
                // 0 to 6 use slots 0, 1, 2, 0, 1, 2, 0. With no friends the first pulse goes
                // straight to RESULT.
                if ((pulseIndex < activity.friendList.size()) && (pulseIndex <= 6)) {
                    int j = pulseIndex;
                    // 延迟1s，显示一张；共展示7张，动画时长2s；每隔3张换一次头
                    activity.animateRadarItem(j % 3, j);
                    // Reposts itself before advancing the index, so the chain goes on one second
                    // at a time until the limit is reached.
                    sendEmptyMessageDelayed(MSG_PULSE, 1000);
                    pulseIndex++;
                } else {
                    sendEmptyMessageDelayed(MSG_RESULT, 1000);
                }
            } else if (msg.what == MSG_RESULT) {
                // Hides the share icon when the total is zero, then swaps the animation group out
                // for the result group.
                if (activity.friendCount == 0) {
                    activity.ivShare.setVisibility(View.GONE);
                } else {
                    activity.ivShare.setVisibility(View.VISIBLE);
                }
                activity.groupResult.setVisibility(View.VISIBLE);
                activity.groupAnimator.setVisibility(View.GONE);
            }
        }
    }
}

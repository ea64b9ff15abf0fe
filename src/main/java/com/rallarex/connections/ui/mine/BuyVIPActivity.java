/*
 * Shows the membership purchase screen: a swipeable feature carousel with a page indicator, a
 * two-column grid of price plans with a comparison list and optional gift banner as its footer,
 * and an agreement line with two links. initView builds all of this and asks the presenter for
 * prices, which arrive in onVipPriceList and preselect the first plan. Tapping buy asks the
 * presenter for an order, and onPayOrderCreated hands that order to the WeChat SDK. PrefsHelper's
 * pay state is set to 1 when a payment starts and back to 0 when the app-local "vipBuy" broadcast
 * arrives, which also reloads user info.
 */
package com.rallarex.connections.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.BuyVipPriceModel;
import com.rallarex.connections.model.PayOrderModel;
import com.rallarex.connections.model.VipDescModel;
import com.rallarex.connections.ui.mine.adapter.BuyVipPriceAdapter;
import com.rallarex.connections.ui.mine.adapter.ViewpagerAdapter;
import com.rallarex.connections.ui.mine.adapter.VipCompareAdapter;
import com.rallarex.connections.widget.banner.IndicatorView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.BuyVipView;
import com.rallarex.connections.presenter.BuyVipPresenter;
import app.util.ContactNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BuyVIPActivity extends RxBaseActivity<BuyVipPresenter> implements BuyVipView {

    @BindView(R.id.mViewPager2)
    public ViewPager2 mViewPager2;

    @BindView(R.id.mTxtBuy)
    public TextView mTxtBuy;

    @BindView(R.id.mIndicatorView)
    public IndicatorView mIndicatorView;

    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    @BindView(R.id.mTxtAgree)
    public TextView mTxtAgree;

    public BuyVipPriceAdapter mAdapter;

    /**
     * Index of the carousel page to open on, read from the "showType" extra and defaulting to 0.
     */
    public int showType;

    public ImageView mIvGift;

    public TextView mTxtGiftTitle;
    public TextView mTxtGiftContent;

    /**
     * Type of the chosen price plan, which is passed to createPayOrder; checkedPricePos is that
     * plan's adapter index, or -1 while nothing is chosen.
     */
    public String selectPriceId = "";
    public int checkedPricePos = -1;

    public IWXAPI api;


    /**
     * vipTitles, vipContent and vipResIds are parallel by index. initView loops over
     * vipTitles.length, so the other two arrays must be at least that long.
     */
    public String[] vipTitles = new String[]{"解锁高级功能", "群组", "标签", "联系记录", "一键清理", "批量操作",
            "来电个性化", "拨号键盘个性化", "任务看板", "模拟来电"};
    public String[] vipContent = new String[]{"构建专属黄金人脉圈", "便于管理沟通及交流", "定义你的通讯录分组", "通话数据多维分析", "灵活管理通讯录", "多重快速操作及小工具提升效率", "定制你的专属来电", "设置快捷方式，快速拨号", "和对方一起编辑任务清单", "自定时间模拟来电"};
    public int[] vipResIds = new int[]{R.mipmap.vip_job, R.mipmap.vip_quun, R.mipmap.vip_biaoqian, R.mipmap.vip_liaotian, R.mipmap.vip_qingqun, R.mipmap.vip_filter, R.mipmap.vip_call_setting, R.mipmap.vip_keyboard_setting, R.mipmap.vip_team, R.mipmap.vip_moni_call};

    /**
     * Paired by index with drawable for the comparison list; setupPriceList loops over
     * titles.length, so drawable must be at least as long.
     */
    public String[] titles = new String[]{"一键清理", "批量管理", "模拟来电", "新建群组", "新建标签", "来电个性化", "键盘个性化", "新建群组", "拖拽排序", "标记为已联系", "添加记录"};

    public String[] drawable = new String[]{"", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Handles the "vipBuy" broadcast that marks a finished purchase: it refreshes user info
     * through the presenter, shows a success toast and resets the pay state that onPayOrderCreated
     * set to 1.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.loadUserInfo();
            ToastUtils2.showToast("购买成功");
            PrefsHelper.setPayState(0);
        }
    };

    /**
     * Because of RECEIVER_NOT_EXPORTED, broadcasts sent by other apps never reach this receiver;
     * it is registered from initView and unregistered in onDestroy.
     */
    public final void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("vipBuy");
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_vip;
    }

    @Override
    public void initInjector() {
        // Builds the activity component from this activity's module and the shared app component,
        // then injects this activity.
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }


    @Override
    public void initView() {
        register();
        showType = getIntent().getIntExtra("showType", 0);
        // IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        setTitleText("购买");
        setLeftIcon(R.mipmap.close_20);
        applyTitleBar();

        // Builds one carousel page per feature, so the ten titles give the indicator a page size
        // of 10.
        List<VipDescModel> vipDescModels = new ArrayList<>();
        for (int i = 0; i < vipTitles.length; i++) {
            vipDescModels.add(new VipDescModel(vipTitles[i], vipContent[i], vipResIds[i]));
        }


        mIndicatorView.setIndicatorGap(2.0f);
        mIndicatorView.setIndicatorWidth(3.0f);
        mIndicatorView.setPageSize(vipDescModels.size());
        mIndicatorView.setIndicatorHeight(1.0f);
        mIndicatorView.setCheckedColor(Color.parseColor("#1E8E9F"));
        mIndicatorView.setNormalColor(Color.parseColor("#8043949D"));

        mViewPager2.setAdapter(new ViewpagerAdapter(vipDescModels));
        // Forwards each scroll state, offset and selection from the pager, so the indicator
        // follows the swipe.
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mIndicatorView.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mIndicatorView.onPageSelected(position);
            }
        });
        // Opens the page chosen by showType; for example, showType 3 shows the fourth feature page
        // and the callback above moves the indicator to it.
        mViewPager2.setCurrentItem(showType);

        setupPriceList();
        setupAgreementText();
    }

    /**
     * Sets up the price grid and its single-selection handling, requests prices, and appends a
     * footer that holds the comparison list and the gift banner.
     */
    public final void setupPriceList() {
        mAdapter = new BuyVipPriceAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // A plan with is_permanent == 1 spans both columns and any other plan takes one. Two
        // ordinary plans therefore share a row, and a permanent plan gets a row of its own.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getData().get(position).getIs_permanent() == 1 ? 2 : 1;
            }
        });
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getData().get(position).getIs_permanent() == 1 ? 2 : 1;
            }
        });
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);
        // With a change duration of zero, the notifyItemChanged calls made on selection redraw at
        // once instead of cross-fading.
        mRecycler.getItemAnimator().setChangeDuration(0);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Clears the previous choice only when one exists and differs from the tapped
                // item. For example, with plan 0 chosen, tapping plan 2 clears and redraws plan 0,
                // marks plan 2, sets checkedPricePos to 2 and puts plan 2's money before the buy
                // label.
                if (checkedPricePos != -1 && checkedPricePos != position) {
                    //上次选择的item
                    mAdapter.getData().get(checkedPricePos).setChoosed(false);
                    mAdapter.notifyItemChanged(checkedPricePos);
                }

                selectPriceId = mAdapter.getData().get(position).getType();
                mAdapter.getData().get(position).setChoosed(true);
                mAdapter.notifyItemChanged(position);
                checkedPricePos = position;
                mTxtBuy.setText((mAdapter.getData().get(position).getMoney() + "  " + "立即购买"));
            }
        });


        // Prices come back through onVipPriceList, which fills mAdapter and may reveal the gift
        // views found below.
        mPresenter.getVipPriceList();

        List<VipDescModel> vipDescModels = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            vipDescModels.add(new VipDescModel(titles[i], drawable[i]));
        }

        // The inflated header layout is added as the grid's footer, so the comparison list and
        // gift banner appear below the plans.
        View headView = getLayoutInflater().inflate(R.layout.header_vip_buy, null);
        RecyclerView recyclerView = headView.findViewById(R.id.mCompareRecyle);
        mIvGift = headView.findViewById(R.id.mIvGift);
        mTxtGiftTitle = headView.findViewById(R.id.mTxtGiftTitle);
        mTxtGiftContent = headView.findViewById(R.id.mTxtGiftContent);
        // The gift views stay hidden until onVipPriceList finds a non-empty gift title on the
        // first plan.
        mIvGift.setVisibility(View.GONE);
        mTxtGiftTitle.setVisibility(View.GONE);
        mTxtGiftContent.setVisibility(View.GONE);
        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(new VipCompareAdapter(vipDescModels));

        mAdapter.addFooterView(headView);
    }

    /**
     * Turns the agreement text into two links: the first 《…》 pair opens the user agreement and the
     * last pair opens the privacy page. The text must contain both brackets, because a -1 from
     * indexOf gives setSpan an invalid range; if there is only one pair, both spans cover the same
     * range.
     */
    public final void setupAgreementText() {
        String source = mTxtAgree.getText().toString();
        SpannableStringBuilder baseBuilder = new SpannableStringBuilder(source);

        ClickableSpan yongHu = new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转用户协议页面
                ContactNavigator.openWebPage(BuyVIPActivity.this, "用户协议", "https://www.vendor.example/vip.html");
            }
        };
        ClickableSpan yinSi = new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转隐私政策页面
                ContactNavigator.openWebPage(BuyVIPActivity.this, "隐私条款", "https://www.vendor.example/privacy.html");
            }
        };

        // The end index is one past the closing 》, so the bracket is part of the link. For
        // example, in "同意《A》和《B》" the spans cover indices 2 to 5 and 6 to 9, end exclusive.
        baseBuilder.setSpan(yongHu, source.indexOf("《"), source.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        baseBuilder.setSpan(yinSi, source.lastIndexOf("《"), source.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops a tapped link from leaving a coloured background, and
        // LinkMovementMethod is what lets the spans receive taps.
        mTxtAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        mTxtAgree.setText(baseBuilder);
        mTxtAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests a pay order for the chosen plan type; the order comes back through
     * onPayOrderCreated.
     */
    @OnClick(R.id.mTxtBuy)
    public void onClick(View v) {
        if (v.getId() == R.id.mTxtBuy) {
            //购买
            mPresenter.createPayOrder(selectPriceId);
        }

    }


    /**
     * Shows the plans and preselects the first one by marking it chosen, storing its type and
     * index, and putting its money on the buy button. Gift text comes only from the first plan,
     * and the gift views appear only when its title is non-empty. An empty or null list leaves the
     * button and the gift views unchanged.
     */
    @Override
    public void onVipPriceList(List<BuyVipPriceModel> data) {
        mAdapter.setList(data);
        if (data != null && data.size() > 0) {
            checkedPricePos = 0;
            mAdapter.getData().get(0).setChoosed(true);
            selectPriceId = mAdapter.getData().get(0).getType();
            mTxtBuy.setText((mAdapter.getData().get(0).getMoney() + "  " + "立即购买"));

            String giftTitle = data.get(0).getGift_title();
            String giftContent = data.get(0).getGift_content();
            if (!TextUtils.isEmpty(giftTitle)) {
                mIvGift.setVisibility(View.VISIBLE);
                mTxtGiftTitle.setVisibility(View.VISIBLE);
                mTxtGiftContent.setVisibility(View.VISIBLE);
                mTxtGiftTitle.setText(giftTitle);
                mTxtGiftContent.setText(giftContent);
            }
        }
    }

    /**
     * Link style for the agreement spans: Blue text with no underline and no shadow. The context
     * is held through a WeakReference, so the span does not keep the activity strongly reachable.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        public WeakReference<Context> contextRef;

        public LinkSpan(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(contextRef.get(), R.color.Blue));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * Marks a payment as in progress, fills a PayReq from the fields of the server-issued order,
     * and sends it through the api created in initView.
     */
    @Override
    public void onPayOrderCreated(PayOrderModel payOrderModel) {
        PrefsHelper.setPayState(1);
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.appId = payOrderModel.getAppid();
        req.partnerId = payOrderModel.getMch_id();
        req.prepayId = payOrderModel.getPrepay_id();
        // Fixed package value used for WeChat app payments; every other field comes from the
        // order.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payOrderModel.getNonce_str();
        req.timeStamp = payOrderModel.getTimestamp();
        req.sign = payOrderModel.getSign();
        api.sendReq(req);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the transition right after super.finish(): 0 gives the next screen no enter animation,
     * and bottom_out animates this screen away.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.bottom_out);
    }

    /**
     * Pairs with register() from initView so the receiver does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}

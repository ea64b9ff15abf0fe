/*
 * Binds a contact list with two row types: 0 is a letter header with a count and 1 is a contact.
 * Each contact row gets one sliding consumer in the adapter's exclusive group. Swiped in direction
 * 1, the consumer marks the row for deletion once it passes the delete view and, when opened,
 * closes again and hands the row's bean to swipeOpenedListener. In mode 1 a contact row also lists
 * its labels in a nested flexbox list, loading them on a background executor when the bean has
 * none cached. A contact row's background shape depends on whether the rows around it are also
 * contacts, so consecutive contacts form one rounded block.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.widget.view.MyRecyclerview;

import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.ImageCache;
import app.contact.sync.NameUtils;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.Collection;
import java.util.List;

public class MailListAdapter extends BaseMultiItemQuickAdapter<MailListBean, BaseViewHolder> {
    public Context context;
    /**
     * Mode 1 turns on the nested label list in contact rows; other values leave it unset.
     */
    public int mode = 0;
    public SwipeOpenedListener swipeOpenedListener;
    public DBSelectTool dbSelectTool;
    public SwipeConsumerExclusiveGroup swipeManager;

    /**
     * context must be an Activity, because label loading casts it to post results with
     * runOnUiThread.
     */
    public MailListAdapter(Context context, int mode) {
        super();
        this.context = context;
        this.mode = mode;
        dbSelectTool = new DBSelectTool(context);
        // The type ids 0 and 1 must match the cases in convert and the values returned by
        // MailListBean.getItemType.
        addItemType(0, R.layout.item_contacts_letter);
        addItemType(1, R.layout.item_mail_contacts);
        addChildClickViewIds(R.id.btn_delete, R.id.btn_minute, R.id.cl_main, R.id.item_main);
        swipeManager = new SwipeConsumerExclusiveGroup(true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MailListBean bean) {
        switch (bean.getItemType()) {
            case 0:
                holder.setText(R.id.tv_group, bean.getFirstPinYin());
                // Appending "" selects the CharSequence overload of setText, not the string
                // resource one.
                holder.setText(R.id.tv_num, bean.getCount() + "");

                break;
            case 1:

                TextView deleteView = (TextView) holder.getView(R.id.tv_delete);
                ConstraintLayout contentLayout = (ConstraintLayout) holder.getView(R.id.cl_content);
                SmartSwipeWrapper smartSwipeWrapper = (SmartSwipeWrapper) holder.getView(R.id.smartSwipeWrapper);
                // The consumer is added only on first bind. Its listener captures this holder's
                // views and consumer, which stay the same across rebinds, and it reads the bean by
                // adapter position when needed.
                if (smartSwipeWrapper.getConsumerByType(SlidingConsumer.class) == null) {
                SlidingConsumer drawerConsumer = new SlidingConsumer();
                drawerConsumer.addListener(new SimpleSwipeListener() {
                    @Override
                    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {
                        super.onSwipeProcess(wrapper, consumer, direction, settling, progress);
                        // While swiping in direction 1, once the content's left edge passes the
                        // width of the delete view, the row takes the delete colour and the release
                        // mode gets 2. Below that width the row is white and the release mode gets
                        // 1. Every other direction passes 3.
                        if (direction == 1) {
                            if (wrapper.getContentView().getLeft() > deleteView.getMeasuredWidth()) {
                                drawerConsumer.setReleaseMode(2);
                                contentLayout.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.delete_color));
                            } else {
                                drawerConsumer.setReleaseMode(1);

                                contentLayout.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.white));
                            }


                        } else {
                            drawerConsumer.setReleaseMode(3);

                        }
                    }

                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        super.onSwipeOpened(wrapper, consumer, direction);

                        // In direction 1, smoothClose runs before the listener. The listener gets the bean
                        // at the holder's current adapter position, not the bean captured at bind
                        // time.
                        if (direction == 1) {
                            drawerConsumer.smoothClose();
                            if (swipeOpenedListener == null) {
                                return;
                            }
                            swipeOpenedListener.onSwipeOpened(getData().get(holder.getAdapterPosition()));

                        }
                    }
                });
                drawerConsumer.addToExclusiveGroup(swipeManager);

                // addConsumer returns the consumer, which is set to move with a relative factor of
                // 1.0 and to settle within at most 600 ms.
                SlidingConsumer consumer = smartSwipeWrapper.addConsumer(drawerConsumer);
                consumer.setRelativeMoveFactor(1.0f);
                consumer.setMaxSettleDuration(600);
                }
                MyRecyclerview tagRv = (MyRecyclerview) holder.getView(R.id.rv_tags);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                //方向 是从左到右还是从右到左  我这里设置的第一个View就是最左边  传参分别是 ROW ROW_REVERSE COLUMN COLUMN_REVERSE
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

                //是否换行 传 NOWRAP NOWRAP(不换行), WRAP(换行), WRAP_REVERSE
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

                //对齐方式
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                // Each bind in mode 1 gives the nested list a new layout manager and a new
                // ContactLabelAdapter; a click on any label opens the detail page for this row's
                // contact.
                if (mode == 1) {
                    tagRv.setLayoutManager(flexboxLayoutManager);
                    ContactLabelAdapter labelAdapter = new ContactLabelAdapter(context);
                    tagRv.setAdapter(labelAdapter);
                    labelAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            ContactNavigator.openContactDetail((Activity) getContext(), bean.getUuid());
                        }
                    });
                    // A null label list means the labels have not been loaded yet. The query runs
                    // on the shared executor and its result is stored on the model so later binds
                    // reuse it, and only the UI update returns to the main thread. An empty list
                    // is also cached and is not queried again.
                    if (bean.getModel().getLabelList() == null) {
                        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                List temp = dbSelectTool.selectLabelListByContactUuid(bean.getUuid());
                                bean.getModel().setLabelList(temp);
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        labelAdapter.setList(temp);
                                    }
                                });
                            }
                        });
                    } else {
                        labelAdapter.setList(bean.getModel().getLabelList());
                    }
                }
                ConstraintLayout mainView = (ConstraintLayout) holder.getView(R.id.cl_main);
                View v = holder.getView(R.id.v_divider);
                ImageView imageView = (ImageView) holder.getView(R.id.iv_avatar);
                ((RequestBuilder) Glide.with(getContext())
                        .load(ImageCache.getInstance().getImagePath(bean.getImage()))
                        .placeholder(R.drawable.logo_default))
                        .into(imageView);
                TextView groupNameView = (TextView) holder.getView(R.id.tv_groupName);
                String groupName = bean.getGroupName();
                // A null or empty group name hides the label rather than leaving an empty line.
                if (TextUtils.isEmpty(groupName)) {
                    groupNameView.setVisibility(View.GONE);
                } else {
                    groupNameView.setVisibility(View.VISIBLE);
                    groupNameView.setText(groupName);
                }


                // The shape checks below read position - 1, so layout position 0 returns here
                // before them, and on that path the title is not set either.
                int position = holder.getLayoutPosition();
                List<MailListBean> data = getData();
                if (position == 0 || data.size() == 0) {

                    return;
                }
                //划分背景
                if (position + 1 < data.size()) {
                    // The shape comes from whether the previous and next rows share this row's
                    // type. Example: header, contact, contact, header makes the first contact the
                    // top shape with its divider shown and the second the bottom shape with its
                    // divider hidden, while a lone contact between two headers gets the fully
                    // rounded shape.
                    if (bean.getItemType() != data.get(position - 1).getItemType() && bean.getItemType() != data.get(position + 1).getItemType()) {
                        mainView.setBackgroundResource(R.drawable.shape_group_all);
                        v.setVisibility(View.GONE);
                    } else if (bean.getItemType() != data.get(position - 1).getItemType() && bean.getItemType() == data.get(position + 1).getItemType()) {
                        mainView.setBackgroundResource(R.drawable.shape_group_top);
                        v.setVisibility(View.VISIBLE);
                    } else if (bean.getItemType() == data.get(position - 1).getItemType() && bean.getItemType() != data.get(position + 1).getItemType()) {
                        mainView.setBackgroundResource(R.drawable.shape_group_bot);
                        v.setVisibility(View.GONE);
                    } else if (bean.getItemType() == data.get(position - 1).getItemType() && bean.getItemType() == data.get(position + 1).getItemType()) {
                        mainView.setBackgroundColor(Color.WHITE);
                        v.setVisibility(View.VISIBLE);
                    }
                } else if (position + 1 == data.size()) {
                    if (bean.getItemType() != data.get(position - 1).getItemType()) {
                        mainView.setBackgroundResource(R.drawable.shape_group_all);
                        v.setVisibility(View.GONE);
                    } else if (bean.getItemType() == data.get(position - 1).getItemType()) {
                        mainView.setBackgroundResource(R.drawable.shape_group_bot);
                        v.setVisibility(View.GONE);
                    }
                }

                // Builds the display name from the full name and its family, middle and given
                // parts; when the result is empty a fixed fallback title is shown.
                String name = NameUtils.formatName(bean.getName(), bean.getFamily_name(), bean.getMiddle_name(), bean.getGiven_name());

                if (TextUtils.isEmpty(name)) {
                    holder.setText(R.id.tv_tittle, "未命名");
                } else {
                    holder.setText(R.id.tv_tittle, name);
                }

                break;
        }
    }

    /**
     * Replaces any earlier listener; with none set, a swipe that opens in direction 1 still closes
     * the row but reports nothing.
     */
    public void setOnSwipeOpenedListener(SwipeOpenedListener listener) {
        this.swipeOpenedListener = listener;
    }

    @Override
    public void setList(@Nullable Collection<? extends MailListBean> newData) {
        // Here markNoCurrent runs before the data is replaced, while GroupNodeAdapter and
        // LabelAdapter call it after super.setList.
        if (swipeManager != null)
            swipeManager.markNoCurrent();
        super.setList(newData);
    }

    /**
     * Receives the bean at the holder's current adapter position after a contact row is swiped
     * open in direction 1.
     */
    public interface SwipeOpenedListener {
        void onSwipeOpened(MailListBean bean);
    }

}

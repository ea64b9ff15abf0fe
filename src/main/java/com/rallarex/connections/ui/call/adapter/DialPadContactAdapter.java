/*
 * Binds ContactsModel rows for the dial-pad contact list in a BaseQuickAdapter. The int
 * contactType, set through setList or setContactsByType, decides which texts, icons, colors and
 * swipe behavior each row gets. For each row, convert attaches a reusable SmartSwipe sliding
 * consumer to one shared exclusive group and parses the item's phone numbers with Gson, taking the
 * first as matchedContent. It then fills the name, time and detail text, optionally colors the
 * keyword match, and finally shows the carrier icon and location for matchedContent.
 * matchedContent is instance state shared by convert, highlightMatch and showCarrierAndLocation,
 * so within one bind those calls must stay in that order.
 */
package com.rallarex.connections.ui.call.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.db.ContactMobileModel;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import app.util.LogUtils;
import app.util.PhoneFormat;
import app.util.StringUtil2;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DialPadContactAdapter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> {
    /**
     * Every bound row's consumer joins this group, and it is emptied whenever the list is replaced
     * so consumers of discarded rows do not stay in it.
     */
    public final SwipeConsumerExclusiveGroup swipeGroup;
    /**
     * Gates highlightMatch; setContactsByType turns it off, while the setList override leaves it
     * as it was.
     */
    public boolean highlightEnabled;
    /**
     * Selects the per-row rules in convert and its helpers; setList forces 3, the only value for
     * which highlightMatch colors anything, and 9 makes several helpers defer to the item's own
     * multi type.
     */
    public int contactType;
    /**
     * Text searched for by highlightMatch and buildHighlight; a null keyword makes indexOf throw,
     * which convert catches, so the row keeps its plain text.
     */
    public String keyword;
    /**
     * Scratch value rewritten on every bind: first the first parsed number, possibly replaced by
     * the number highlightMatch matched, then read by showCarrierAndLocation.
     */
    public String matchedContent = "";
    /**
     * Reset to zero before each full-pinyin search in highlightMatch and added to the match
     * position there.
     */
    public int matchOffset = 0;
    /**
     * Optional; when it is null an opened swipe only closes the row again.
     */
    public OnSwipeOpenedListener swipeOpenedListener;

    /**
     * Receives the adapter's contactType at the moment the swipe opens, and the item that was
     * bound when the swipe listener was attached.
     */
    public interface OnSwipeOpenedListener {

        void onSwipeOpened(int contactType, ContactsModel contact);
    }

    public DialPadContactAdapter() {
        super(R.layout.layout_contact_item);
        // shared group for the swipe consumers of all items
        swipeGroup = new SwipeConsumerExclusiveGroup(true);
    }

    /**
     * Read by the anonymous swipe listener only when a swipe opens, so a listener set after
     * binding is still used.
     */
    public static OnSwipeOpenedListener getOpenedListener(DialPadContactAdapter adapter) {
        return adapter.swipeOpenedListener;
    }

    public static int getContactType(DialPadContactAdapter adapter) {
        return adapter.contactType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactsModel item) {
        SmartSwipeWrapper wrapper = helper.getView(R.id.swpie_wrapper);
        TextView tvSwipeRightAction = helper.getView(R.id.tv_swipe_right_action);
        ConstraintLayout content_view = helper.getView(R.id.content_view);
        final SlidingConsumer finalConsumer;
        // Recycled wrappers keep their consumer. One is added only when the wrapper has none;
        // otherwise the first is reused, and the cast relies on it being a SlidingConsumer.
        if (wrapper.getAllConsumers().size() == 0) {
            finalConsumer = new SlidingConsumer();
            SlidingConsumer addedConsumer = wrapper.addConsumer(finalConsumer);
            addedConsumer.setRelativeMoveFactor(1.0F);
            addedConsumer.setOpenDistance(600);
        } else {
            finalConsumer = (SlidingConsumer) wrapper.getAllConsumers().get(0);
        }
        // Drops listeners from earlier binds of this recycled row; without it an opened swipe
        // would fire once per past bind and report items no longer shown there.
        finalConsumer.removeAllListeners();
        finalConsumer.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int status, boolean orientationChanged, float percent) {
                super.onSwipeProcess(wrapper, consumer, status, orientationChanged, percent);
                // While status is 1, the release mode and background depend on whether the content
                // has slid farther than the action label is wide; any other status sets release
                // mode 3.
                if (status == 1) {
                    if (wrapper.getContentView().getLeft() > tvSwipeRightAction.getMeasuredWidth()) {
                        finalConsumer.setReleaseMode(2);
                        content_view.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.color_fafafa));
                    } else {
                        finalConsumer.setReleaseMode(1);
                        content_view.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.white));
                    }
                } else {
                    finalConsumer.setReleaseMode(3);
                }
            }

            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int status) {
                super.onSwipeOpened(wrapper, consumer, status);
                if (status == 1) {
                    // Closes the row again right away, so the swipe acts as a one-shot trigger and
                    // the row never stays open.
                    finalConsumer.smoothClose();
                    if (getOpenedListener(DialPadContactAdapter.this) == null) {
                        return;
                    }
                    getOpenedListener(DialPadContactAdapter.this).onSwipeOpened(getContactType(DialPadContactAdapter.this), item);
                }
            }
        });
        // Removing before adding keeps a reused consumer from being listed twice in the shared
        // group.
        swipeGroup.remove(finalConsumer);
        finalConsumer.addToExclusiveGroup(swipeGroup);
        // Type 6 labels the swipe action with the done string, and all other types with the mark
        // string.
        if (6 == contactType) {
            helper.setText(R.id.tv_swipe_right_action, R.string.string_string_done);
        } else {
            helper.setText(R.id.tv_swipe_right_action, R.string.string_string_mark);
        }
        // Quick-data items and items without a contact uuid cannot be swiped and show the
        // quick-add view instead of the normal content; under type 6 every row keeps the normal,
        // swipeable layout.
        if (6 != contactType && (item.isQuickData() || TextUtils.isEmpty(item.getContact_uuid()))) {
            finalConsumer.lockAllDirections();
            helper.setGone(R.id.rl_item_content, true);
            helper.setVisible(R.id.tv_quick_add_contact, true);
        } else {
            finalConsumer.unlockAllDirections();
            helper.setVisible(R.id.rl_item_content, true);
            helper.setGone(R.id.tv_quick_add_contact, true);
        }
        // The record state icon appears only when the item has a record uuid.
        helper.setGone(R.id.iv_record_state, TextUtils.isEmpty(item.getRecord_uuid()));
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView iv_mobile_isp_icon = helper.getView(R.id.iv_mobile_isp_icon);
        TextView tvMobile = helper.getView(R.id.tv_mobile);
        TextView tv_mobile_location = helper.getView(R.id.tv_mobile_location);
        ImageView ivCallState = helper.getView(R.id.iv_call_state);
        TextView tvBottomTip = helper.getView(R.id.tv_bottom_tip);
        // Hidden up front so a recycled row never keeps an old time; only types 2 and 9 with a
        // non-empty formatted date show it again.
        helper.setGone(R.id.tv_time, true);
        if (!TextUtils.isEmpty(item.getGroup_name())) {
            helper.setText(R.id.tv_group, item.getGroup_name());
            helper.setVisible(R.id.tv_group, true);
        } else {
            helper.setGone(R.id.tv_group, true);
        }
        // parseMobiles may return null; both null and an empty list leave matchedContent empty,
        // which hides the number line.
        List<ContactMobileModel> contactMobileModels = parseMobiles(item);
        if (contactMobileModels == null || contactMobileModels.isEmpty()) {
            matchedContent = "";
        } else {
            matchedContent = contactMobileModels.get(0).getContent();
        }
        if (TextUtils.isEmpty(matchedContent)) {
            tvMobile.setVisibility(View.GONE);
        } else {
            tvMobile.setText(PhoneFormat.format(matchedContent));
            tvMobile.setVisibility(View.VISIBLE);
        }
        // Rows without a name fall back to the formatted first number as their title.
        if (TextUtils.isEmpty(item.getName())) {
            tvName.setText(PhoneFormat.format(matchedContent));
        } else {
            tvName.setText(item.getName());
        }
        if (2 == contactType || 9 == contactType) {
            String timeContent = formatRecordDate(item, contactType);
            ivCallState.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(timeContent)) {
                ivCallState.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.tv_time, true);
                helper.setText(R.id.tv_time, timeContent);
                // Seconds "0" gives the not-attended icon; otherwise an empty or "0" is_answer
                // gives the hang-up icon, and anything else gives the answered icon.
                if ("0".equals(item.getSeconds())) {
                    ivCallState.setImageResource(R.drawable.ic_call_not_attended);
                } else {
                    if (TextUtils.isEmpty(item.getIs_answer()) || "0".equals(item.getIs_answer())) {
                        ivCallState.setImageResource(R.drawable.ic_call_hangup);
                    } else {
                        ivCallState.setImageResource(R.drawable.ic_call_answered);
                    }
                }
            }
        } else {
            helper.setGone(R.id.tv_time, true);
            ivCallState.setVisibility(View.GONE);
        }
        // For type 6 the tip turns color_fb3b53 once next_contact_time is before now; otherwise it
        // stays color_FF9C27, as it does for every other type.
        if (6 == contactType) {
            org.joda.time.DateTime dateTime = org.joda.time.DateTime.now();
            long currentTime = dateTime.getMillis();
            if (TimeUtil.toMillis(item.getNext_contact_time()) < currentTime) {
                helper.setTextColorRes(R.id.tv_bottom_tip, R.color.color_fb3b53);
            } else {
                helper.setTextColorRes(R.id.tv_bottom_tip, R.color.color_FF9C27);
            }
        } else {
            helper.setTextColorRes(R.id.tv_bottom_tip, R.color.color_FF9C27);
        }
        tvBottomTip.setText(getDetailText(item, contactType));
        // Hidden here; showCarrierAndLocation shows it again only for a listed ISP code.
        iv_mobile_isp_icon.setVisibility(View.GONE);
        // Highlighting runs before the carrier lookup because a phone-number match may replace
        // matchedContent; its exceptions are swallowed so the row still finishes binding.
        try {
            highlightMatch(item, tvName, tvMobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Receives matchedContent as it stands after highlighting, so the icon and location belong
        // to the matched number.
        showCarrierAndLocation(contactMobileModels, matchedContent, iv_mobile_isp_icon, tv_mobile_location);
    }

    /**
     * Returns an empty string for types other than 2 and 9, and type 9 is formatted with the
     * item's multi type instead; for type 2 an empty record time is treated as "0" before it is
     * parsed and formatted with the pattern YYYY.MM.dd.
     */
    public final String formatRecordDate(ContactsModel item, int contactType) {
        String timeContent = "";
        switch (contactType) {
            case 9:
                timeContent = formatRecordDate(item, item.getMultiType());
                break;
            case 2:
                String createTime = item.getRecord_time();
                if (TextUtils.isEmpty(createTime)) {
                    createTime = "0";
                }
                timeContent = TimeUtil.formatDate("YYYY.MM.dd", String.valueOf(TimeUtil.parseMillis(createTime)));
                break;
            default:
                break;
        }
        return timeContent;
    }

    /**
     * Formats the call time followed by the duration in hours, minutes and seconds.
     */
    public final String formatCallDuration(String createTime, int duration) {
        // Only units with a non-zero amount are written: 3725 seconds gives 1h, the remainder 125
        // gives 2min and the remainder 5 gives 5s, so the result is "1h2min5s" after the formatted
        // time and a space, while 60 gives just "1min"; a duration of zero or less returns a fixed
        // Chinese label with no time.
        String string = "";
        if (duration > 0) {
            String time = TimeUtil.formatRecordTime(createTime);
            int hour = duration / 3600 > 0 ? duration / 3600 : 0;
            if (hour > 0) {
                string += hour + "h";
            }
            int rs = duration % 3600;
            int minute = rs / 60 > 0 ? rs / 60 : 0;
            if (minute > 0) {
                string += minute + "min";
            }
            rs = rs % 60;
            int second = rs > 0 ? rs : 0;
            if (second > 0) {
                string += second + "s";
            }
            string = time + " " + string;
        } else {
            string = "未接通";
        }
        return string;
    }

    /**
     * Call-record rows (type 2, or type 9 whose multi type is 2) read record_mobile, which may
     * hold one JSON object, a JSON array or plain text: the object parse comes first, a null
     * result is turned into an exception, then the array parse runs, and if that also throws the
     * raw text is wrapped in a single model. Other rows parse the mobile field as an array with no
     * fallback, so parse errors reach the caller and null input gives null.
     */
    @Nullable
    public final List<ContactMobileModel> parseMobiles(ContactsModel item) {
        List<ContactMobileModel> mobiles = null;
        if (2 == contactType || (9 == contactType && 2 == item.getMultiType())) {
            String mobile = item.getRecord_mobile();
            mobiles = new ArrayList<ContactMobileModel>();
            try {
                ContactMobileModel contactMobileModel = new Gson().fromJson(mobile, ContactMobileModel.class);
                if (contactMobileModel == null) {
                    LogUtils.d("mobile:" + mobile);
                    throw new Exception();
                }
                mobiles.add(contactMobileModel);
            } catch (Exception e) {
                try {
                    mobiles = new Gson().fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
                    }.getType());
                } catch (Exception e1) {
                    ContactMobileModel mobileTb = new ContactMobileModel();
                    mobileTb.setContent(mobile);
                    mobiles.add(mobileTb);
                }
            }
        } else {
            String mobile = item.getMobile();
            mobiles = new Gson().fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
            }.getType());
        }
        return mobiles;
    }

    /**
     * Formats how long the given time has been overdue.
     */
    public final String formatOverdue(long createTime) {
        // Each unit is the whole elapsed time from createTime to now, truncated; for example 26 h
        // 30 min gives day 1 and hour 26 % 24 = 2, so the overdue prefix plus 1 day 2 hours, 45
        // min gives day and hour 0 and so the prefix plus 45 minutes, and under a minute falls to
        // seconds.
        long day = (System.currentTimeMillis() - createTime) / (1000 * 60 * 60 * 24);
        long hour = (System.currentTimeMillis() - createTime) /
                (1000 * 60 * 60);
        long minute = (System.currentTimeMillis() - createTime) /
                (1000 * 60);
        long second = (System.currentTimeMillis() - createTime) /
                (1000);
        String string = "";
        if (day > 0) {
            string += day + "天";
        }
        hour = hour % 24;
        if (hour > 0) {
            string += hour + "小时";
        }
        if (!"".equals(string)) {
            string = "逾期" + string;
        } else {
            if (minute > 0) {
                string = "逾期" + minute + "分钟";
            } else {
                string = "逾期" + second + "秒";
            }
        }
        return string;
    }

    /**
     * Returns null for any type not listed, which leaves the tip blank, and type 9 recurses with
     * the item's multi type; type 8 shows a no-callback string when record_time is empty,
     * otherwise its date inserted into a hint string.
     */
    public final String getDetailText(ContactsModel item, int type) {
        String text = null;
        switch (type) {
            case 2:
                text = formatCallDuration(item.getRecord_time(), Integer.parseInt(item.getSeconds()));
                break;
            case 4:
                String mCreateTime = item.getCreate_time();
                text = TimeUtil.formatCreateTime(mCreateTime);
                break;
            case 5:
                text = String.valueOf(item.getCount());
                break;
            case 6:

                long nextRecordTime = item.getNextRecordTime();
                text = formatNextTime(nextRecordTime);

                break;
            case 7:
                long mNextRecordTime = item.getNextRecordTime();
                text = formatOverdue(mNextRecordTime);
                break;
            case 8:
                String promiseTime = item.getRecord_time();
                if (TextUtils.isEmpty(promiseTime)) {
                    text = getContext().getString(R.string.string_promise_no_callback_datetime);
                } else {
                    String date = TimeUtil.formatDate("yyyy.MM.dd", String.valueOf(TimeUtil.parseMillis(promiseTime)));
                    text = getContext().getString(R.string.string_promise_callback_datetime_hint, date);
                }
                break;
            case 9:
                text = getDetailText(item, item.getMultiType());
                break;
        }
        return text;
    }

    /**
     * The argument is the target time, not the current moment. The same calendar day as now gives
     * the today prefix with HH:mm. Otherwise the target is moved back one day, and if that lands
     * on today it was tomorrow and gets the tomorrow prefix. Otherwise the day is restored and the
     * full year.month.day hours:minutes form is used. For example, a target tomorrow at 09:05
     * gives the tomorrow prefix then 09:05.
     */
    public final String formatNextTime(long now) {
        Calendar postponeTime = Calendar.getInstance();
        postponeTime.setTime(new Date(now));
        Calendar current = Calendar.getInstance();
        String timeContent = "";
        if (isSameDay(current, postponeTime)) {
            timeContent = String.format(Locale.CHINA, "今天%02d:%02d", postponeTime.get(Calendar.HOUR_OF_DAY), postponeTime.get(Calendar.MINUTE));
        } else {
            postponeTime.add(Calendar.DATE, -1);
            if (isSameDay(current, postponeTime)) {
                timeContent = String.format(Locale.CHINA, "明天%02d:%02d", postponeTime.get(Calendar.HOUR_OF_DAY), postponeTime.get(Calendar.MINUTE));
            } else {
                postponeTime.add(Calendar.DATE, 1);
                timeContent = String.format(Locale.CHINA, "%02d.%02d.%02d %02d:%02d", postponeTime.get(Calendar.YEAR), postponeTime.get(Calendar.MONTH) + 1,
                        postponeTime.get(Calendar.DATE), postponeTime.get(Calendar.HOUR_OF_DAY), postponeTime.get(Calendar.MINUTE));
            }
        }
        return timeContent;
    }

    /**
     * Compares year and day of year as each Calendar reports them, so both must use the same time
     * zone, as the default instances in formatNextTime do.
     */
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Calls super.setList, not the override below, so the given type is kept instead of being
     * forced to 3; highlighting is switched off and the swipe group emptied.
     */
    public void setContactsByType(int contactType, @Nullable Collection<? extends ContactsModel> newData) {
        super.setList(newData);
        this.contactType = contactType;
        this.highlightEnabled = false;
        if (swipeGroup != null) {
            swipeGroup.clear();
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setOnSwipeOpenedListener(OnSwipeOpenedListener swipeOpenedListener) {
        this.swipeOpenedListener = swipeOpenedListener;
    }

    /**
     * Any plain list replacement switches the adapter to type 3, the mode in which highlightMatch
     * works, and empties the swipe group.
     */
    @Override
    public void setList(@Nullable Collection<? extends ContactsModel> newData) {
        super.setList(newData);
        this.contactType = 3;
        if (swipeGroup != null) {
            swipeGroup.clear();
        }
    }

    /**
     * Colors the part that matches keyword according to the item's same type: 1 searches the
     * name's T9 sub strings, 2 maps a hit in the full T9 pinyin back to name characters, and 4
     * searches each phone number. Other same types, disabled highlighting or a type other than 3
     * change nothing.
     */
    public final void highlightMatch(ContactsModel item, TextView tvName, TextView tvMobile) {
        if (!highlightEnabled) {
            return;
        }
        if (contactType != 3) {
            return;
        }
        LogUtils.logWithTag("匹配", item.getSameType() + "_" + item.getName() + "全拼：" + item.getName_py_t9() + "下标:" + item.getName_py_sub_idxs());
        switch (item.getSameType()) {
            case 1:
                // match against the T9 sub strings of the name
                if (TextUtils.isEmpty(item.getName_py_sub_t9())) {
                    break;
                }
                // Offsets found in the first sub string that contains keyword are used directly as
                // name character positions, so each sub string is read as lining up one to one
                // with the name.
                String[] subT9s = item.getName_py_sub_t9().split(" ");
                for (String sub : subT9s) {
                    SpannableStringBuilder subBuilder = buildHighlight(sub, item.getName());
                    if (subBuilder != null) {
                        tvName.setText(subBuilder);
                        break;
                    }
                }
                break;
            case 2:
                // match against the full T9 pinyin, mapped back to name characters by the start indexes
                String[] t9List = item.getName_py_t9().split(" ");
                // idxList[i] holds comma-separated start offsets of each name character's pinyin
                // within t9List[i], so both lists are indexed together; only the first T9 entry
                // containing keyword is handled, since the loop breaks after it.
                String[] idxList = item.getName_py_sub_idxs().split(" ");
                matchOffset = 0;
                for (int i = 0; i < t9List.length; i++) {
                    int idx = t9List[i].indexOf(keyword);
                    if (idx != -1) {
                        idx += matchOffset;
                        // first character whose pinyin covers the match start
                        int start = -1;
                        // Example: offsets "0,3" and a hit at 1: offset 3 is past 1, so start is
                        // 0, while a hit at exactly 3 gives start 1; if no offset is greater than
                        // or equal to the hit, start stays -1.
                        for (int n = 0; n < idxList[i].split(",").length; n++) {
                            if (Integer.parseInt(idxList[i].split(",")[n]) > idx) {
                                start = n - 1;
                                break;
                            }
                            if (Integer.parseInt(idxList[i].split(",")[n]) == idx) {
                                start = n;
                                break;
                            }
                        }
                        // first character after the match end
                        int end = -1;
                        // With offsets "0,3" and a hit at 1, a keyword of length 2 ends at 3, so
                        // end is 1 and only the first character is colored; length 3 ends at 4,
                        // past every offset, so end becomes 2 and both characters are colored.
                        for (int m = 0; m < idxList[i].split(",").length; m++) {
                            if (Integer.parseInt(idxList[i].split(",")[m]) >= idx + keyword.length()) {
                                end = m;
                                break;
                            }
                            if (m == idxList[i].split(",").length - 1 && Integer.parseInt(idxList[i].split(",")[m]) < idx + keyword.length()) {
                                end = m + 1;
                            }
                        }
                        // A -1 bound means no character range was found, and the name keeps its
                        // plain text.
                        if (start != -1 && end != -1) {
                            matchOffset += t9List[i].length();
                            SpannableStringBuilder subBuilder = new SpannableStringBuilder(item.getName());
                            ForegroundColorSpan span = new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.color_ff3b3b));
                            subBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvName.setText(subBuilder);
                        }
                        break;
                    }
                }
                break;
            case 4:
                // match against the phone numbers
                String mobile = item.getMobile();
                // Parses the mobile field again rather than reusing parseMobiles, since type 3
                // always takes that field as an array.
                List<ContactMobileModel> contactMobileModels = new Gson().fromJson(mobile, new TypeToken<List<ContactMobileModel>>() {
                }.getType());
                if (contactMobileModels != null) {
                    for (ContactMobileModel mobileTb : contactMobileModels) {
                        // Offsets come from the digits-only number but the span is laid over the
                        // formatted number; the first number containing keyword wins and becomes
                        // matchedContent.
                        SpannableStringBuilder subBuilder = buildHighlight(PhoneFormat.toDigits(mobileTb.getContent()), PhoneFormat.format(mobileTb.getContent()));
                        if (subBuilder != null) {
                            tvMobile.setText(subBuilder);
                            matchedContent = mobileTb.getContent();
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when keyword does not occur in sub; otherwise returns a copy of content with
     * keyword's length colored from the same offset. An empty keyword matches at 0 and yields a
     * zero-length span.
     */
    public final SpannableStringBuilder buildHighlight(String sub, String content) {
        int start = sub.indexOf(keyword);
        if (start == -1) {
            return null;
        }
        SpannableStringBuilder subBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.color_ff3b3b));
        subBuilder.setSpan(span, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return subBuilder;
    }

    /**
     * When the list is null or no number equals matchedContent, the location stays hidden and the
     * icon keeps its state from convert. Every number equal to matchedContent is applied, so with
     * duplicates the last one decides. A null ISP is treated as empty and, like any unlisted code,
     * leaves the icon unchanged.
     */
    public final void showCarrierAndLocation(List<ContactMobileModel> contactMobileModels, String matchedContent, ImageView iv_mobile_isp_icon, TextView tv_mobile_location) {
        tv_mobile_location.setVisibility(View.GONE);
        if (contactMobileModels == null) {
            return;
        }
        for (ContactMobileModel mobileTb : contactMobileModels) {
            if (matchedContent.equals(mobileTb.getContent())) {
                String isp = mobileTb.getIsp() != null ? mobileTb.getIsp() : "";
                switch (isp) {
                    case "1":
                        iv_mobile_isp_icon.setImageResource(R.drawable.ic_mobile_china_mobile);
                        iv_mobile_isp_icon.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        iv_mobile_isp_icon.setImageResource(R.drawable.ic_mobile_china_mobile_tiet);
                        iv_mobile_isp_icon.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        iv_mobile_isp_icon.setImageResource(R.drawable.ic_mobile_china_unicom);
                        iv_mobile_isp_icon.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        iv_mobile_isp_icon.setImageResource(R.drawable.ic_mobile_china_mobile_4g);
                        iv_mobile_isp_icon.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        iv_mobile_isp_icon.setImageResource(R.drawable.ic_mobile_china_unicom_4g);
                        iv_mobile_isp_icon.setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        iv_mobile_isp_icon.setImageResource(R.drawable.ic_mobile_china_unicom_d20);
                        iv_mobile_isp_icon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // When the province equals the cleaned city only the province is shown; otherwise
                // province and city are joined with no separator.
                String mobile_location = TextUtils.equals(mobileTb.getMobile_prov(), StringUtil2.clean(mobileTb.getMobile_city())) ? StringUtil2.clean(mobileTb.getMobile_prov()) : StringUtil2.clean(mobileTb.getMobile_prov()) + StringUtil2.clean(mobileTb.getMobile_city());
                tv_mobile_location.setText(mobile_location);
                tv_mobile_location.setVisibility(View.VISIBLE);
            }
        }
    }
}

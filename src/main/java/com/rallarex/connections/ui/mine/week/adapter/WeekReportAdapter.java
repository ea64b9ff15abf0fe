/*
 * Binds each weekly report entry into a list row: the user's avatar, the quote and its icon, the
 * week's dates, and the longest, latest and most-frequent connection stats. convert does the
 * binding and passes raw values to the four formatting helpers. Each helper turns empty input into
 * "--", and formatDuration does the same for non-positive input, so a row never shows a blank or
 * raw value.
 */
package com.rallarex.connections.ui.mine.week.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.WeekReportModel;

import app.util.PrefsHelper;
import app.util.TimeUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.joda.time.DateTime;

import java.util.Date;

/**
 * Implements LoadMoreModule so the quick-adapter base can add load-more paging to this list.
 */
public class WeekReportAdapter extends BaseQuickAdapter<WeekReportModel, BaseViewHolder> implements LoadMoreModule {

    public WeekReportAdapter() {
        super(R.layout.item_week_report);
    }

    @Override
    public void convert(BaseViewHolder helper, WeekReportModel item) {
        ImageView avatar = helper.getView(R.id.user_avatar_iv);
        // The avatar URL comes from stored preferences, not from the item, so every row shows the
        // current user's own avatar.
        Glide.with(getContext()).load(PrefsHelper.getAvatarUrl()).into(avatar);
        helper.setText(R.id.user_famous_tv, item.getFamous())
                .setText(R.id.week_end_date_tv, item.getEnd_date_str())
                .setText(R.id.week_date_range_tv, item.getBegin_date() + "-" + item.getEnd_date());

        // Four fixed quote texts each map to their own icon; any other text, including null, falls
        // through to the last branch.
        if (TextUtils.equals("欲变世界，先变自己", item.getFamous())) {
            helper.setImageResource(R.id.famous_icon_iv, R.drawable.famous_1_icon);
        } else if (TextUtils.equals("永远相信美好的事情即将发生", item.getFamous())) {
            helper.setImageResource(R.id.famous_icon_iv, R.drawable.famous_2_icon);
        } else if (TextUtils.equals("难度就是价值所在", item.getFamous())) {
            helper.setImageResource(R.id.famous_icon_iv, R.drawable.famous_3_icon);
        } else if (TextUtils.equals("知而不行，只是未知", item.getFamous())) {
            helper.setImageResource(R.id.famous_icon_iv, R.drawable.famous_4_icon);
        } else {
            // Resource 0 clears the icon; rows are recycled, so without this reset an unmatched
            // quote would keep the icon of a previously bound row.
            helper.setImageResource(R.id.famous_icon_iv, 0);
        }

        helper.setText(R.id.longest_connection_duration_tv, formatDuration(item.getLongest_seconds()))
                .setText(R.id.longest_connection_user_tv, formatBracketedUserName(item.getLongest_seconds_user()))
                .setText(R.id.latest_connection_time_tv, formatDateTime(item.getLastest_timestamp()))
                .setText(R.id.latest_connection_user_tv, formatBracketedUserName(item.getLastest_link_user()))
                .setText(R.id.most_connections_user_tv, abbreviateUserName(item.getMax_count_user()));
    }

    /**
     * 格式化日期时间为"EE HH:mm"格式（星期 时:分）
     * @param dateString 日期时间字符串
     * @return 格式化后的字符串，为空时返回"--"
     */
    public final String formatDateTime(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "--";
        }

        Date date = TimeUtil.parseDate(dateString);
        // A null from TimeUtil.parseDate also yields "--"; otherwise Joda's "EE" gives the short
        // weekday name in the default locale, e.g. a Monday at 14:05 prints as "Mon 14:05" in
        // English.
        return date == null ? "--" : new DateTime(date).toString("EE HH:mm");
    }

    /**
     * 格式化持续时间
     * 规则：
     * 1. 不大于0：显示"--"
     * 2. 小于60秒：显示秒数（例如："45秒"）
     * 3. 不足1小时（为x分钟y秒）：当y=0显示"x分钟"，否则显示"x分钟y秒"（例如："5分钟30秒"）
     * 4. 大于等于1小时（为z小时x分钟）：当x=0显示"z小时"，否则显示"z小时x分钟"，不显示秒数
     *    - 例如："1小时30分钟"
     */
    public final String formatDuration(int seconds) {
        if (seconds <= 0) {
            return "--";
        }

        // Worked example: 3725 seconds gives 62 minutes and 5 seconds, then 1 hour and 2 minutes,
        // so the result is "1小时2分钟" and the 5 seconds are dropped; 330 gives "5分钟30秒" and 3600
        // gives "1小时".
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;

        // 计算小时数
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;

        if (hours > 0) {
            // 大于等于1小时的情况，不显示秒数
            if (remainingMinutes == 0) {
                return hours + "小时";
            } else {
                return hours + "小时" + remainingMinutes + "分钟";
            }
        } else if (minutes > 0) {
            // 至少1分钟不够60分钟的情况
            if (remainingSeconds == 0) {
                return minutes + "分钟";
            } else {
                return minutes + "分钟" + remainingSeconds + "秒";
            }
        } else {
            // 小于1分钟的情况
            return seconds + "秒";
        }
    }



    /**
     * 缩略用户名为最多4个字符+省略号
     */
    public final String abbreviateUserName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "--";
        }
        // Keeps at most the first four characters, so "Alexandra" becomes "Alex…" while "Anna" is
        // returned unchanged; length counts UTF-16 code units.
        return name.length() <= 4 ? name : name.substring(0, 4) + "…";
    }

    /**
     * 将用户名放入英文括号中，超过4个字符时使用省略号
     */
    public final String formatBracketedUserName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "--";
        }
        // Uses the same four-character cut as abbreviateUserName but wraps the result in ASCII
        // parentheses with the ellipsis inside, e.g. "(Alex…)"; the empty case returns a bare "--"
        // with no brackets.
        return name.length() <= 4 ? "(" + name + ")" : "(" + name.substring(0, 4) + "…)";
    }
}

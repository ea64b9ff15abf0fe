package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a contact's next contact time: tomorrow, in 3 days, in a week, in a month, after the
 * contact's reminder frequency, or a day and time from a picker. The listener gets it as
 * "yyyy-MM-dd HH:mm:ss" (seconds zeroed). Screens register the listener under the name they use.
 */
public class RemindDialog extends Dialog {

    /** Hears the picked time; a caller overrides the one method it uses. */
    public interface OnTimeSelectListener {
        default void onSelected(String nextContactTime) {
        }

        default void onTimeSelected(String nextContactTime) {
        }
    }

    public interface OnNextTimeSelectListener {
        void onNextTimeSelected(String nextContactTime);
    }

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private final TextView currentView;
    private final TextView freqView;
    private OnTimeSelectListener timeListener;
    private OnNextTimeSelectListener nextTimeListener;
    protected String contactUuid;
    private String nextTime;
    private String freq;

    public RemindDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = ConfirmDialog.dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(0, pad / 2, 0, pad / 2);
        TextView title = row(context, "下次联系时间", "#272838");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        currentView = row(context, "", "#90919C");
        currentView.setGravity(Gravity.CENTER);
        currentView.setTextSize(13);
        root.addView(currentView);
        addChoice(context, root, "明天", Calendar.DAY_OF_MONTH, 1);
        addChoice(context, root, "3天后", Calendar.DAY_OF_MONTH, 3);
        addChoice(context, root, "1周后", Calendar.DAY_OF_MONTH, 7);
        addChoice(context, root, "1个月后", Calendar.MONTH, 1);
        freqView = row(context, "按提醒频率", "#272838");
        freqView.setVisibility(android.view.View.GONE);
        freqView.setOnClickListener(v -> pickByFrequency());
        root.addView(freqView);
        TextView custom = row(context, "自定义时间", "#1E8E9F");
        custom.setOnClickListener(v -> pickCustom());
        root.addView(custom);
        TextView cancel = row(context, "取消", "#90919C");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setListener(OnTimeSelectListener listener) {
        this.timeListener = listener;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeListener = listener;
    }

    public void setOnNextTimeSelectListener(OnNextTimeSelectListener listener) {
        this.nextTimeListener = listener;
    }

    /** The contact, its current next contact time ("" none) and its reminder frequency. */
    public void setData(String contactUuid, String nextTime, String freq) {
        this.contactUuid = contactUuid;
        this.nextTime = nextTime;
        this.freq = freq;
        currentView.setText(TextUtils.isEmpty(nextTime) ? "未设置" : "当前：" + nextTime);
        freqView.setVisibility(frequencyField(freq) == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    public void setContactTime(String contactUuid, String nextTime, String freq) {
        setData(contactUuid, nextTime, freq);
    }

    private void addChoice(Context context, LinearLayout root, String label, int field, int amount) {
        TextView choice = row(context, label, "#272838");
        choice.setOnClickListener(v -> {
            Calendar time = Calendar.getInstance();
            time.add(field, amount);
            deliver(time);
        });
        root.addView(choice);
    }

    private void pickByFrequency() {
        int field = frequencyField(freq);
        if (field != 0) {
            Calendar time = Calendar.getInstance();
            time.add(field, "WEEKLY".equals(freq) ? 7 : 1);
            deliver(time);
        }
    }

    /** The calendar field one reminder period advances (0 for no or an unknown frequency). */
    private static int frequencyField(String freq) {
        if ("DAILY".equals(freq) || "WEEKLY".equals(freq)) {
            return Calendar.DAY_OF_MONTH;
        } else if ("MONTHLY".equals(freq)) {
            return Calendar.MONTH;
        } else if ("YEARLY".equals(freq)) {
            return Calendar.YEAR;
        }
        return 0;
    }

    private void pickCustom() {
        Calendar start = Calendar.getInstance();
        if (!TextUtils.isEmpty(nextTime)) {
            try {
                start.setTime(FORMAT.parse(nextTime));
            } catch (java.text.ParseException ignored) {
                // an unreadable stored time starts the picker at now
            }
        }
        new TimePickerBuilder(getContext(), (date, v) -> {
            Calendar time = Calendar.getInstance();
            time.setTime(date);
            deliver(time);
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(start)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show();
        dismiss();
    }

    private void deliver(Calendar time) {
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        String value = FORMAT.format(time.getTime());
        dismiss();
        onTimePicked(value);
        if (timeListener != null) {
            timeListener.onSelected(value);
            timeListener.onTimeSelected(value);
        }
        if (nextTimeListener != null) {
            nextTimeListener.onNextTimeSelected(value);
        }
    }

    /** Runs before the listeners with the picked time; subclasses may keep it. */
    protected void onTimePicked(String value) {
    }

    private static TextView row(Context context, String text, String color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(15);
        row.setTextColor(Color.parseColor(color));
        int pad = ConfirmDialog.dp(context, 14);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }
}

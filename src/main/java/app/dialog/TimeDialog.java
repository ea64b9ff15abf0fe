package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallarex.connections.widget.view.ListWheelAdapter;
import com.rallarex.connections.widget.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the agreed interval until a contact is due again: a number (1-60) and a unit (小时 = tag
 * 2, 天 = tag 1). "确定" reports both and closes.
 */
public class TimeDialog extends Dialog {

    public interface OnTimeSelectedListener {
        void onTimeSelected(int times, int tag);
    }

    private static final int MAX_TIMES = 60;
    private static final int TAG_HOURS = 2;
    private static final int TAG_DAYS = 1;

    private final WheelView timesWheel;
    private final WheelView unitWheel;
    private OnTimeSelectedListener listener;

    public TimeDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("下次联系时间间隔");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        List<String> times = new ArrayList<>();
        for (int i = 1; i <= MAX_TIMES; i++) {
            times.add(String.valueOf(i));
        }
        LinearLayout wheels = new LinearLayout(context);
        timesWheel = new WheelView(context);
        timesWheel.setAdapter(new ListWheelAdapter<>(times));
        unitWheel = new WheelView(context);
        unitWheel.setAdapter(new ListWheelAdapter<>(Arrays.asList("小时", "天")));
        unitWheel.setCurrentItem(1);
        wheels.addView(timesWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(unitWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(ShareDialog.button(context, "取消", pad, this::dismiss),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ShareDialog.button(context, "确定", pad, () -> {
            dismiss();
            if (listener != null) {
                listener.onTimeSelected(timesWheel.getCurrentItem() + 1,
                        unitWheel.getCurrentItem() == 0 ? TAG_HOURS : TAG_DAYS);
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the stored interval (time -1 = none set: 1 day). */
    public void setTime(int time, int unit) {
        timesWheel.setCurrentItem(time < 1 ? 0 : Math.min(time, MAX_TIMES) - 1);
        unitWheel.setCurrentItem(unit == TAG_HOURS ? 0 : 1);
    }
}

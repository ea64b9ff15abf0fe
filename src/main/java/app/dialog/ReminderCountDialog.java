package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.PrefsHelper;

/**
 * Picks how many times a new contact is reminded (0-5, 0 = no reminder); the stored count is
 * marked. A tap reports the count and closes.
 */
public class ReminderCountDialog extends Dialog {

    public interface OnCountSelectedListener {
        void onCountSelected(int count);
    }

    private static final int MAX_COUNT = 5;

    private final TextView[] choices = new TextView[MAX_COUNT + 1];
    private OnCountSelectedListener listener;

    public ReminderCountDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("新联系人提醒次数");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        for (int i = 0; i <= MAX_COUNT; i++) {
            final int count = i;
            choices[i] = ShareDialog.button(context, i == 0 ? "不提醒" : i + "次", pad, () -> {
                dismiss();
                if (listener != null) {
                    listener.onCountSelected(count);
                }
            });
            root.addView(choices[i]);
        }
        root.addView(ShareDialog.button(context, "取消", pad, this::dismiss));
        setContentView(root);
    }

    public void setOnCountSelectedListener(OnCountSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks the stored count. */
    public void refresh() {
        int stored = PrefsHelper.getContactCount();
        for (int i = 0; i <= MAX_COUNT; i++) {
            choices[i].setTextColor(Color.parseColor(i == stored ? "#1E8E9F" : "#272838"));
        }
    }
}

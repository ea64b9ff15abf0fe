package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picks how often a group reminds: 不提醒 / 每日 / 每周 / 每月 / 每年. The listener gets the row's
 * index, its label and the stored value ("" for no reminder, else DAILY/WEEKLY/MONTHLY/YEARLY).
 */
public class NoticeFrequencyDialog extends Dialog {

    public interface OnFrequencySelectedListener {
        void onFrequencySelected(int type, String label, String value);
    }

    private static final String[] LABELS = {"不提醒", "每日提醒", "每周提醒", "每月提醒", "每年提醒"};
    private static final String[] VALUES = {"", "DAILY", "WEEKLY", "MONTHLY", "YEARLY"};

    private OnFrequencySelectedListener listener;

    public NoticeFrequencyDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = ConfirmDialog.dp(context, 14);
        for (int i = 0; i < LABELS.length; i++) {
            final int type = i;
            TextView row = new TextView(context);
            row.setText(LABELS[i]);
            row.setTextSize(15);
            row.setTextColor(Color.parseColor("#272838"));
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onFrequencySelected(type, LABELS[type], VALUES[type]);
                }
            });
            root.addView(row);
        }
        setContentView(root, new ViewGroup.LayoutParams(ConfirmDialog.dp(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnFrequencySelectedListener(OnFrequencySelectedListener listener) {
        this.listener = listener;
    }
}

package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the user to confirm an action: a title, an explanation and 取消/确定 buttons. 确定 closes
 * the dialog and calls the listener; 取消 only closes it.
 */
public class ConfirmDialog extends Dialog {

    public interface GroupNameListener {
        void onConfirm();

        /** For listeners that take a name (GroupNameSaver hands one in). */
        default void onConfirm(String name) {
        }
    }

    private final TextView titleView;
    private final TextView contentView;
    private final TextView okView;
    private GroupNameListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(context, 8));
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#272838"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextSize(14);
        contentView.setTextColor(Color.parseColor("#90919C"));
        contentView.setPadding(0, dp(context, 10), 0, dp(context, 10));
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, "取消", "#90919C");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = button(context, "确定", "#FB3B53");
        okView = ok;
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(dp(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(GroupNameListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(GroupNameListener listener) {
        setListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        setContentText(content);
    }

    public void setMessageText(String content) {
        setContentText(content);
    }

    /** Relabels and recolours the confirm button (colours as "#RRGGBB" / "#AARRGGBB"). */
    public void setConfirmButton(String text, String textColor, String bgColor) {
        okView.setText(text);
        okView.setTextColor(Color.parseColor(textColor));
        okView.setBackgroundColor(Color.parseColor(bgColor));
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleMessage(String title) {
        setTitleText(title);
    }

    public void setContentMessage(String content) {
        setContentText(content);
    }

    public void setContentText(String content) {
        contentView.setText(content);
        contentView.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static TextView button(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(Color.parseColor(color));
        int pad = dp(context, 12);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

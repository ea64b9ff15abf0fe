package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picks how a contact record was made: 电话 (1), 微信 (2), 短信 (3) or 其他 (4).
 */
public class TypePickerDialog extends Dialog {

    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }

    private static final String[] LABELS = {"电话", "微信", "短信", "其他"};

    private OnTypeSelectListener listener;

    public TypePickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = ConfirmDialog.dp(context, 14);
        for (int i = 0; i < LABELS.length; i++) {
            final int type = i + 1;
            TextView row = new TextView(context);
            row.setText(LABELS[i]);
            row.setTextSize(15);
            row.setGravity(Gravity.CENTER);
            row.setTextColor(Color.parseColor("#272838"));
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
            });
            root.addView(row);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }
}

package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ToastUtils2;

/**
 * Asks for one line of text (e.g. a custom field's title). 确定 with non-blank text closes the
 * dialog and hands the trimmed text to the listener; blank text is refused.
 */
public class InputDialog extends Dialog {

    public interface InputDialogListener {
        void onInput(String content);
    }

    private final EditText input;
    private InputDialogListener listener;

    public InputDialog(Context context) {
        super(context);
        int pad = ConfirmDialog.dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, ConfirmDialog.dp(context, 8));
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("自定义名称");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#272838"));
        root.addView(title);

        input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("请输入名称");
        root.addView(input);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(Color.parseColor("#1E8E9F"));
        ok.setPadding(pad, pad / 2, pad, pad / 2);
        ok.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils2.show("请输入名称");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onInput(text);
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ConfirmDialog.dp(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnInputListener(InputDialogListener listener) {
        this.listener = listener;
    }

    public void setInputText(String text) {
        input.setText(text);
        input.setSelection(input.getText().length());
    }
}

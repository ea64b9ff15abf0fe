package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Filters a task board: the finish state (全部 -1 / 未完成 0 / 已完成 1) and whose task it is
 * (全部 -1 / 共享任务 0 / 我的任务 1). 确定 closes the dialog and reports both choices.
 */
public class TaskFilterDialog extends Dialog {

    public interface OnFilterSelectedListener {
        void onSelected(int status, int type);
    }

    private OnFilterSelectedListener listener;

    public TaskFilterDialog(Context context) {
        super(context);
        int pad = ConfirmDialog.dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        final RadioGroup status = group(context, root, "任务状态", new String[]{"全部", "未完成", "已完成"});
        final RadioGroup type = group(context, root, "任务类型", new String[]{"全部", "共享任务", "我的任务"});
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.parseColor("#1E8E9F"));
        ok.setPadding(pad, pad, pad, 0);
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelected(checked(status) - 1, checked(type) - 1);
            }
        });
        root.addView(ok);
        setContentView(root, new ViewGroup.LayoutParams(ConfirmDialog.dp(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    private static RadioGroup group(Context context, LinearLayout root, String title, String[] labels) {
        TextView head = new TextView(context);
        head.setText(title);
        head.setTextColor(Color.parseColor("#90919C"));
        root.addView(head);
        RadioGroup group = new RadioGroup(context);
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(android.view.View.generateViewId());
            button.setText(labels[i]);
            button.setTag(i);
            group.addView(button);
            if (i == 0) {
                group.check(button.getId());
            }
        }
        root.addView(group);
        return group;
    }

    /** Index of the checked button (0 when none). */
    private static int checked(RadioGroup group) {
        android.view.View button = group.findViewById(group.getCheckedRadioButtonId());
        return button != null ? (Integer) button.getTag() : 0;
    }
}

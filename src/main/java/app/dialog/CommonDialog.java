package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The app's builder-made dialog: a title, a content view and a cancel button under it.
 */
public class CommonDialog extends Dialog {

    /** A row a list-style CommonDialog shows (its text). */
    public interface Item {
        String getText();
    }

    private View.OnClickListener okListener;

    private CommonDialog(Context context, CommonDialogBuilder builder) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(builder.gravity);
        root.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(16);
            title.setPadding(0, 0, 0, pad);
            root.addView(title);
        }
        for (String line : new String[]{builder.showContent ? builder.message : null, builder.tip}) {
            if (!TextUtils.isEmpty(line)) {
                TextView text = new TextView(context);
                text.setText(line);
                text.setPadding(0, 0, 0, pad);
                root.addView(text);
            }
        }
        if (builder.adapter != null) {
            RecyclerView grid = new RecyclerView(context);
            grid.setLayoutManager(new GridLayoutManager(context, Math.max(1, builder.columns)));
            grid.setAdapter(builder.adapter);
            root.addView(grid, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (builder.customView != null) {
            if (builder.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
            }
            root.addView(builder.customView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (builder.showCancel && !TextUtils.isEmpty(builder.cancelText)) {
            TextView cancel = new TextView(context);
            cancel.setText(builder.cancelText);
            cancel.setGravity(Gravity.CENTER);
            cancel.setPadding(pad, pad, pad, 0);
            cancel.setOnClickListener(v -> dismiss());
            root.addView(cancel, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(builder.okText)) {
            TextView ok = new TextView(context);
            ok.setText(builder.okText);
            ok.setGravity(Gravity.CENTER);
            ok.setPadding(pad, pad, pad, 0);
            ok.setOnClickListener(v -> {
                if (okListener != null) {
                    okListener.onClick(v);
                } else {
                    dismiss();
                }
            });
            root.addView(ok, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    /** What the OK button does (without one it closes the dialog). */
    public void setOkOnClickListener(View.OnClickListener listener) {
        this.okListener = listener;
    }

    public static class CommonDialogBuilder {
        private String title;
        private int gravity = Gravity.CENTER_HORIZONTAL;
        private View customView;
        private String cancelText;
        private String message;
        private String tip;
        private String okText;
        private int style;
        private BaseQuickAdapter<?, ?> adapter;
        private int columns = 1;
        private boolean showContent = true;
        private boolean showCancel = true;

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** How the dialog's title and content are aligned (a Gravity value). */
        public CommonDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CommonDialogBuilder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        public CommonDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public CommonDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A smaller line under the message (e.g. the time a record is for). */
        public CommonDialogBuilder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        /** Same as setMessage. */
        public CommonDialogBuilder setContent(String content) {
            return setMessage(content);
        }

        /** Whether the message shows (it does unless turned off). */
        public CommonDialogBuilder setShowContent(boolean showContent) {
            this.showContent = showContent;
            return this;
        }

        /** Whether the cancel button shows (it does, when it has a text, unless turned off). */
        public CommonDialogBuilder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /** Same as setCustomView. */
        public CommonDialogBuilder setContentView(View view) {
            return setCustomView(view);
        }

        /** Same as setStyle. */
        public CommonDialogBuilder setType(int type) {
            return setStyle(type);
        }

        public CommonDialogBuilder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        /** The dialog's kind (1 = a message with an OK button). */
        public CommonDialogBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        /** Items shown as a grid under the title (e.g. the choices of a menu). */
        public CommonDialogBuilder setAdapter(BaseQuickAdapter<?, ?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** Columns of the items' grid. */
        public CommonDialogBuilder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public CommonDialog create(Context context) {
            return build(context);
        }

        public CommonDialog build(Context context) {
            return new CommonDialog(context, this);
        }
    }
}

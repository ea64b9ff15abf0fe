package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Says how few of the user's contacts use the app (common friends need at least 10) and offers
 * to invite more: "邀请好友" calls the listener and closes.
 */
public class ContactCountDialog extends Dialog {

    public interface Listener {
        void onShareClick();
    }

    private final TextView messageView;
    private Listener listener;

    public ContactCountDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setTextSize(15);
        messageView.setPadding(0, 0, 0, pad);
        root.addView(messageView);
        root.addView(ShareDialog.button(context, "邀请好友", pad, () -> {
            dismiss();
            if (listener != null) {
                listener.onShareClick();
            }
        }));
        root.addView(ShareDialog.button(context, "取消", pad, this::dismiss));
        setContentView(root);
        setCount(0);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** How many of the user's contacts use the app. */
    public void setCount(int count) {
        messageView.setText("您的联系人中有" + count + "位在使用人脉，满10位才能探索共同好友，快邀请好友加入吧");
    }
}

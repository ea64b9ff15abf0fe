package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

/**
 * Invite through WeChat: to a chat or to Moments, or cancel. The listener decides what is shared.
 */
public class ShareDialog2 extends Dialog {

    public interface Listener {
        void onWeChatShareClick();

        void onMomentsShareClick();
    }

    private Listener listener;

    public ShareDialog2(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(ShareDialog.button(context, "微信好友", pad, () -> {
            if (listener != null) {
                listener.onWeChatShareClick();
            }
        }));
        root.addView(ShareDialog.button(context, "朋友圈", pad, () -> {
            if (listener != null) {
                listener.onMomentsShareClick();
            }
        }));
        root.addView(ShareDialog.button(context, "取消", pad, this::dismiss));
        setContentView(root);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

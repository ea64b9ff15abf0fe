package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Offers a newer version: "立即更新" opens its download address, "以后再说" closes. A forced
 * update calls disableClose, which removes the way out (the caller also makes it not cancelable).
 */
public class UpdateDialog extends Dialog {
    private final Button closeButton;

    public UpdateDialog(final Context context, String version, final String url) {
        super(context);
        setTitle("发现新版本");
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("新版本 " + version + " 已发布，是否更新？");
        root.addView(message);
        Button update = new Button(context);
        update.setText("立即更新");
        root.addView(update);
        closeButton = new Button(context);
        closeButton.setText("以后再说");
        root.addView(closeButton);
        setContentView(root);
        update.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        closeButton.setOnClickListener(v -> dismiss());
    }

    public void disableClose() {
        closeButton.setVisibility(View.GONE);
    }
}

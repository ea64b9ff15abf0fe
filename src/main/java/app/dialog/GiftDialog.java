package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Explains a course of the gift shop: a course can be given to a contact as a gift, from the gift
 * bag. One button closes it.
 */
public class GiftDialog extends Dialog {

    public GiftDialog(Activity activity) {
        super(activity);
        int pad = ConfirmDialog.dp(activity, 20);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, ConfirmDialog.dp(activity, 8));
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("课程礼品");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#272838"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        TextView message = new TextView(activity);
        message.setText("购买后的课程会放入“我的礼品袋”，可以作为礼品赠送给联系人。");
        message.setTextSize(14);
        message.setTextColor(Color.parseColor("#90919C"));
        message.setPadding(0, ConfirmDialog.dp(activity, 10), 0, ConfirmDialog.dp(activity, 10));
        root.addView(message);

        TextView ok = new TextView(activity);
        ok.setText("知道了");
        ok.setTextSize(15);
        ok.setTextColor(Color.parseColor("#FB3B53"));
        ok.setGravity(Gravity.END);
        ok.setPadding(pad, pad / 2, 0, pad / 2);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root, new ViewGroup.LayoutParams(ConfirmDialog.dp(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

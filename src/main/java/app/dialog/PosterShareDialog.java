package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallarex.connections.model.ActivityPosterModel;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils2;
import app.util.WeChatShare;

/**
 * Shares a campaign: the posters in a row (tap one to choose it; the chosen one is framed), then
 * "微信好友" or "朋友圈" sends the chosen poster as an image, "分享链接" sends the campaign link with
 * its title, text and logo, "取消" closes.
 */
public class PosterShareDialog extends Dialog {
    private static final int CHOSEN_FRAME = Color.parseColor("#FC3E35");

    private final Activity activity;
    private final List<ActivityPosterModel> posters;
    private final String title;
    private final String content;
    private final Bitmap logo;
    private final String shareUrl;
    private final List<ImageView> posterViews = new ArrayList<>();

    /** {@code params}: the page's own parameters of this share; the WeChat shares carry none of them. */
    public PosterShareDialog(Activity activity, List<ActivityPosterModel> posters, String title, String content,
                             Bitmap logo, String shareUrl, String params) {
        super(activity);
        this.activity = activity;
        this.posters = posters;
        this.title = title;
        this.content = content;
        this.logo = logo;
        this.shareUrl = shareUrl;

        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView heading = new TextView(activity);
        heading.setText("分享海报");
        heading.setTextSize(16);
        heading.setGravity(Gravity.CENTER);
        root.addView(heading);

        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int frame = (int) (3 * density);
        for (int i = 0; i < posters.size(); i++) {
            final int index = i;
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(posters.get(i).getBitmap());
            image.setPadding(frame, frame, frame, frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, (int) (260 * density));
            lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            image.setOnClickListener(v -> choose(index));
            row.addView(image, lp);
            posterViews.add(image);
        }
        scroll.addView(row);
        root.addView(scroll);
        showChosen();

        root.addView(ShareDialog.button(activity, "微信好友", pad, () -> sharePoster(true)));
        root.addView(ShareDialog.button(activity, "朋友圈", pad, () -> sharePoster(false)));
        root.addView(ShareDialog.button(activity, "分享链接", pad, this::shareLink));
        root.addView(ShareDialog.button(activity, "取消", pad, this::dismiss));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void choose(int index) {
        for (int i = 0; i < posters.size(); i++) {
            posters.get(i).setChoose(i == index);
        }
        showChosen();
    }

    private void showChosen() {
        for (int i = 0; i < posterViews.size(); i++) {
            posterViews.get(i).setBackgroundColor(posters.get(i).isChoose() ? CHOSEN_FRAME : Color.TRANSPARENT);
        }
    }

    private Bitmap chosenPoster() {
        for (ActivityPosterModel poster : posters) {
            if (poster.isChoose() && poster.getBitmap() != null) {
                return poster.getBitmap();
            }
        }
        return null;
    }

    /** The chosen poster as an image: to a chat ({@code toSession}) or to Moments. */
    private void sharePoster(boolean toSession) {
        Bitmap poster = chosenPoster();
        if (poster == null) {
            ToastUtils2.show("请选择海报");
            return;
        }
        WeChatShare.shareImageToWeChat(activity, toSession, poster);
        dismiss();
    }

    /** The campaign link to a chat, with the page's title and text; the logo (else the poster) is the thumbnail. */
    private void shareLink() {
        Bitmap thumb = logo != null ? logo : chosenPoster();
        if (thumb == null) {
            ToastUtils2.show("请选择海报");
            return;
        }
        WeChatShare.shareWebpageToWeChat(activity, title, content == null ? "" : content, shareUrl, true, thumb);
        dismiss();
    }
}

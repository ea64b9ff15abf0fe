package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rallarex.connections.ui.H5Activity;

/**
 * The campaign popup: its picture (popUrl); a tap on it opens the campaign page (h5Url), the
 * "×" closes it.
 */
public class H5PopupDialog extends Dialog {

    public H5PopupDialog(final Context context, String popUrl, final String h5Url) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        picture.setMinimumHeight((int) (240 * density));
        // The window wraps its content, so the picture takes a width of its own: 80% of the screen.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        root.addView(picture, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setTextColor(Color.DKGRAY);
        close.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        Glide.with(context).load(popUrl).into(picture);
        picture.setOnClickListener(v -> {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("showUrl", h5Url);
            context.startActivity(intent);
            dismiss();
        });
        close.setOnClickListener(v -> dismiss());
    }
}

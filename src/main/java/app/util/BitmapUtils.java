package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws views into bitmaps (e.g. map markers). */
public class BitmapUtils {

    /** Lays the view out at size x size dp and draws it into a new bitmap of that size. */
    public static Bitmap createBitmapFromView(Context context, View view, int size) {
        int px = Math.max(1, DensityUtils.dp2px(context, size));
        int spec = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, px, px);
        Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap fromView(Context context, View view, int size) {
        return createBitmapFromView(context, view, size);
    }
}

package app.util;

import android.content.Context;

/** dp to pixel conversion. */
public class DensityUtils {

    /** Rounds to the nearest pixel: 10dp at density 2.75 gives 28. */
    public static int dp2px(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the display metrics can't be read, dp is used as pixels, truncated.
            return (int) dp;
        }
        return (int) (dp * density + 0.5F);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}

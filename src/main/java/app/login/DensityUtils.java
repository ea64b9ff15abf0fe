/*
 * Converts dp to whole pixels, rounding half up: 3 dp at density 1.5 gives 4.5 + 0.5 = 5. If the
 * density can't be read, the dp value is returned truncated.
 */
package app.login;

import android.content.Context;

public class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }

        return (int)(dp * density + 0.5F);
    }
}

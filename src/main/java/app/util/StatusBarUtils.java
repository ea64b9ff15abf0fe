package app.util;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/**
 * Status bar measurements.
 */
public class StatusBarUtils {

    /** The status bar's height in pixels, from the system dimension (0 when it has none). */
    public static int getStatusBarHeight(Fragment fragment) {
        Resources resources = fragment.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

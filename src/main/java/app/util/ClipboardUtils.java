package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.rallarex.basisframe.MyApplication;

/**
 * Clipboard helpers. The clipboard check on the home screen offers numbers found on the
 * clipboard; once the user has answered, {@link #resetClipboardFlag()} marks the clipboard's
 * current text as handled, so {@link #isHandled(String)} keeps the same text from being offered
 * again.
 */
public class ClipboardUtils {
    private static volatile String handledText;

    /** Puts the text on the clipboard. */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** Marks the clipboard's current text as already offered to the user. */
    public static void resetClipboardFlag() {
        handledText = readText(MyApplication.getAppContext());
    }

    /** True when this clipboard text was already offered and answered. */
    public static boolean isHandled(String text) {
        return text != null && text.equals(handledText);
    }

    private static String readText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}

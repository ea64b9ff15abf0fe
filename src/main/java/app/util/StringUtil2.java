package app.util;

import android.text.TextUtils;

/** Null-safe string helpers. */
public class StringUtil2 {

    /** True when both are null or both hold the same text. */
    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** The text, or "" for null. */
    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    /** The text without surrounding blanks, or "" for null. */
    public static String clean(String s) {
        return s == null ? "" : s.trim();
    }
}

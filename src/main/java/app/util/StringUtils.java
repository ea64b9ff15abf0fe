package app.util;

/** Text helpers. */
public class StringUtils {

    /** The key names are sorted by: their pinyin, so Chinese and Latin names sort together. */
    public static String toSortKey(String text) {
        return PinyinUtils.toPinyin(text);
    }
}

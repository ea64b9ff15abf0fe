package app.util;

import java.util.List;

import app.pinyin.PinyinSegmenter;

/** Pinyin of names, for letter sections and sorting. */
public class PinyinUtils {

    /**
     * The full pinyin of a text, lowercase and without tones, one reading per character
     * ("张三" gives "zhangsan"); other characters are kept as they are. "" for null.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        List<List<String>> chars = PinyinSegmenter.getFirstPinyinPerChar(text);
        for (List<String> readings : chars) {
            if (!readings.isEmpty()) {
                builder.append(readings.get(0));
            }
        }
        return builder.toString();
    }
}

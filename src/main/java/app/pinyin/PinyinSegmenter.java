/*
 * Looks up the Mandarin readings of each character with pinyin4j, in lowercase and without tones,
 * writing ü as v. It returns one candidate list per character for PinyinConverter to combine. Text
 * longer than 12 characters gets only the first reading of each character, which keeps the number
 * of combinations at one.
 */
package app.pinyin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinSegmenter {
    /**
     * 列出每个字符的所有拼音读音；超过12个字符时每个字只取第一个读音
     */
    public static List<List<String>> getCharPinyinCandidates(String chineseText) {
        // The length counts UTF-16 units of the untrimmed text; getFirstPinyinPerChar trims the
        // text, but this method does not.
        if(chineseText.length() > 12){
            return getFirstPinyinPerChar(chineseText);
        }
        List<List<String>> pinyinGroups = new ArrayList<>();

        char[] chinese = chineseText.toCharArray();

        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        for(int i=0;i<chinese.length;i++){
            List<String> pys = new ArrayList<>();
            // Readings are collected as map keys, so readings that differ only in tone collapse
            // into one. The key set has no fixed order, so the order of the candidates, and of the
            // combinations built from them, is not defined.
            Map<String,Integer> pyMap = new HashMap<>();
            if(chinese[i] > 128){
                try {
                    String[] pin = PinyinHelper.toHanyuPinyinStringArray(chinese[i], outputFormat);
                    if(pin != null && pin.length > 0){
                        for(int m=0;m<pin.length;m++){
                            pyMap.put(pin[m],1);
                        }
                    }else{
                        pyMap.put(chinese[i]+"", 1);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // After this exception the map stays empty, so the character gets an empty
                    // candidate list and expandCombinations then produces no combinations.
                    e.printStackTrace();
                }
            }else{
                pyMap.put(chinese[i]+"", 1);
            }
            for(String key:pyMap.keySet()){
                pys.add(key);
            }
            pinyinGroups.add(pys);
        }

        //pinyinGroups:将所有拼音列表列出
        return pinyinGroups;
    }

    public static List<List<String>> getFirstPinyinPerChar(String chineseText) {
        List<List<String>> pinyinGroups = new ArrayList<>();

        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        char[] chinese = chineseText.trim().toCharArray();
        // The try wraps the whole loop, so an exception ends it and the groups built so far are
        // returned.
        try {
            for(char cn:chinese){
                List<String> pys = new ArrayList<>();
                // Only characters from U+4E00 to U+9FA5 are looked up; everything else, including
                // inner spaces, is kept as itself.
                if(Character.toString(cn).matches("[\\u4E00-\\u9FA5]+")){
                    String[] pin = PinyinHelper.toHanyuPinyinStringArray(cn,outputFormat);
                    if(pin == null || pin.length == 0){
                        // A character with no result is kept as is.
                        pys.add(cn+"");
                    }else if(pin[0] != null && pin.length > 0){
                        pys.add(pin[0]);
                    }
                }else{
                    pys.add(cn+"");
                }
                pinyinGroups.add(pys);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pinyinGroups;
    }
}

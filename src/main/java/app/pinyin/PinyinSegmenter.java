package app.pinyin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.a.a.e.a_2;
import m.a.a.e.b_2;
import m.a.a.e.c_2;
import m.a.a.e.d_2;

public class PinyinSegmenter {
    /**
     * 列出每个字符的所有拼音读音；超过12个字符时每个字只取第一个读音
     */
    public static List<List<String>> getCharPinyinCandidates(String chineseText) {
        // The limit of 12 characters bounds the number of combinations built later.
        if(chineseText.length() > 12){
            return getFirstPinyinPerChar(chineseText);
        }
        List<List<String>> pinyinGroups = new ArrayList<>();

        char[] chinese = chineseText.toCharArray();

        b_2 outputFormat = new b_2();
        outputFormat.e(a_2.b);
        outputFormat.f(c_2.b);

        for(int i=0;i<chinese.length;i++){
            List<String> pys = new ArrayList<>();
            // The map removes duplicate readings. Its key order is not fixed, so the order of
            // candidates can vary.
            Map<String,Integer> pyMap = new HashMap<>();
            // Characters up to 128 are kept as themselves. Any larger value is looked up.
            if(chinese[i] > 128){
                try {
                    String[] pin = m.a.a.c_2.c(chinese[i], outputFormat);
                    if(pin != null && pin.length > 0){
                        for(int m=0;m<pin.length;m++){
                            pyMap.put(pin[m],1);
                        }
                    }else{
                        pyMap.put(chinese[i]+"", 1);
                    }
                } catch (m.a.a.e.e.a_2 e) {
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

        b_2 outputFormat = new b_2();
        outputFormat.e(a_2.b);
        outputFormat.f(c_2.b);
        outputFormat.g(d_2.b);
        // Input is trimmed here, unlike in the other method.
        char[] chinese = chineseText.trim().toCharArray();
        try {
            for(char cn:chinese){
                List<String> pys = new ArrayList<>();
                // Only characters in the range U+4E00 to U+9FA5 are looked up. Everything else is
                // kept as is.
                if(Character.toString(cn).matches("[\\u4E00-\\u9FA5]+")){
                    String[] pin = m.a.a.c_2.c(cn,outputFormat);
                    if(pin == null || pin.length == 0){
                        // A character with no result ends the scan, and only the characters before
                        // it are returned.
                        return pinyinGroups;
                    }
                    if(pin[0] != null && pin.length > 0){
                        pys.add(pin[0]);
                    }
                }else{
                    pys.add(cn+"");
                }
                pinyinGroups.add(pys);
            }
        } catch (m.a.a.e.e.a_2 e) {
            e.printStackTrace();
        }
        return pinyinGroups;
    }
}

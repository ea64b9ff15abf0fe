/*
 * Turns a name into searchable pinyin strings for keypad lookup. toPinyinModel takes the reading
 * candidates for each character from PinyinSegmenter and expands them into every full reading with
 * expandCombinations. It then joins those readings into full-pinyin, initials and syllable-offset
 * strings, putting a space between readings. toT9Digits maps the full-pinyin and initials strings
 * to phone keypad digits.
 */
package app.pinyin;

import com.rallarex.connections.model.PingYinModel;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PinyinConverter {
    /**
     * 将所有可能的拼音组合展开（笛卡尔积）
     */
    public static void expandCombinations(List<List<String>> options, int index, String[] current,List<List<String>> pyList) {
        // current is one shared array that is overwritten in place, so each finished combination
        // is copied into a new list before it goes into pyList. For options [[a,b],[c]] the result
        // is [a,c] then [b,c]; empty options yield one empty combination, and any empty inner list
        // yields none.
        if (index == options.size()) {
            // 一种完整组合生成了
            List<String> list = new ArrayList<>();
            for (String pinyin : current) {
                System.out.print(pinyin + ", ");
                list.add(pinyin);
            }
            pyList.add(list);
            System.out.println();
            return;
        }

        for (String pinyin : options.get(index)) {
            current[index] = pinyin;
            expandCombinations(options, index + 1, current,pyList);
        }
    }

    //T9 key
    public static String toT9Digits(String input) {
        // Letters map without regard to case onto the phone keypad, and other characters pass
        // through, so "zhang san" gives "94264 726". Spaced input is split on single spaces and
        // rejoined with one space between parts; this matches the loop below except that split
        // drops trailing spaces.
        if(input.contains(" ")){
            String[] parts = input.split(" ");
            StringBuilder result = new StringBuilder();
            for(int i = 0;i<parts.length;i++){
                if(i != 0){
                    result.append(" ");
                }
                for (int j = 0; j < parts[i].length(); j++) {
                    String c = parts[i].substring(j,j+1);
                    if ("abcABC".contains(c)) result.append('2');
                    else if ("defDEF".contains(c)) result.append('3');
                    else if ("ghiGHI".contains(c)) result.append('4');
                    else if ("jklJKL".contains(c)) result.append('5');
                    else if ("mnoMNO".contains(c)) result.append('6');
                    else if ("pqrsPQRS".contains(c)) result.append('7');
                    else if ("tuvTUV".contains(c)) result.append('8');
                    else if ("wxyzWXYZ".contains(c)) result.append('9');
                    else result.append(c); // 其他字符保留原样
                }
            }
            return result.toString();
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            String c = input.substring(i,i+1);
            if ("abcABC".contains(c)) result.append('2');
            else if ("defDEF".contains(c)) result.append('3');
            else if ("ghiGHI".contains(c)) result.append('4');
            else if ("jklJKL".contains(c)) result.append('5');
            else if ("mnoMNO".contains(c)) result.append('6');
            else if ("pqrsPQRS".contains(c)) result.append('7');
            else if ("tuvTUV".contains(c)) result.append('8');
            else if ("wxyzWXYZ".contains(c)) result.append('9');
            else result.append(c); // 其他字符保留原样
        }
        return result.toString();
    }

    /**
     * For "张三" the candidates [[zhang],[san]] give name_py "zhangsan", name_py_sub "zs",
     * name_py_sub_idxs "0,5", name_py_t9 "94264726" and name_py_sub_t9 "97".
     */
    public static PingYinModel toPinyinModel(String memo){
        PingYinModel pingYinModel = new PingYinModel();
        List<List<String>> pinyinOptions = PinyinSegmenter.getCharPinyinCandidates(memo);
        List<List<String>> pyList = new ArrayList<>();

        StringBuilder name_py = new StringBuilder();
        StringBuilder name_py_sub = new StringBuilder();
        StringBuilder name_py_sub_idxs = new StringBuilder();

        expandCombinations(pinyinOptions, 0, new String[pinyinOptions.size()], pyList);

        LogUtils.d("pyList--"+pyList.size());

        // name_py_sub_idxs stores each syllable's start offset within the whole name_py, counting
        // earlier readings and their spaces, so the readings zhangsan and changsan give "0,5
        // 9,14".
        for(int j=0;j<pyList.size();j++){
            if(j > 0){
                name_py.append(" ");
                name_py_sub.append(" ");
                name_py_sub_idxs.append(" ");
            }
            for(int k=0;k<pyList.get(j).size();k++){
                if(k > 0){
                    name_py_sub_idxs.append(",");
                }
                name_py_sub_idxs.append(name_py.length());
                name_py.append(pyList.get(j).get(k));
                name_py_sub.append(pyList.get(j).get(k).substring(0,1));
            }
        }

        pingYinModel.setName_py(name_py.toString());
        pingYinModel.setName_py_sub(name_py_sub.toString());
        pingYinModel.setName_py_sub_idxs(name_py_sub_idxs.toString());

        // With more than one reading, name_py contains spaces, so toT9Digits takes its split
        // branch.
        pingYinModel.setName_py_t9(PinyinConverter.toT9Digits(pingYinModel.getName_py()));
        pingYinModel.setName_py_sub_t9(PinyinConverter.toT9Digits(pingYinModel.getName_py_sub()));

        return pingYinModel;
    }
}

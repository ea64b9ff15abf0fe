/*
 * Stores the dial pad key assignments as one DialPadAllModel, whose SerializedName-annotated
 * fields each hold one key's DialPadModel, saved as JSON through PrefsHelper. loadDialPad parses
 * that JSON or builds defaults, and in both cases sets numeral, letter and index from each field's
 * annotations. getSortedDialPadList lists the keys by index and refreshes fast-call keys from
 * contacts. saveDialPadKey and clearDialPadKey replace or null one field, then rewrite the whole
 * JSON through serializeDialPad, which can leave out keys with an empty type.
 */
package app.dialpad.store;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.DialPadAllModel;
import com.rallarex.connections.model.DialPadModel;

import app.util.PrefsHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialPadStore {

    /**
     * Creates a new DBSelectTool on each call; the result may be null, and getSortedDialPadList
     * checks for that before reading it.
     */
    public static ContactsModel queryContactByUuid(String uuid) {
        DBSelectTool dbSelectTool = new DBSelectTool();
        ContactsModel contactsModel = dbSelectTool.selectNameAndFirstMobileByContactUuid(uuid);
        return contactsModel;
    }

    /**
     * Always returns a non-null model. Stored values such as type are kept, but numeral, letter
     * and index are always rewritten from the annotations; a field with no Letter annotation gets
     * an empty letter and index 0.
     */
    public static DialPadAllModel loadDialPad(){
        DialPadAllModel dialPadAll;
        String dialPadAllStr = PrefsHelper.getDialPadSetting();
        if(!TextUtils.isEmpty(dialPadAllStr)){
            dialPadAll = new Gson().fromJson(dialPadAllStr,DialPadAllModel.class);

            Field[] fields = DialPadAllModel.class.getDeclaredFields();
            for(Field field:fields){
                field.setAccessible(true);
                DialPadModel dialPadModel = null;
                try {
                    // The cast expects every declared field of DialPadAllModel to be a
                    // DialPadModel.
                    dialPadModel = (DialPadModel) field.get(dialPadAll);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                SerializedName annotation = field.getAnnotation(SerializedName.class);
                DialPadAllModel.Letter letter = field.getAnnotation(DialPadAllModel.Letter.class);
                if(null != annotation){
                    String name = annotation.value();
                    // A key absent from the JSON, for example one cleared by clearDialPadKey,
                    // becomes an empty model, so no annotated field is left null after loading.
                    if(null == dialPadModel){
                        dialPadModel = new DialPadModel();
                    }
                    dialPadModel.setNumeral(name);
                    dialPadModel.setLetter(letter != null ? letter.value() : "");
                    dialPadModel.setIndex(letter != null ? letter.index() : 0);

                    try {
                        field.set(dialPadAll,dialPadModel);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else {
            // With no saved setting, every annotated key gets a new model, and only the keys 0, 9,
            // * and # get a type; for example "*" becomes phoneQuery.
            dialPadAll = new DialPadAllModel();

            Field[] fields = DialPadAllModel.class.getDeclaredFields();
            for(Field field:fields){
                field.setAccessible(true);

                SerializedName annotation = field.getAnnotation(SerializedName.class);
                DialPadModel dialPadModel = new DialPadModel();
                DialPadAllModel.Letter letter = field.getAnnotation(DialPadAllModel.Letter.class);
                if(null != annotation){
                    String name = annotation.value();
                    dialPadModel.setNumeral(name);
                    dialPadModel.setLetter(letter != null ? letter.value() : "");
                    dialPadModel.setIndex(letter != null ? letter.index() : 0);
                    switch (name){
                        case "0":
                            dialPadModel.setType("addKey");
                            break;
                        case "9":
                            dialPadModel.setType("copyPhone");
                            break;
                        case "*":
                            dialPadModel.setType("phoneQuery");
                            break;
                        case "#":
                            dialPadModel.setType("pastePhone");
                            break;
                    }

                    try {
                        field.set(dialPadAll,dialPadModel);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return dialPadAll;
    }

    /**
     * Returns one entry per declared field, in ascending index order; a null pad gives an empty
     * list.
     */
    public static List<DialPadModel> getSortedDialPadList(DialPadAllModel dialPad){
        List<DialPadModel> dialPadModels = new ArrayList<>();

        if(dialPad == null){
            return dialPadModels;
        }

        Field[] fields = DialPadAllModel.class.getDeclaredFields();
        for(Field field:fields){
            field.setAccessible(true);
            DialPadModel dialPadModel;
            try {
                dialPadModel = (DialPadModel) field.get(dialPad);
                // Null values are added too, and the sort below calls getIndex on every element,
                // so the pad should come from loadDialPad.
                dialPadModels.add(dialPadModel);
                // Fast-call keys get the contact's current name and first mobile, looked up by
                // uuid and written into the pad's own model objects; if no contact is found, the
                // stored values stay.
                if(dialPadModel != null && "fastCall".equals(dialPadModel.getType())){
                    ContactsModel contact = queryContactByUuid(dialPadModel.getUuid());
                    if(contact != null){
                        dialPadModel.setPhone(contact.getFirst_mobile());
                        dialPadModel.setName(contact.getName());
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // For indexes 3 and 1 this gives 3 - 1 = 2, so index 1 sorts first; the sort is stable, so
        // equal indexes keep their getDeclaredFields order.
        Collections.sort(dialPadModels,(o1, o2) -> o1.getIndex() - o2.getIndex());

        return dialPadModels;
    }

    /**
     * Nulls only the first field whose SerializedName equals key's numeral and then persists the
     * whole pad; if no field matches, nothing is written.
     */
    public static void clearDialPadKey(final DialPadAllModel dialPad,DialPadModel key){
        Field[] fields = DialPadAllModel.class.getDeclaredFields();
        for(Field field:fields){
            field.setAccessible(true);
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            if(null != annotation){
                String name = annotation.value();
                if(TextUtils.equals(name,key.getNumeral())){
                    try {
                        // Gson omits null fields by default, so the cleared key is dropped from
                        // the JSON and loadDialPad later rebuilds it as an empty model.
                        field.set(dialPad,null);
                        String dialPadStr = serializeDialPad(dialPad);
                        PrefsHelper.setDialPadSetting(dialPadStr);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Stores key itself, not a copy, in the first field that matches its numeral and then persists
     * the whole pad; if no field matches, nothing is written.
     */
    public static void saveDialPadKey(final DialPadAllModel dialPad,DialPadModel key){
        Field[] fields = DialPadAllModel.class.getDeclaredFields();
        for(Field field:fields){
            field.setAccessible(true);
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            if(null != annotation){
                String name = annotation.value();
                if(TextUtils.equals(name,key.getNumeral())){
                    try {
                        field.set(dialPad,key);
                        String dialPadStr = serializeDialPad(dialPad);
                        PrefsHelper.setDialPadSetting(dialPadStr);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only builds the JSON; the callers write it to PrefsHelper.
     */
    public static String serializeDialPad(final DialPadAllModel dialPad){
        Gson gson = new GsonBuilder()
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    // 跳过没有设置类型的按键字段；遇到空按键时不再跳过
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Gson calls this for the fields of every class it serializes, and the
                        // match is by field name only. The scan follows getDeclaredFields order,
                        // so only keys that come before the first null model can be skipped.
                        Field[] fields = DialPadAllModel.class.getDeclaredFields();
                        for(Field field:fields){
                            field.setAccessible(true);
                            DialPadModel dialPadModel;
                            boolean isSkip = false;
                            try {
                                dialPadModel = (DialPadModel) field.get(dialPad);
                                if(dialPadModel == null){
                                    break;
                                }else if(TextUtils.equals(field.getName(),f.getName()) && TextUtils.isEmpty(dialPadModel.getType())){
                                    isSkip = true;
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            if(isSkip){
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).create();
        String dialPadStr = gson.toJson(dialPad);
        return dialPadStr;
    }
}

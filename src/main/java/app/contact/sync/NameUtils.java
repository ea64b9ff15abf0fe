package app.contact.sync;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.BaseDBTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.db.ContactMobileModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.TimeUtil;

/** Contact names, the next contact time of new contacts, and where the contacts' numbers are from. */
public class NameUtils {
    private static final NameUtils INSTANCE = new NameUtils();

    public static NameUtils getInstance() {
        return INSTANCE;
    }

    /** The contact's name, or its family, middle and given names joined when the name is empty. */
    public static String getFullName(String name, String family, String middle, String given) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        StringBuilder full = new StringBuilder();
        if (family != null) {
            full.append(family);
        }
        if (middle != null) {
            full.append(middle);
        }
        if (given != null) {
            full.append(given);
        }
        return full.toString();
    }

    public static String getDisplayName(String name, String family, String middle, String given) {
        return getFullName(name, family, middle, given);
    }

    public static String formatName(String name, String family, String middle, String given) {
        return getFullName(name, family, middle, given);
    }

    /**
     * The next contact time of a contact added now, from the agreed interval in the settings; ""
     * when no interval is set.
     */
    public static String getNextContactTime() {
        return BaseDBTool.getNextTimeByCall(TimeUtil.now());
    }

    /**
     * How many contacts have a number from each place (the number's city, or its province when the
     * city is unknown). A contact counts once per place.
     */
    public ArrayMap<String, Integer> getRegionCounts() {
        ArrayMap<String, Integer> counts = new ArrayMap<>();
        List<ContactTb> contacts = new DBSelectTool().selectContactAll();
        if (contacts == null) {
            return counts;
        }
        Gson gson = new Gson();
        for (ContactTb contact : contacts) {
            if (TextUtils.isEmpty(contact.getMobile())) {
                continue;
            }
            List<ContactMobileModel> mobiles;
            try {
                mobiles = gson.fromJson(contact.getMobile(), new TypeToken<List<ContactMobileModel>>() {
                }.getType());
            } catch (JsonParseException e) {
                continue;
            }
            if (mobiles == null) {
                continue;
            }
            Set<String> places = new HashSet<>();
            for (ContactMobileModel mobile : mobiles) {
                String place = !TextUtils.isEmpty(mobile.getMobile_city()) ? mobile.getMobile_city() : mobile.getMobile_prov();
                if (!TextUtils.isEmpty(place)) {
                    places.add(place);
                }
            }
            for (String place : places) {
                Integer count = counts.get(place);
                counts.put(place, count == null ? 1 : count + 1);
            }
        }
        return counts;
    }
}

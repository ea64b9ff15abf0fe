package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.model.CountryCodeModel;
import com.rallarex.connections.model.map.MapAddressBean;
import com.rallarex.connections.model.map.Provinces;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's assets: the country calling codes, the map's place coordinates and the import
 * templates. Each data asset is JSON (file names below).
 */
public class AssetUtils {
    /** Array of {phoneCode, en, cn}. */
    public static final String COUNTRY_CODES = "country_codes.json";
    /** {municipalities: [{n, g}], other: [{n, g}], provinces: [{n, g, cities: [{n, g}]}]}, g = "lng,lat". */
    public static final String MAP_ADDRESS = "map_address.json";
    /** {cityName: "lng,lat"}. */
    public static final String CITY_LOCATIONS = "city.json";
    /** {provinceName: "lng,lat"}. */
    public static final String PROVINCE_LOCATIONS = "location.json";

    /** The country calling codes for the login's area-code picker (empty when the asset is missing). */
    public static List<CountryCodeModel> getCountryCodes(Context context) {
        String json = readText(context, COUNTRY_CODES);
        List<CountryCodeModel> codes = null;
        if (json != null) {
            codes = new Gson().fromJson(json, new TypeToken<List<CountryCodeModel>>() {
            }.getType());
        }
        return codes == null ? new ArrayList<CountryCodeModel>() : codes;
    }

    /** The map's places with their coordinates; lists the asset lacks come back empty. */
    public static MapAddressBean readMapAddress(Context context) {
        String json = readText(context, MAP_ADDRESS);
        MapAddressBean bean = json == null ? null : new Gson().fromJson(json, MapAddressBean.class);
        if (bean == null) {
            bean = new MapAddressBean();
        }
        if (bean.getMunicipalities() == null) {
            bean.setMunicipalities(new ArrayList<>());
        }
        if (bean.getOther() == null) {
            bean.setOther(new ArrayList<>());
        }
        if (bean.getProvinces() == null) {
            bean.setProvinces(new ArrayList<>());
        }
        for (Provinces province : bean.getProvinces()) {
            if (province.getCities() == null) {
                province.setCities(new ArrayList<>());
            }
        }
        return bean;
    }

    /** City coordinates as JSON text ("{}" when the asset is missing). */
    public static String readCityJson(Context context) {
        String json = readText(context, CITY_LOCATIONS);
        return json == null ? "{}" : json;
    }

    /** Province coordinates as JSON text ("{}" when the asset is missing). */
    public static String readLocationJson(Context context) {
        String json = readText(context, PROVINCE_LOCATIONS);
        return json == null ? "{}" : json;
    }

    /**
     * Copies an asset to a file other apps can be given (the app's external files folder, else its
     * files folder) and returns that file's path; null when the asset can't be read.
     */
    public static String getFilePath(Context context, String assetName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File target = new File(dir, assetName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(assetName);
            out = new FileOutputStream(target);
            copy(in, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("AssetUtils", "can't copy asset " + assetName + ": " + e);
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /** An asset's text (UTF-8), or null when it can't be read. */
    private static String readText(Context context, String assetName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e("AssetUtils", "can't read asset " + assetName + ": " + e);
            return null;
        } finally {
            close(in);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with it
            }
        }
    }
}

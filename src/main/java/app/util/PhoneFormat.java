package app.util;

import android.text.TextUtils;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.model.CountryCodeModel;

import java.util.List;

/**
 * Phone number text. Numbers are kept in one plain form: digits, with a leading '+' when the
 * number carries its country code (spaces, dashes and brackets dropped).
 */
public class PhoneFormat {
    private static final PhoneFormat INSTANCE = new PhoneFormat();

    public static PhoneFormat getInstance() {
        return INSTANCE;
    }

    /** The plain form: "+86 138-0013 8000" gives "+8613800138000"; "" for null. */
    public static String format(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        String trimmed = number.trim();
        String digits = toDigits(trimmed);
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }

    public static String normalize(String number) {
        return format(number);
    }

    /** The digits only (no '+'). */
    public static String toDigits(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The country or region of a number that carries its country code ("+1 ..."), in Chinese,
     * from the app's country-code list (longest matching code); "" when none matches.
     */
    public String getRegion(String number) {
        String plain = format(number);
        if (!plain.startsWith("+")) {
            return "";
        }
        String digits = plain.substring(1);
        List<CountryCodeModel> codes = AssetUtils.getCountryCodes(MyApplication.getAppContext());
        String region = "";
        int best = 0;
        for (CountryCodeModel code : codes) {
            String phoneCode = toDigits(code.getPhoneCode());
            if (phoneCode.length() > best && digits.startsWith(phoneCode)) {
                best = phoneCode.length();
                region = code.getCn();
            }
        }
        return region == null ? "" : region;
    }
}

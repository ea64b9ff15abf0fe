package app.util;

import android.text.TextUtils;

import org.joda.time.format.DateTimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.contact.sync.LunarCalendar;

/**
 * Date and time helpers. Stored times are "yyyy-MM-dd HH:mm:ss" text; some callers pass times as
 * millisecond strings instead, which every parse method here also accepts. Shown dates use the
 * app's "yyyy.MM.dd" style.
 */
public class TimeUtil {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    private static final String SHOW_DATE = "yyyy.MM.dd";
    private static final String SHOW_DATE_TIME = "yyyy.MM.dd HH:mm";

    /** Stored forms tried in order when text is parsed. */
    private static final String[] PARSE_PATTERNS = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private static final TimeUtil INSTANCE = new TimeUtil();

    public static TimeUtil getInstance() {
        return INSTANCE;
    }

    public long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    // ---- now ----

    /** The current time, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return format(new Date(), DATE_TIME);
    }

    public static String getCurrentTime() {
        return now();
    }

    // ---- Date to text ----

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(Date date) {
        return format(date, DATE_TIME);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateTime(Date date) {
        return format(date, DATE_TIME);
    }

    // ---- millisecond strings to text ----

    /** A millisecond time as "yyyy.MM.dd". */
    public static String formatDate(String millis) {
        return format(new Date(parseMillis(millis)), SHOW_DATE);
    }

    /** A millisecond time in the given Joda-Time pattern ("YYYY" is the year there). */
    public static String formatDate(String pattern, String millis) {
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.CHINA).print(parseMillis(millis));
    }

    /** A millisecond time as "yyyy.MM.dd". */
    public static String formatTimestamp(String millis) {
        return formatDate(millis);
    }

    // ---- stored times to shown text ----

    /** A call's time as "yyyy.MM.dd HH:mm". */
    public static String formatRecordTime(String time) {
        return format(new Date(parseMillis(time)), SHOW_DATE_TIME);
    }

    /** When a contact was added, as "yyyy.MM.dd HH:mm". */
    public static String formatCreateTime(String time) {
        return format(new Date(parseMillis(time)), SHOW_DATE_TIME);
    }

    /** "今天HH:mm", "昨天HH:mm", "MM.dd HH:mm" this year, else "yyyy.MM.dd HH:mm"; "" when unreadable. */
    public static String formatDisplayTime(String time) {
        long millis = parseMillis(time);
        if (millis == 0) {
            return "";
        }
        Date date = new Date(millis);
        String day = getDateString(date);
        if (!TextUtils.isEmpty(day)) {
            return day + format(date, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(date, "MM.dd HH:mm");
        }
        return format(date, SHOW_DATE_TIME);
    }

    /** "今天" or "昨天" for a time of today or yesterday, otherwise "". */
    public static String getDateString(String time) {
        long millis = parseMillis(time);
        if (millis == 0) {
            return "";
        }
        return getDateString(new Date(millis));
    }

    private static String getDateString(Date date) {
        Calendar day = Calendar.getInstance();
        if (isSameDay(date, day.getTime())) {
            return "今天";
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(date, day.getTime())) {
            return "昨天";
        }
        return "";
    }

    /**
     * A lunar birthday stored as its solar date "yyyy-MM-dd", as lunar text: "2024年正月初一", or
     * without the year ("正月初一") when {@code hasYear} is 0.
     */
    public static String formatLunar(String date, int hasYear) {
        Calendar solar = parseCalendar(date);
        LunarCalendar lunar = LunarCalendar.solar2Lunar(solar);
        StringBuilder text = new StringBuilder();
        if (hasYear == 1) {
            text.append(lunar.getLunarYear()).append("年");
        }
        if (lunar.isLeapMonth()) {
            text.append("闰");
        }
        text.append(LUNAR_MONTHS[lunar.getLunarMonth() - 1]);
        int day = lunar.getDayOfLunarMonth();
        if (day == 10) {
            text.append("初十");
        } else if (day == 20) {
            text.append("二十");
        } else if (day == 30) {
            text.append("三十");
        } else {
            text.append(LUNAR_DAY_TENS[day / 10]).append(DIGITS[day % 10]);
        }
        return text.toString();
    }

    // ---- text to time ----

    /**
     * Milliseconds of a time given as digits (already milliseconds) or as stored text
     * ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"); 0 when empty or unreadable.
     */
    public static long parseMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String text = time.trim();
        if (text.matches("\\d+")) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    public static long toTimestamp(String time) {
        return parseMillis(time);
    }

    public static long toMillis(String time) {
        return parseMillis(time);
    }

    public static long parseTime(String time) {
        return parseMillis(time);
    }

    public static long dateToMillis(String time) {
        return parseMillis(time);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time. */
    public static Date parseDateTime(String time) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time);
    }

    /** A stored time as a Date; null when empty or unreadable. */
    public static Date parseDate(String time) {
        long millis = parseMillis(time);
        return millis == 0 ? null : new Date(millis);
    }

    /** A "yyyy-MM-dd" date; today when the text can't be read. */
    public static Calendar parseCalendar(String date) {
        return parseCalendar(date, DATE);
    }

    /** A date in the given pattern; now when the text can't be read. */
    public static Calendar parseCalendar(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(date)) {
            return calendar;
        }
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            LogUtils.e("TimeUtil", "unreadable date: " + date);
        }
        return calendar;
    }

    // ---- days ----

    /** The day as a number yyyyMMdd (2024-02-10 gives 20240210), for comparing days. */
    public static int toDateInt(Date date) {
        return Integer.parseInt(format(date, "yyyyMMdd"));
    }

    public static boolean isSameDay(Date a, Date b) {
        return toDateInt(a) == toDateInt(b);
    }
}

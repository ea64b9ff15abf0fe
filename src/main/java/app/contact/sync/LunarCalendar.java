package app.contact.sync;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A solar (Gregorian) date that also answers its Chinese lunar date. Lunar years are numbered like
 * the solar year in which they start (the lunar year starting on 2024-02-10 is 2024); lunar months
 * and days are 1-based. The conversion is done by the platform's ChineseCalendar.
 */
public class LunarCalendar extends GregorianCalendar {
    /** ChineseCalendar's extended year minus this is the solar-style number of the lunar year. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    /** The solar date year-month0-day, at midnight. */
    public LunarCalendar(int year, int month, int day) {
        super(year, month, day);
    }

    /** The solar date of the calendar, as a LunarCalendar. */
    public static LunarCalendar solar2Lunar(Calendar solar) {
        return new LunarCalendar(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The solar date (at midnight) of a lunar date; {@code leap} asks for the leap month of that
     * number. null when the date doesn't exist (no such leap month, or the month is shorter).
     */
    public static Calendar lunar2Solar(int lunarYear, int lunarMonth, int lunarDay, boolean leap) {
        if (lunarMonth < 1 || lunarMonth > 12 || lunarDay < 1) {
            return null;
        }
        ChineseCalendar chinese = monthStart(lunarYear, lunarMonth, leap);
        if (chinese.get(ChineseCalendar.MONTH) != lunarMonth - 1
                || (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1) != leap
                || lunarDay > chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) {
            return null;
        }
        chinese.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        Calendar solar = Calendar.getInstance();
        solar.setTime(chinese.getTime());
        return new GregorianCalendar(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
    }

    /** The number of the leap month of a lunar year, 0 when it has none. */
    private static int leapMonthOf(int lunarYear) {
        ChineseCalendar chinese = monthStart(lunarYear, 1, false);
        int extendedYear = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        while (chinese.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
            if (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return chinese.get(ChineseCalendar.MONTH) + 1;
            }
            chinese.add(ChineseCalendar.MONTH, 1);
        }
        return 0;
    }

    public int getLunarYear() {
        return chinese().get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
    }

    public int getLunarMonth() {
        return chinese().get(ChineseCalendar.MONTH) + 1;
    }

    public int getDayOfLunarMonth() {
        return chinese().get(ChineseCalendar.DAY_OF_MONTH);
    }

    /** True when the date lies in a leap month. */
    public boolean isLeapMonth() {
        return chinese().get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    /** The leap month of this date's lunar year, 0 when it has none. */
    public int getLeapMonth() {
        return leapMonthOf(getLunarYear());
    }

    /**
     * Moves the date by lunar years or months, keeping the lunar day (shortened to the target
     * month's last day). Years keep the month number; a leap month stays leap only if the target
     * year has it. Other fields move as in the solar calendar.
     */
    public void addByLunar(int field, int amount) {
        if (field == Calendar.YEAR) {
            int year = getLunarYear() + amount;
            int month = getLunarMonth();
            boolean leap = isLeapMonth() && leapMonthOf(year) == month;
            ChineseCalendar target = monthStart(year, month, leap);
            int day = Math.min(getDayOfLunarMonth(), target.getActualMaximum(ChineseCalendar.DAY_OF_MONTH));
            setSolarDate(lunar2Solar(year, month, day, leap));
        } else if (field == Calendar.MONTH) {
            ChineseCalendar chinese = chinese();
            chinese.add(ChineseCalendar.MONTH, amount);
            Calendar solar = Calendar.getInstance();
            solar.setTime(chinese.getTime());
            setSolarDate(solar);
        } else {
            add(field, amount);
        }
    }

    private void setSolarDate(Calendar solar) {
        set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
    }

    private ChineseCalendar chinese() {
        return new ChineseCalendar(new GregorianCalendar(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)).getTime());
    }

    /** Day 1 of a lunar month (ChineseCalendar moves a missing leap month on to the next month). */
    private static ChineseCalendar monthStart(int lunarYear, int lunarMonth, boolean leap) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.clear();
        chinese.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        chinese.set(ChineseCalendar.MONTH, lunarMonth - 1);
        chinese.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        chinese.set(ChineseCalendar.DAY_OF_MONTH, 1);
        chinese.get(ChineseCalendar.DAY_OF_MONTH);
        return chinese;
    }
}

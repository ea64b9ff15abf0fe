/*
 * Computes reminder timestamps for a contact's birthday and the next time of a repeating event,
 * through one shared instance. getReminderTimes works at local midnight and compares results
 * against the start of today. It handles solar birthdays directly and lunar ones through
 * LunarCalendar conversions in both directions. getNextRepeatTime adds a fixed interval chosen by
 * the rrule name.
 */
package app.contact.sync;

import android.text.TextUtils;

import app.util.ContactsHelper;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReminderDateCalculator {
    /**
     * Marked volatile so that the double-checked read in getInstance never sees a partly built
     * object.
     */
    public static volatile ReminderDateCalculator instance;

    /**
     * Checks once without the lock and again inside it, so only the first concurrent callers
     * synchronize and only one instance is created.
     */
    public static ReminderDateCalculator getInstance() {
        if (instance == null) {
            synchronized (ReminderDateCalculator.class) {
                if (instance == null) {
                    instance = new ReminderDateCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * Month is 1-based. Only times at or after the start of today are returned (a birthday that
     * falls today counts), so the list may hold zero, one or two entries.
     */
    public List<Long> getReminderTimes(int year, int month, int day, boolean isLunar) {
        List<Long> times = new ArrayList<>();
        long nowTime = ContactsHelper.startOfToday();
        Calendar calendar = Calendar.getInstance();
        //公历生日
        if (!isLunar) {
            // For a solar birthday the year argument is not used, and the calendar keeps the
            // current year. If that day already lies before the start of today, one year is added.
            // For example, with today in month 6, a birthday in month 3 moves to next year.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            if (calendar.getTimeInMillis() < nowTime) {
                calendar.add(Calendar.YEAR, 1);
            }
            times.add(calendar.getTimeInMillis());
        } else {//阴历生日根据生日计算所有时间
            // Gives today's lunar year, into which the birth lunar month and day are projected.
            LunarCalendar lunarCalendarNot = LunarCalendar.solar2Lunar(calendar);
            int nowYear = lunarCalendarNot.getLunarYear();

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);


            // Turns the birth solar date into its lunar month and day. leapMonth is the leap month
            // of that birth lunar year.
            LunarCalendar lunarCalendar = LunarCalendar.solar2Lunar(calendar);
            int lunarYear = lunarCalendar.getLunarYear();
            int lunarMonth = lunarCalendar.getLunarMonth();
            int lunarDay = lunarCalendar.getDayOfLunarMonth();
            int leapMonth = lunarCalendar.getLeapMonth();
            Calendar solar = LunarCalendar.lunar2Solar(nowYear, lunarMonth, lunarDay, false);
            long time = 0L;
            if (solar != null) {
                time = solar.getTimeInMillis();
                if (time >= nowTime) {
                    times.add(time);
                }
            }
            // When the birth month is the birth year's leap month, the leap variant in the current
            // lunar year is also tried. Any conversion that returns null is skipped.
            if (leapMonth == lunarMonth) {
                Calendar leap = LunarCalendar.lunar2Solar(nowYear, lunarMonth, lunarDay, true);
                time = 0;
                if (leap != null) {
                    time = leap.getTimeInMillis();
                    if (time >= nowTime) {
                        times.add(time);
                    }
                }
            }
            //判断是否已过，取下一年的日期
            if (times.size() == 0) {
                nowYear += 1;
                Calendar solarNext = LunarCalendar.lunar2Solar(nowYear, lunarMonth, lunarDay, false);
                if (solarNext != null) {
                    time = solarNext.getTimeInMillis();
                    if (time >= nowTime)
                        times.add(time);
                }
                if (leapMonth == lunarMonth) {
                    Calendar leap = LunarCalendar.lunar2Solar(nowYear, lunarMonth, lunarDay, true);
                    if (leap != null) {
                        time = leap.getTimeInMillis();
                        if (time >= nowTime) {
                            times.add(time);
                        }
                    }
                }
            }


        }
        return times;
    }

    /**
     * Returns 0 for an empty time or an unrecognised rrule. The intervals are fixed: DAILY adds
     * 86400000 ms (24 hours), WEEKLY adds 604800000 (7 days), MONTHLY adds 2592000000 (30 days)
     * and YEARLY adds 31536000000 (365 days), not calendar months or years.
     */
    public Long getNextRepeatTime(String time, String rrule) {
        if (TextUtils.isEmpty(time))
            return 0L;

        long nextTimeStamp = 0;
        long timeStamp = TimeUtil.parseTime(time);

        if (TextUtils.equals("DAILY", rrule)) {
            nextTimeStamp = timeStamp + 86400000L;
        } else if (TextUtils.equals("MONTHLY", rrule)) {
            nextTimeStamp = timeStamp + 2592000000L;
        } else if (TextUtils.equals("WEEKLY", rrule)) {
            nextTimeStamp = timeStamp + 604800000L;
        } else if (TextUtils.equals("YEARLY", rrule)) {
            nextTimeStamp = timeStamp + 31536000000L;
        }

        return nextTimeStamp;

    }
}

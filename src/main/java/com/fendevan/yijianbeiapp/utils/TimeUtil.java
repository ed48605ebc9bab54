/*
 * Date helpers for yyyy-MM-dd strings: format milliseconds, parse a string with any pattern, and
 * list a month's days as CalendarDaysBeans. Each call makes a new SimpleDateFormat in the default
 * time zone and locale.
 */
package com.fendevan.yijianbeiapp.utils;

import com.fendevan.yijianbeiapp.bean.CalendarDaysBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {
    public static String timeToFormatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Milliseconds of the date read with pattern, or 0 when it doesn't parse.
     */
    public static long date2Time(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            // 0 is also the epoch instant, so a caller can't tell a failed parse from that
            // instant.
            return 0;
        }
    }

    /**
     * Every day of month's month, as yyyy-MM-dd.
     */
    public static List<CalendarDaysBean> dayReport(Date month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month);
        // Moving to day 1 makes the list start on the month's first day, whatever day month holds.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // For example 30 for April, or 29 for February in a leap year.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<CalendarDaysBean> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.add(new CalendarDaysBean(timeToFormatTime(calendar.getTimeInMillis())));
            // On the last day this rolls into the next month, but the loop has stopped by then.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}

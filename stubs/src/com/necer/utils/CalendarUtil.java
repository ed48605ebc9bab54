// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public final class CalendarUtil {

    private CalendarUtil() {
    }

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = localDate;
        calendarDate.lunar = new Lunar();
        return calendarDate;
    }
}

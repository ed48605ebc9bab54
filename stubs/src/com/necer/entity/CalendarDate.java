// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
package com.necer.entity;

import org.joda.time.LocalDate;

/** A calendar day with its (empty, see Lunar) lunar counterpart. */
public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}

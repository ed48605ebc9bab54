// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
// A plain holder with no lunar conversion: the app only takes CalendarDate.lunar and reads nothing
// of it, and a lunar-date conversion would outgrow every caller.
package com.necer.entity;

public class Lunar {
}

// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
package com.necer.enumeration;

/** How a calendar selects days. The app only uses single selection with today checked at start. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}

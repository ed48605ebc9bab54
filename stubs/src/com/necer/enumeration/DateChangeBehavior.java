// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
package com.necer.enumeration;

/** Why a calendar reported a date: the initial default selection, or a tap on a day cell. */
public enum DateChangeBehavior {
    INITIALIZE,
    CLICK
}

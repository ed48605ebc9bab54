// Stand-in for the ncalendar library (com.necer), written for this app; only the members it calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Base of the calendar views; it is what OnCalendarChangedListener receives. */
public abstract class BaseCalendar extends LinearLayout {

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.fendevan.yijianbeiapp.utils;

/**
 * A tapped calendar day: type -1 for a past day, 0 for today; date as yyyy-MM-dd.
 */
public interface OnDayClick {
    void dayClick(int type, String date);
}

/*
 * A plain step-count record: an int count that defaults to 0 and a date string that is null until
 * set.
 */
package com.fendevan.yijianbeiapp.bean;

/**
 * A day's step count and its date.
 */
public class StepBean {
    private int count;
    private String time;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

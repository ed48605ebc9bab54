package com.fendevan.yijianbeiapp.bean;

/**
 * A recorded weight (kg, as text) and its date (yyyy-MM-dd).
 */
public class CurrentBean {
    private String current;
    private String time;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

package com.fendevan.yijianbeiapp.bean;

/**
 * A calendar cell: value is the day as yyyy-MM-dd, or empty for a blank cell.
 */
public class CalendarDaysBean {
    private String value;
    private boolean check;

    public CalendarDaysBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

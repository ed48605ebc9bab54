/*
 * Serializable record that pairs a date string with a HomeTabVideoBean. Equality and hashing both
 * use the two fields together, so two records match only when the date and the video bean are each
 * equal, with nulls allowed in either field.
 */
package com.fendevan.yijianbeiapp.bean;

import java.io.Serializable;
import java.util.Objects;

public class TakeVideoBean implements Serializable {
    private String date;
    private HomeTabVideoBean homeTabVideoBean;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public HomeTabVideoBean getHomeTabVideoBean() {
        return homeTabVideoBean;
    }

    public void setHomeTabVideoBean(HomeTabVideoBean homeTabVideoBean) {
        this.homeTabVideoBean = homeTabVideoBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means a subclass instance is never
        // equal to a plain TakeVideoBean.
        if (o == null || getClass() != o.getClass()) return false;
        TakeVideoBean that = (TakeVideoBean) o;
        return Objects.equals(date, that.date) && Objects.equals(homeTabVideoBean, that.homeTabVideoBean);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a bean with neither field set still hashes without
        // error.
        return Objects.hash(date, homeTabVideoBean);
    }
}

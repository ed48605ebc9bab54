/*
 * A Serializable record of one course video with four string fields and value-based equality. Two
 * beans built separately, such as one parsed from the stored JSON lists, compare equal when all
 * their fields match.
 */
package com.fendevan.yijianbeiapp.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * One course video. Equal when all four fields are equal.
 */
public class HomeTabVideoBean implements Serializable {
    private String title;
    private String tips;
    private String image;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain bean.
        if (o == null || getClass() != o.getClass()) return false;
        HomeTabVideoBean that = (HomeTabVideoBean) o;
        // Objects.equals treats two nulls as equal, so beans with the same unset fields still
        // match.
        return Objects.equals(title, that.title) && Objects.equals(tips, that.tips)
                && Objects.equals(image, that.image) && Objects.equals(videoUrl, that.videoUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal beans always get equal hash codes.
        return Objects.hash(title, tips, image, videoUrl);
    }
}

package com.fendevan.yijianbeiapp.bean;

/**
 * The config server's answer: when openFlag is true the app opens url in the browser.
 */
public class ResPonseBean {
    private boolean openFlag;
    private String url;

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

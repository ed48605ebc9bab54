/*
 * Wraps one private preferences file named yijianbei. Scalar getters return fixed defaults when
 * unset, and each list is written and read as a fastjson string. Every call reaches the file
 * through App.getContext(), so none may run before App.onCreate. Writes use apply, which updates
 * memory at once and writes to disk later.
 */
package com.fendevan.yijianbeiapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.App;
import com.fendevan.yijianbeiapp.bean.CurrentBean;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.bean.TakeVideoBean;

import java.util.List;

/**
 * What the app remembers. The lists are stored as JSON, and their getters return null while
 * nothing has been stored.
 */
public class SharedPreferencesUtil {
    /**
     * Instance and static methods both go through sp(), so the instance itself holds no state.
     */
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        // Android caches preferences by name, so each call returns the same object instead of
        // reloading the file.
        return App.getContext().getSharedPreferences("yijianbei", Context.MODE_PRIVATE);
    }

    /**
     * True once the privacy policy has been agreed to.
     */
    public boolean isFirst() {
        // Defaults to false on a fresh install.
        return sp().getBoolean("first", false);
    }

    public void setFirst(boolean first) {
        sp().edit().putBoolean("first", first).apply();
    }

    public String getHeight() {
        // Returns an empty string, not null, when unset; callers that parse it as a number must
        // check for that.
        return sp().getString("height", "");
    }

    public void setHeight(String height) {
        sp().edit().putString("height", height).apply();
    }

    public String getTarget() {
        return sp().getString("target", "");
    }

    public void setTarget(String target) {
        sp().edit().putString("target", target).apply();
    }

    public int getDietNum() {
        // Stays 0 until DietRecordActivity first saves a total.
        return sp().getInt("dietNum", 0);
    }

    public void setDietNum(int dietNum) {
        sp().edit().putInt("dietNum", dietNum).apply();
    }

    public static List<HomeTabVideoBean> getCollVideo() {
        return getList("collVideo", HomeTabVideoBean.class);
    }

    public static void putCollVideo(List<HomeTabVideoBean> list) {
        putList("collVideo", list);
    }

    public static List<HomeTabVideoBean> getLaterVideo() {
        return getList("laterVideo", HomeTabVideoBean.class);
    }

    public static void putLaterVideo(List<HomeTabVideoBean> list) {
        putList("laterVideo", list);
    }

    public static List<TakeVideoBean> getTakeVideo() {
        return getList("takeVideo", TakeVideoBean.class);
    }

    public static void putTakeVideo(List<TakeVideoBean> list) {
        putList("takeVideo", list);
    }

    public static List<CurrentBean> getCurrent() {
        return getList("current", CurrentBean.class);
    }

    public static void putCurrent(List<CurrentBean> list) {
        putList("current", list);
    }

    private static <T> List<T> getList(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        // A stored empty list comes back as an empty list, so null means the key was never
        // written.
        return json == null ? null : JSON.parseArray(json, cls);
    }

    private static void putList(String key, List<?> list) {
        // Replaces the whole stored list. Callers must read the list, change it and put back all
        // of it, or items are lost.
        sp().edit().putString(key, JSON.toJSONString(list)).apply();
    }
}

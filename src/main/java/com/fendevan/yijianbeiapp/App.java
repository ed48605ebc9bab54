package com.fendevan.yijianbeiapp;

import android.app.Application;
import android.content.Context;

/**
 * Hands the utils (preferences, toasts, assets, sizes) the application Context.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}

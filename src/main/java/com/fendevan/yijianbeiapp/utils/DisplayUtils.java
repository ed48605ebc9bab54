/*
 * Pixel helpers: converts dp to px with the app's display density and reads the screen width.
 */
package com.fendevan.yijianbeiapp.utils;

import android.content.Context;

import com.fendevan.yijianbeiapp.App;

public class DisplayUtils {
    public static int dp2px(int dp) {
        // Adding 0.5f rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which
        // gives 28 px.
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Shows a short toast using the application Context, so no activity is needed.
 */
package com.fendevan.yijianbeiapp.utils;

import android.widget.Toast;

import com.fendevan.yijianbeiapp.App;

public class ToastUtils {
    public static void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

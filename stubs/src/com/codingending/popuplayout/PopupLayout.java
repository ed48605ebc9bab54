// Stand-in for the PopupLayout library (com.codingending.popuplayout), written for this app;
// only the members it calls.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Shows a view in a cancelable dialog pinned to the bottom of the screen at full width. */
public class PopupLayout {

    public static final int POSITION_BOTTOM = 0;

    private final Dialog dialog;

    private PopupLayout(Dialog dialog) {
        this.dialog = dialog;
    }

    public static PopupLayout init(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new PopupLayout(dialog);
    }

    /** Only POSITION_BOTTOM exists, so the position is always the bottom. */
    public void show(int position) {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

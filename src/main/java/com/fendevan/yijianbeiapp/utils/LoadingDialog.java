package com.fendevan.yijianbeiapp.utils;

import android.app.Dialog;
import android.content.Context;

import com.fendevan.yijianbeiapp.R;

/**
 * A progress dialog that can't be cancelled by the user.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading_dialog);
        setCancelable(false);
    }
}

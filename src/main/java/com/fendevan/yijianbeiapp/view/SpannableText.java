/*
 * Builds a SpannableString and marks the first occurrence of each target as a ClickableSpan that
 * passes its tag to the listener. Colour and underline are read from the fields when a span is
 * drawn, so setTargetStyle works before or after setParam. setParam must run before setTextView.
 * setTextView installs LinkMovementMethod, without which the spans get no taps.
 */
package com.fendevan.yijianbeiapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A text whose two targets can be tapped: each tap hands the target's tag to the listener.
 */
public class SpannableText {
    private final Context context;
    private final ITextListener listener;
    private SpannableString text;
    /**
     * Blue and underlined until setTargetStyle changes them.
     */
    private int color = Color.BLUE;
    private boolean underline = true;

    public SpannableText(Context context, ITextListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setParam(String text, String target1, String target2, String tag1, String tag2) {
        this.text = new SpannableString(text);
        link(target1, tag1);
        link(target2, tag2);
    }

    private void link(String target, String tag) {
        // Only the first occurrence is linked. If target is absent, start is -1 and setSpan
        // throws.
        int start = text.toString().indexOf(target);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClickText(tag);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setTargetStyle(int colorRes, boolean underline) {
        // colorRes is a colour resource id, resolved here into a colour int.
        this.color = ContextCompat.getColor(context, colorRes);
        this.underline = underline;
    }

    public void setTextView(TextView textView) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tint that LinkMovementMethod puts on the pressed span.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}

/*
 * Draws a ring inside the view's smaller side and centres text in it. setCurrVal formats the
 * number, copies it to the content description for accessibility and asks for a redraw.
 */
package com.fendevan.yijianbeiapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A gauge: a ring with the value it is given in its middle (also its content description).
 */
public class BMIView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shown until setCurrVal is first called.
     */
    private String text = "0";

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // An 8 dp stroke, converted to pixels.
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.parseColor("#1DB9A5"));
        textPaint.setTextSize(28 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        setContentDescription(text);
    }

    public void setCurrVal(float currVal) {
        // Shows at most two decimals with trailing zeros dropped: 23.456 shows as 23.46 and 20.0
        // as 20.
        text = new DecimalFormat("0.##").format(currVal);
        setContentDescription(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius keeps the stroke inside the view. A 200x300 px view at density 2 gives 100 -
        // 16 = 84.
        canvas.drawCircle(cx, cy, Math.min(cx, cy) - ringPaint.getStrokeWidth(), ringPaint);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the glyphs on cy.
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}

// Stand-in for the RulerView library (com.davistin.widget), written for this app; only the members
// it calls.
package com.davistin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Horizontal ruler over 0..250 starting at 30, one unit per 10dp. Dragging left raises the value,
 * dragging right lowers it; the listener gets the rounded value whenever the value changes.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 250f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pixelsPerUnit;
    private float value = 30f;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pixelsPerUnit = dp(10);
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(Math.round(dp(80)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        int height = getHeight();
        int half = (int) (centerX / pixelsPerUnit) + 1;
        int first = Math.max((int) MIN_VALUE, (int) value - half);
        int last = Math.min((int) MAX_VALUE, (int) value + half + 1);
        paint.setColor(Color.GRAY);
        for (int i = first; i <= last; i++) {
            float x = centerX + (i - value) * pixelsPerUnit;
            boolean major = i % 10 == 0;
            float tick = major ? height / 2f : height / 4f;
            canvas.drawLine(x, 0, x, tick, paint);
            if (major) {
                canvas.drawText(String.valueOf(i), x, tick + paint.getTextSize() * 1.5f, paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                float newValue = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value - dx / pixelsPerUnit));
                if (newValue != value) {
                    value = newValue;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChange(Math.round(value));
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}

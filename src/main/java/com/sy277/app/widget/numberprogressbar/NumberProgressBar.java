/*
 * Draws a thin horizontal bar in three parts from left to right inside the padding: the reached
 * part, the whole-number percentage label, then the unreached part. setMax and setProgress clamp
 * the stored values and call invalidate, so each change is redrawn. onMeasure makes the view as
 * tall as the bar or one line of label text, whichever is taller. onDraw takes the label's width
 * out of the track, so the label always sits between the two parts and never covers the unreached
 * part.
 */
package com.sy277.app.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with its percentage written at the end of the reached part (download dialog).
 */
public class NumberProgressBar extends View {
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always 2dp converted to pixels; it is fixed in the constructor and used for both bar parts
     * and for the measured height.
     */
    private final float barHeight;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        reached.setColor(0xFFFF6A3C);
        unreached.setColor(Color.LTGRAY);
        text.setColor(0xFFFF6A3C);
        // Uses scaledDensity rather than density, so the label follows the user's font-size
        // setting as well as the screen density.
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // A zero or negative max is ignored, so max stays at least 1 and the divisions in onDraw
        // never divide by zero.
        if (max > 0) {
            this.max = max;
            // Lowers a stored progress that is now above the new max, so progress never exceeds
            // max.
            this.progress = Math.min(progress, max);
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Keeps progress within [0, max]. With max 100, setProgress(150) stores 100 and
        // setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = text.getFontMetrics();
        // Height is the ceiling of the larger of the bar and text-line heights, plus the vertical
        // padding; resolveSize lets an exact or at-most parent spec override it.
        int height = (int) Math.ceil(Math.max(barHeight, fm.descent - fm.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates, so progress 1 of max 3 shows "33%".
        String label = progress * 100 / max + "%";
        float labelWidth = text.measureText(label);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // With left 0, right 300, a 30px label and progress 50 of 100, reachedEnd = 0 + 270 × 50 /
        // 100 = 135. The label then covers 135 to 165 and the unreached part runs from 165 to 300.
        float reachedEnd = left + (right - left - labelWidth) * progress / max;
        canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reached);
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // until the text is centred on centerY.
        canvas.drawText(label, reachedEnd, centerY - (text.descent() + text.ascent()) / 2, text);
        canvas.drawRect(reachedEnd + labelWidth, centerY - barHeight / 2, right, centerY + barHeight / 2, unreached);
    }
}

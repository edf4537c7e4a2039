/*
 * Draws a progress ring with a fixed 90-degree gap at the bottom. A light grey track covers the
 * full 270 degrees, and an orange arc over it covers progress / max of that sweep. Both setters
 * clamp values and trigger a redraw.
 */
package com.sy277.app.widget.arc_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring open at the bottom (how much of a coupon is taken): a grey arc, and over it the
 * coloured share progress / max.
 */
public class ArcProgress extends View {
    /**
     * Angle 0 points to three o'clock and angles grow clockwise, so the arc starts at the lower
     * left (135) and ends at 405, which is the lower right (45).
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setStrokeCap(Paint.Cap.ROUND);
        track.setColor(Color.LTGRAY);
        done.set(track);
        done.setColor(0xFFFF6A3C);
    }

    public void setMax(int max) {
        // Zero or negative max values are ignored, which keeps onDraw from dividing by zero.
        if (max > 0) {
            this.max = max;
            this.progress = Math.min(progress, max);
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // progress is held within 0..max, so the coloured arc never exceeds the track.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke from being clipped at the view's edges.
        float inset = track.getStrokeWidth() / 2;
        // The ring sits in the top-left square of the smaller side, so a non-square view leaves
        // empty space.
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, track);
        // The sweep is computed in float: progress 30 of max 120 gives 270 * 30 / 120 = 67.5
        // degrees.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / max, false, done);
    }
}

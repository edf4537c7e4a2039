/*
 * Paints a coupon shape: an orange rounded card whose corner radius and side notches share one 6
 * dp radius.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The coupon shape behind a coupon's text: a filled card with a semicircle cut out of each side.
 */
public class LhhCouponView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public LhhCouponView(Context context) {
        this(context, null);
    }

    public LhhCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(0xFFFF6A3C);
        cut.setColor(Color.WHITE);
        // 6 dp converted to pixels, used both for the card's corners and for the notches.
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, fill);
        // The circles are centred on the left and right edges, so only their inner halves fall
        // inside the view, leaving semicircular white notches.
        canvas.drawCircle(0, getHeight() / 2f, radius, cut);
        canvas.drawCircle(getWidth(), getHeight() / 2f, radius, cut);
    }
}

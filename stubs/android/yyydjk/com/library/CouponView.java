// Stand-in for CouponView (com.github.dongjunkun:CouponView), which the registry doesn't serve: a
// coupon-shaped layout, its edges cut by semicircles.
package yyydjk.com.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponView extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        // The XML attributes are never read, so the radius and gap are fixed at 4dp, the color is
        // white and only the top and bottom edges are cut. The library's CouponView takes these
        // settings from its attributes.
        radius = 4 * density;
        gap = 4 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = (int) ((getWidth() - gap) / (gap + radius * 2));
        float start = (getWidth() - count * (gap + radius * 2) + gap) / 2 + radius;
        for (int i = 0; i < count; i++) {
            float x = start + i * (gap + radius * 2);
            canvas.drawCircle(x, 0, radius, paint);
            canvas.drawCircle(x, getHeight(), radius, paint);
        }
    }
}

// Stand-in for CountdownView (cn.iwgang:countdownview 2.x), which the registry doesn't serve: shows the
// time left as HH:mm:ss, counting down each second on the main thread, and tells its listener when it
// reaches zero. The code starts it through the obfuscated name f (start).
package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Counts down on a main-thread handler, recomputing the time left from elapsedRealtime on each
 * tick and calling the listener when it reaches zero. Unlike the library, which reads its XML
 * attributes for which units to show and their colors, sizes and suffixes, this stub ignores those
 * attributes and always draws HH:mm:ss in black 12sp text.
 */
public class CountdownView extends View {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private static final long INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCountdownEndListener onCountdownEndListener;
    private long endTime;
    private long remainTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
            invalidate();
            if (remainTime <= 0) {
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            } else {
                handler.postDelayed(this, Math.min(INTERVAL, remainTime));
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** start: counts down from millis; nothing happens for zero or less. */
    public void f(long millis) {
        stop();
        if (millis <= 0) {
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millis;
        remainTime = millis;
        invalidate();
        handler.postDelayed(tick, Math.min(INTERVAL, millis));
    }

    private void stop() {
        handler.removeCallbacks(tick);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private String text() {
        long seconds = (remainTime + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText("00:00:00")) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(text(), getPaddingLeft(), getPaddingTop() - paint.getFontMetrics().ascent, paint);
    }
}

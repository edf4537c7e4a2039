// Stand-in for SuperTextView's SuperButton (com.github.lygttpod:SuperTextView 2.x), which the registry
// doesn't serve: a button drawn on a shape background. The code calls the obfuscated names
// e (setShapeSolidColor) and f (setUseShape).
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {
    private int solidColor;
    private final float cornersRadius;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornersRadius = 4 * getResources().getDisplayMetrics().density;
    }

    /** setShapeSolidColor: the fill of the shape, applied by f(). */
    public SuperButton e(int color) {
        this.solidColor = color;
        return this;
    }

    /** setUseShape: makes the shape (fill, rounded corners) the background. */
    public void f() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        shape.setCornerRadius(cornersRadius);
        setBackground(shape);
    }
}

/*
 * Scales each page within one position of the current one to the ratio pw over the app screen
 * width, then shifts it left by a fixed dp offset. The current page and the page to its left are
 * shifted 16dp; the page to the right is shifted 32dp. Pages with position at or beyond -1, or
 * above 1, are not touched and keep whatever values were last set on them. For example, pw 900 on
 * a 1080px screen with density 3 gives a scale of about 0.833 and shifts of -48px and -96px.
 */
package com.sy277.app1.core.view.main.holder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecommendTransformer implements ViewPager.PageTransformer {
    private final float density;
    private final int pw;
    private final float scale;
    private final int ww;

    public RecommendTransformer(int pw) {
        this.pw = pw;
        this.ww = ScreenUtils.getAppScreenWidth();
        // Screen width and density are read once here, so a later change in screen size is not
        // reflected. A pw equal to the screen width gives a scale of 1.0, so pages are not shrunk.
        this.scale = (((float) this.pw) * 1.0f) / ((float) this.ww);
        // Density converts the 16dp and 32dp offsets below into pixels.
        this.density = ScreenUtils.getScreenDensity();
    }

    public final float getDensity() {
        return this.density;
    }

    public final int getPw() {
        return this.pw;
    }

    public final float getScale() {
        return this.scale;
    }

    public final int getWw() {
        return this.ww;
    }

    @Override
    public void transformPage(@NotNull View page, float position) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        float zero = (float) 0;
        // Pages left of the current one are shifted less than pages to its right
        if (zero > position && ((float) -1) < position) {
            page.setTranslationX(((float) -16) * this.density);
            page.setTranslationY(0.0f);
            page.setScaleX(this.scale);
            page.setScaleY(this.scale);
        }
        // Position exactly 0 falls outside the open range above, so it gets the same scale and
        // 16dp shift here.
        if (position == 0.0f) {
            page.setScaleX(this.scale);
            page.setScaleY(this.scale);
            page.setTranslationX(((float) -16) * this.density);
        }
        if (zero < position && 1 > position) {
            page.setTranslationX(((float) -32) * this.density);
            page.setTranslationY(0.0f);
            page.setScaleX(this.scale);
            page.setScaleY(this.scale);
        }
        // Position exactly 1 is excluded by the open range just above, so it is handled separately
        // with the 32dp shift.
        if (1.0f == position) {
            page.setScaleX(this.scale);
            page.setScaleY(this.scale);
            page.setTranslationX(((float) -32) * this.density);
        }
    }
}

package com.sy277.app.core.data.model.nodata;

import androidx.annotation.DrawableRes;

/**
 * An "empty list" row: its image, its layout (1 fills the list, 2 is an in-page block) and top
 * padding in px.
 */
public class EmptyDataVo {

    private final int img;
    private int layout = 1;
    private int paddingTop;

    public EmptyDataVo(@DrawableRes int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }

    public int getLayout() {
        return layout;
    }

    public EmptyDataVo setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public EmptyDataVo setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }
}

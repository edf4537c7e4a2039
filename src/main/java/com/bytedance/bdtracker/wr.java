package com.bytedance.bdtracker;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout listener reporting EXPANDED (offset 0), COLLAPSED (scrolled the whole range) or
 * IDLE (in between) to onStateChanged, only when the state changes.
 */
public abstract class wr implements AppBarLayout.OnOffsetChangedListener {

    public enum a {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private a current = a.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a state;
        if (verticalOffset == 0) {
            state = a.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = a.COLLAPSED;
        } else {
            state = a.IDLE;
        }
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, a state);
}

package com.sy277.app.appstore.coin;

import com.bytedance.bdtracker.p40;
import com.bytedance.bdtracker.p50;
import com.bytedance.bdtracker.y50;

final class NoOpAction extends y50 implements p50<p40> {
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invoke_2() {
    }

    /**
     * This does nothing and returns p40.a, and the shared instance holds no state.
     */
    @Override
    public Object invoke() {
        invoke_2();
        return p40.a;
    }
}

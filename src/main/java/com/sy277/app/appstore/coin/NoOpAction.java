package com.sy277.app.appstore.coin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invoke_2() {
    }

    /**
     * This does nothing and returns Unit.INSTANCE, and the shared instance holds no state.
     */
    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one mutable string p that can never be null, since both the constructor and setP throw on
 * a null argument.
 */
package com.sy277.app1.model.game;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameCollectionImageHeaderVo {

    @NotNull
    private String p;

    public GameCollectionImageHeaderVo(@NotNull String p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        this.p = p;
    }

    @NotNull
    public final String getP() {
        return this.p;
    }

    public final void setP(@NotNull String p) {
        Intrinsics.checkParameterIsNotNull(p, "<set-?>");
        this.p = p;
    }
}

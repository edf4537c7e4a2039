package com.sy277.app1.model.game;

import com.bytedance.bdtracker.x50;

import org.jetbrains.annotations.NotNull;

public final class GameCollectionNormalHeaderVo {

    @NotNull
    private String p;

    public GameCollectionNormalHeaderVo(@NotNull String p) {
        x50.c(p, "p");
        this.p = p;
    }

    @NotNull
    public final String getP() {
        return this.p;
    }

    public final void setP(@NotNull String p) {
        x50.c(p, "<set-?>");
        this.p = p;
    }

}

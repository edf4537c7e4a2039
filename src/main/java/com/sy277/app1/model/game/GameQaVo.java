/*
 * Mutable holder of four ints, q, a, p and gameid, plus one string, ps. All five are set together
 * through the constructor and can then be changed one at a time through setters. Only ps is
 * checked: the constructor and setPs throw on null, while the int fields accept any value.
 */
package com.sy277.app1.model.game;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameQaVo {

    private int a;
    private int gameid;
    private int p;
    @NotNull
    private String ps;
    private int q;

    /**
     * Arguments come in the order q, a, p, ps, gameid, which differs from the order the fields are
     * declared in. Because four of the arguments are ints, swapping any two of them still
     * compiles.
     */
    public GameQaVo(int q, int a, int p, @NotNull String ps, int gameid) {
        Intrinsics.checkParameterIsNotNull(ps, "ps");
        this.q = q;
        this.a = a;
        this.p = p;
        this.ps = ps;
        this.gameid = gameid;
    }

    public final int getA() {
        return this.a;
    }

    public final int getGameid() {
        return this.gameid;
    }

    public final int getP() {
        return this.p;
    }

    @NotNull
    public final String getPs() {
        return this.ps;
    }

    public final int getQ() {
        return this.q;
    }

    public final void setA(int a) {
        this.a = a;
    }

    public final void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public final void setP(int p) {
        this.p = p;
    }

    public final void setPs(@NotNull String ps) {
        Intrinsics.checkParameterIsNotNull(ps, "<set-?>");
        this.ps = ps;
    }

    public final void setQ(int q) {
        this.q = q;
    }
}

package com.bytedance.bdtracker;

/**
 * Review-edition switches from the server's market-init answer: comments, downloads and trading.
 */
public final class jl {
    public static boolean a;
    public static boolean b;
    public static boolean c;

    private jl() {
    }
}

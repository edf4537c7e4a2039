package com.bytedance.bdtracker;

/**
 * Review-edition switches from the server's market-init answer: comments, downloads and trading.
 */
public final class MarketSwitches {
    public static boolean allowComment;
    public static boolean allowDownload;
    public static boolean allowTrading;

    private MarketSwitches() {
    }
}

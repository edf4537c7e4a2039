package com.bytedance.bdtracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the pay-event reporting to the analytics service (an outside service): each order
 * handed to a pay channel is recorded here (order number, amount, channel) instead of being sent.
 */
public final class PayEventReporter {
    private static final List<String[]> reported = Collections.synchronizedList(new ArrayList<>());

    private PayEventReporter() {
    }

    /** channel: "alipay", "wechat" or null (pay pages). */
    public static void report(String outTradeNo, int amount, String channel) {
        reported.add(new String[]{outTradeNo, String.valueOf(amount), channel});
    }

    /** The reported orders, oldest first: {out_trade_no, amount, channel}. */
    public static List<String[]> reported() {
        return new ArrayList<>(reported);
    }
}

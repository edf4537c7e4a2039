// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk), an outside billing service that
// can't be had here. It records the order string the app hands it and answers as a user who leaves
// Alipay's cashier without paying: resultStatus 6001 (cancelled). Only a test's own call (payNext)
// makes the next order answer 9000 (paid), after handing its order string to the test's notice (as
// Alipay notifies the merchant's server before the app hears back). Like the SDK, pay/payV2 block: call
// them off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    private static final List<String> orders = Collections.synchronizedList(new ArrayList<String>());
    private static Consumer<String> payNext;

    public PayTask(Activity activity) {
    }

    /** v1: "resultStatus={..};memo={..};result={..}" */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo") + "};result={"
                + result.get("result") + "}";
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        orders.add(orderInfo);
        Consumer<String> notice;
        synchronized (PayTask.class) {
            notice = payNext;
            payNext = null;
        }
        boolean paid = notice != null;
        if (paid) {
            notice.accept(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }

    /** The order strings handed over so far, oldest first. */
    public static List<String> orders() {
        return new ArrayList<>(orders);
    }

    /** For tests: the next order is paid. */
    public static void payNext() {
        payNext(order -> {
        });
    }

    /** For tests: the next order is paid; notice gets its order string first. */
    public static synchronized void payNext(Consumer<String> notice) {
        payNext = notice;
    }
}

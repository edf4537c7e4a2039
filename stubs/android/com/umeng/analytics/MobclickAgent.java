// Stand-in for Umeng analytics (com.umeng.umsdk:common), an outside service the registry doesn't
// serve: reportError records the error here instead of sending it.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    private static final List<Throwable> reportedErrors = Collections.synchronizedList(new ArrayList<Throwable>());

    public static void reportError(Context context, Throwable error) {
        reportedErrors.add(error);
    }

    /** The errors reported so far, oldest first. */
    public static List<Throwable> getReportedErrors() {
        return new ArrayList<>(reportedErrors);
    }
}

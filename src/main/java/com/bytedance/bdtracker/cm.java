package com.bytedance.bdtracker;

import java.util.Map;
import java.util.TreeMap;

/**
 * The request params as they are posted: form fields, one per param.
 */
public class cm {
    public static Map<String, String> b(TreeMap<String, String> params) {
        return params;
    }
}

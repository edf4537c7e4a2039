package com.bytedance.bdtracker;

import java.util.Map;
import java.util.TreeMap;

/**
 * The request params as they are posted: form fields, one per param.
 */
public class FormFields {
    public static Map<String, String> of(TreeMap<String, String> params) {
        return params;
    }
}

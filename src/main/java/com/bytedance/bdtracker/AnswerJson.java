package com.bytedance.bdtracker;

/**
 * Hook on an answer's JSON before it is parsed into its Vo; the server's JSON already has the Vo's shape.
 */
public class AnswerJson {
    public static String beforeParse(String json) {
        return json;
    }
}

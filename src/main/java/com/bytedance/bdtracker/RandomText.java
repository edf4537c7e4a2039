/*
 * Builds random strings from a 62-character alphabet with one shared Random.
 */
package com.bytedance.bdtracker;

import java.util.Random;

/**
 * Random text.
 */
public final class RandomText {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    private RandomText() {
    }

    /** A random string of len letters and digits. */
    public static String create(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // nextInt(62) gives an index from 0 to 61. A len of 0 returns "".
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}

package com.bytedance.bdtracker;

/**
 * Kotlin's DefaultConstructorMarker: a parameter type only, always passed as null.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}

/*
 * Turns epoch-millisecond timestamps into text using a new SimpleDateFormat with Chinese locale
 * per call; the top-level form delegates to the extension.
 */
package com.sy277.app1

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间戳格式化
 */
fun Long.parseTime(pattern: String = "yyyy-MM-dd"): String {
    return SimpleDateFormat(pattern, Locale.CHINA).format(
        Date(this)
    )
}

/**
 * 时间戳格式化 (the same, called as parseTime(millis))
 */
@JvmName("parseTimeOf")
fun parseTime(millis: Long, pattern: String = "yyyy-MM-dd"): String = millis.parseTime(pattern)

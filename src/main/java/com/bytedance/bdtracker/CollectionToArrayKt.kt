package com.bytedance.bdtracker

import java.util.Arrays

/**
 * Shared zero-length result, so empty collections allocate nothing.
 */
private val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

// Copies the collection into a new array, growing it if the iterator yields more elements than size reported.
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY

    val result = iterator()

    // size can be nonzero while the iterator yields nothing, for example after a concurrent
    // removal.
    if (!result.hasNext()) return EMPTY

    var rv = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        rv[index++] = result.next()
        if (index >= rv.size) {
            if (!result.hasNext()) return rv
            // Grows by about 1.5x: index 4 gives 13 ushr 1 = 6. The result is at most index only
            // when index*3+1 wraps past 32 bits, and then the length is capped at Int.MAX_VALUE -
            // 2.
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            rv = Arrays.copyOf(rv, newSize)
        } else if (!result.hasNext()) {
            // Fewer elements than size reported: size 5 with 3 yielded returns length 3.
            return Arrays.copyOf(rv, index)
        }
    }
}

// Copies the collection into the given array when it fits, otherwise into a new array of the same component type.
fun Collection<*>.toTypedArray(array: Array<Any?>?): Array<Any?> {
    // A null array throws here.
    var result = array!!
    val size = this.size
    var index = 0
    if (size == 0) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
    } else {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            // Try to use the provided array if it fits
            var rv = if (size <= result.size) {
                result as Array<Any?>
            } else {
                // The new array keeps the argument's runtime component type.
                java.lang.reflect.Array.newInstance(result::class.java.componentType, size) as Array<Any?>
            }
            while (true) {
                rv[index++] = iterator.next()
                if (index >= rv.size) {
                    if (!iterator.hasNext()) {
                        result = rv
                        break
                    }
                    // Too many elements -- do manual grow.
                    // Use whatever array we are growing.
                    var newSize = (index * 3 + 1).ushr(1)
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    rv = Arrays.copyOf(rv, newSize)
                } else if (!iterator.hasNext()) {
                    if (rv === result) {
                        // The caller's array is reused, so a null after the last element marks the
                        // end. Later slots keep their old values.
                        result[index] = null
                    } else {
                        val array = Arrays.copyOf(rv, index)
                        result = array as Array<Any?>
                    }
                    break
                }
            }
        } else {
            if (result.isNotEmpty()) {
                result[0] = null
            }
        }
    }
    return result
}

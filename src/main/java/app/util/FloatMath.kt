/*
 * Float max and min over one or more values, folded pairwise with Math.max and Math.min. Any NaN
 * argument makes the result NaN.
 */
package app.util

fun maxOf(a: Float, vararg other: Float): Float {
    var max = a
    for (value in other) {
        max = Math.max(max, value)
    }
    return max
}

fun minOf(a: Float, vararg other: Float): Float {
    var min = a
    for (value in other) {
        min = Math.min(min, value)
    }
    return min
}

/*
 * Packs a width and a height as two Float bit patterns in one Long, with width in the high 32 bits
 * and height in the low 32. Reading width or height throws IllegalStateException when the value
 * equals Unspecified, so minDimension and isEmpty throw too, while toString checks first.
 */
package app.geometry

import kotlin.math.min

@JvmInline
value class SizeValue(private val packedValue: Long) {
    companion object {
        val Zero: Long = SizePacking.pack(0.0f, 0.0f)
        val Unspecified: Long = SizePacking.pack(Float.NaN, Float.NaN)
    }

    val width: Float
        get() {
            check(packedValue != Unspecified) { "Size is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    val height: Float
        get() {
            check(packedValue != Unspecified) { "Size is unspecified" }
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    /**
     * Uses absolute values, so a size of (3, -5) gives 3.
     */
    val minDimension: Float
        get() = min(kotlin.math.abs(width), kotlin.math.abs(height))

    val isEmpty: Boolean
        get() = width <= 0f || height <= 0f

    override fun toString(): String =
        if (packedValue != Unspecified) {
            "Size(${NumberFormatting.toFixed(width, 1)}, ${NumberFormatting.toFixed(height, 1)})"
        } else {
            "Size.Unspecified"
        }
}

package units

/**
 * Text size packed into a single [Long]: the unit type sits in bits 32..39 and the float
 * value in the low 32 bits.
 */
@JvmInline
value class TextUnit internal constructor(private val packedValue: Long) {
    /** Unit type bits, still shifted into place. */
    val rawType: Long get() = packedValue and 0xff00000000L

    /**
     * Bits 32..39 index TextUnitTypes, so only 0 to 2 are valid; a larger index throws.
     */
    val type: TextUnitType get() = TextUnitTypes[(rawType ushr 32).toInt()]

    /**
     * The low 32 bits are read back as a float's raw bits.
     */
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    companion object {
        // The order must match TextUnitType: Unspecified 0, Sp 1, Em 2.
        private val TextUnitTypes = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

        /**
         * [TextUnit] of [TextUnitType.Unspecified] type (i.e. it has no unit specified)
         * and a NaN [value].
         */
        val Unspecified = pack(0L, Float.NaN)
    }

    override fun toString(): String = when (type) {
        TextUnitType.Unspecified -> "Unspecified"
        TextUnitType.Sp -> "$value.sp"
        TextUnitType.Em -> "$value.em"
        else -> "Invalid"
    }
}

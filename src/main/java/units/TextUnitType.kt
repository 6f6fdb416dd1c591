package units

/**
 * packedValue already sits in bits 32..39, so it can be or-ed with a float's bits. Sp is 1 and Em
 * is 2 after shifting right by 32.
 */
@JvmInline
value class TextUnitType internal constructor(val packedValue: Long) {
    companion object {
        /**
         * When this is used for packing or unpacking, the [TextUnitType] is `Unspecified`.
         */
        val Unspecified = TextUnitType(0L)

        /**
         * When this is used for packing or unpacking, the [TextUnitType] is `Sp`.
         */
        val Sp = TextUnitType(0x100000000L)

        /**
         * When this is used for packing or unpacking, the [TextUnitType] is `Em`.
         */
        val Em = TextUnitType(0x200000000L)
    }

    override fun toString(): String = when (this) {
        Unspecified -> "Unspecified"
        Sp -> "Sp"
        Em -> "Em"
        else -> "Invalid"
    }
}

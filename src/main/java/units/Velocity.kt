package units

/**
 * Represents the velocity in pixels per second, packed as two floats (x in the high
 * 32 bits, y in the low 32 bits).
 */
@JvmInline
value class Velocity(val packedValue: Long) {
    /**
     * toInt keeps only the low 32 bits, so shr's sign extension has no effect.
     */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    fun copy(x: Float = this.x, y: Float = this.y): Velocity = Velocity(x, y)

    /**
     * Each axis is computed on its own and then repacked. For example, (3, 4) minus (1, 1) gives
     * (2, 3).
     */
    operator fun minus(other: Velocity): Velocity = Velocity(x - other.x, y - other.y)

    operator fun plus(other: Velocity): Velocity = Velocity(x + other.x, y + other.y)

    operator fun times(operand: Float): Velocity = Velocity(x * operand, y * operand)

    companion object {
        val Zero = Velocity(0.0f, 0.0f)
    }

    override fun toString() = "($x, $y) px/sec"
}

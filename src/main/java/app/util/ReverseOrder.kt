package app.util

internal object ReverseOrder: Comparator<Comparable<Any?>> {
    /** Returns the natural ordering of objects. */
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder

    /**
     * The arguments are swapped to reverse the order. reversed() returns NaturalOrder, so
     * reversing twice gives the original object.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
}

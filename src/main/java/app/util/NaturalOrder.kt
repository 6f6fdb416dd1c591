package app.util

internal object NaturalOrder: Comparator<Comparable<Any?>> {
    /** Returns the reverse of the natural ordering of objects. */
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder

    /**
     * Delegates to a.compareTo(b). reversed() returns the shared ReverseOrder object, not a
     * wrapper.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
}

package app.modifier

/**
 * Uses a growable IntArray as a stack of fixed-width records. pushWithOffset writes triples (two
 * values shifted by offset, then the offset itself), push writes four raw values, and get and pop
 * read single ints. sort orders the buffer as triples by first value and then second value, using
 * an in-place quicksort over the start indexes of the triples.
 */
private class IntTripleStack(initialCapacity: Int) {
    private var data = IntArray(initialCapacity)
    var size: Int = 0
        private set

    val hasItems: Boolean
        get() = size != 0

    operator fun get(index: Int) = data[index]

    fun pop() = data[--size]

    fun pushWithOffset(v0: Int, v1: Int, offset: Int) {
        val idx = size
        val newSize = idx + 3
        // Capacity doubles whenever the new size reaches the array length.
        if (newSize >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        // For example, (5, 9) with offset 10 stores 15, 19 and 10.
        data[idx] = v0 + offset
        data[idx + 1] = v1 + offset
        data[idx + 2] = offset
        size = newSize
    }

    fun push(v0: Int, v1: Int, v2: Int, v3: Int) {
        val idx = size
        val newSize = idx + 4
        if (newSize >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[idx] = v0
        data[idx + 1] = v1
        data[idx + 2] = v2
        data[idx + 3] = v3
        size = newSize
    }

    fun sort() {
        // quickSort moves whole triples, so the size must divide evenly into them.
        check(size % 3 == 0) { "Array size not a multiple of 3" }
        if (size <= 3) return // If there's just 1 item, it's sorted. We're done.
        // to is the start index of the last triple; for example, size 9 gives 6.
        quickSort(0, size - 3, 3)
    }

    private fun quickSort(from: Int, to: Int, step: Int) {
        // Simple quick-sort algorithm modified to sort intervals of length 'step'.
        if (from >= to) return
        val pivotIdx = partition(from, to, step)
        quickSort(from, pivotIdx - step, step)
        quickSort(pivotIdx + step, to, step)
    }

    // [1, 2, 3, 4, 5, 6], with "step" 2, means [(1, 2), (3, 4), (5, 6)]
    private fun partition(from: Int, to: Int, step: Int): Int {
        // Lomuto partition with the triple at to as pivot: triples less than or equal to it are
        // swapped forward, then the pivot is placed just after them and its index is returned.
        var i = from - step
        for (j in from until to step step) {
            if (j.lessThan(to)) {
                i += step
                swapTriples(i, j)
            }
        }
        i += step
        swapTriples(i, to)
        return i
    }

    // Compare the pair starting at [this] against the pair starting at [other]
    private fun Int.lessThan(other: Int): Boolean =
        data[this] < data[other] || (data[this] == data[other] && data[this + 1] <= data[other + 1])

    private fun swapTriples(i1: Int, i2: Int) {
        data.swap(i1, i2)
        data.swap(i1 + 1, i2 + 1)
        data.swap(i1 + 2, i2 + 2)
    }
}

/*
 * Immutable holder of two ints, set once in the constructor and read back through getFirst and
 * getSecond.
 */
package ui.semantics;

public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}

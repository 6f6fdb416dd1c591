/*
 * Describes a scroll axis with two suppliers, the current value and its maximum, plus a
 * reverse-scrolling flag. The suppliers are stored, not invoked, except in toString.
 */
package ui.semantics;

import functions.Function0;

public final class ScrollAxisRange {
    private final Function0 value;
    private final Function0 maxValue;
    private final boolean reverseScrolling;

    public ScrollAxisRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public final Function0 getMaxValue() {
        return this.maxValue;
    }

    public final boolean isReverseScrolling() {
        return this.reverseScrolling;
    }

    public final Function0 getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Invokes both suppliers at call time, so the text shows current values; each must return
        // a Number or the cast throws ClassCastException.
        return "ScrollAxisRange(value=" + ((Number)this.value.invoke()).floatValue() + ", maxValue=" + ((Number)this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }
}

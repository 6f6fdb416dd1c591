/*
 * Helpers for semantics modifiers: a process-wide id counter and functions that append an
 * AppendedSemanticsElement to a ModifierChain.
 */
package ui.semantics;

import modifier.ModifierChain;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import functions.EventClickListener;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiersKt {


    private static AtomicInteger idCounter = new AtomicInteger(0);

    public static final int nextUniqueId() {
        // addAndGet keeps increments atomic across threads; the counter starts at 0, so the first
        // id returned is 1.
        return idCounter.addAndGet(1);
    }

    public static final ModifierChain appendSemantics(ModifierChain $this$appendSemantics, boolean mergeDescendants, EventClickListener properties) {
        return $this$appendSemantics.then(new AppendedSemanticsElement(mergeDescendants, properties));
    }

    public static ModifierChain appendSemantics$default(ModifierChain $this$appendSemantics, boolean mergeDescendants, EventClickListener properties, int defaultsMask, Object marker) {
        // Bit 0 of defaultsMask marks mergeDescendants as omitted and replaces it with false; e.g.
        // mask 1 forces false, while mask 0 keeps the passed value.
        if ((defaultsMask & 1) != 0) {
            mergeDescendants = false;
        }
        return appendSemantics($this$appendSemantics, mergeDescendants, properties);
    }
}

package app.scroll;

import coroutines.Continuation;
import layout.LayoutNode;
import functions.Function0;

/**
 * The default from BringIntoViewUtils finishes at once and returns Unit.
 */
public interface BringIntoViewResponder {
    /**
     * Brings the rectangle supplied by {@code boundsProvider}, relative to {@code node}, into view.
     */
    Object bringChildIntoView(LayoutNode node, Function0 boundsProvider, Continuation c);
}

/*
 * A mutable semantics modifier node holding enabled and focusable flags and an action;
 * applySemantics passes its receiver to that action.
 */
package ui.semantics;

import app.modifier.SemanticsModifier;

import functions.EventClickListener;

public final class SemanticsNode extends modifier.ModifierChain.BaseNode implements SemanticsModifier {
    private boolean enabled;
    private boolean focusable;

    private EventClickListener action;

    public SemanticsNode(boolean enabled, boolean focusable, EventClickListener action) {
        this.enabled = enabled;
        this.focusable = focusable;
        this.action = action;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Replaces the action used by later applySemantics calls; focusable has no setter, so it keeps
     * its constructed value.
     */
    public final void setAction(EventClickListener action) {
        this.action = action;
    }

    @Override
    public boolean isFocusable() {
        return focusable;
    }

    @Override
    public void applySemantics(SemanticsListener semanticsPropertyReceiver) {
        // A null action, whether set through the constructor or setAction, makes this throw
        // NullPointerException.
        this.action.invoke(semanticsPropertyReceiver);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}

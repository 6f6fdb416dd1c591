/*
 * A semantics modifier node that adds no properties: applySemantics ignores its receiver, and
 * focusability and enabled state come from SemanticsModifierDefaults.
 */
package ui.semantics;

import app.modifier.SemanticsModifier;
import app.modifier.SemanticsModifierDefaults;

public final class EmptySemanticsNode extends modifier.ModifierChain.BaseNode implements SemanticsModifier {
    @Override
    public boolean isFocusable() {
        return SemanticsModifierDefaults.isFocusable(this);
    }

    @Override
    public boolean isEnabled() {
        return SemanticsModifierDefaults.isEnabled(this);
    }

    @Override
    public void applySemantics(SemanticsListener semanticsPropertyReceiver) {}
}

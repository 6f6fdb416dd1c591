/*
 * Marks a modifier chain element that exposes a SemanticsConfiguration.
 */
package ui.semantics;

public interface SemanticsHolder  extends modifier.ModifierChain.NodeElement {
    SemanticsConfiguration getSemanticsConfig();

}

/*
 * Callback that receives a SemanticsTarget together with an untyped value.
 */
package ui.semantics;

public interface SemanticsListener {
    void onEvent(SemanticsTarget target, Object value);
}

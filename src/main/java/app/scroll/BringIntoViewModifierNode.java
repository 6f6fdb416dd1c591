/*
 * Base modifier node that can bring content into view. It remembers its layout node through
 * LayoutAware.setNode and looks up a BringIntoViewResponder through a modifier local. When none is
 * found, it falls back to a default responder built from this node. Modifier-local reads and
 * provided values are delegated to ModifierLocalModifierNode helpers.
 */
package app.scroll;

import layout.LayoutNode;
import app.modifier.BringIntoViewOwner;
import app.modifier.LayoutAware;
import modifier.LayoutAwareDefaults;
import modifierlocal.ModifierLocal;
import modifierlocal.ModifierLocalConsumer;
import modifierlocal.ModifierLocalModifierNode;
import modifierlocal.ProvidedValues;
import ui.ModifierNodes.BaseNode;

public abstract class BringIntoViewModifierNode extends BaseNode implements ModifierLocalConsumer, LayoutAware, BringIntoViewOwner {
    /**
     * Built once per node with this node as owner, so the fallback looks up its host view through
     * this node.
     */
    private final BringIntoViewResponder defaultResponder = BringIntoViewUtils.createResponder(this);
    private LayoutNode node;

    private final BringIntoViewResponder findResponder() {
        return (BringIntoViewResponder) getModifierLocal(BringIntoViewResponderLocalKt.getBringIntoViewResponder());
    }

    protected final LayoutNode getAttachedNode() {
        LayoutNode node = this.node;
        // Returns null before setNode runs and also once the node is detached, so callers must
        // handle null.
        return (node == null || !node.isAttached())
            ? null
            : node;
    }

    protected final BringIntoViewResponder getBringIntoViewResponder() {
        BringIntoViewResponder maybeResponder = findResponder();

        // A responder found through the modifier local takes precedence; otherwise the per-node
        // default is used.
        return maybeResponder == null ? defaultResponder : maybeResponder;
    }

    @Override
    public void setNode(LayoutNode layoutNode) {
        this.node = layoutNode;
    }

    @Override
    public void setSize(long size) {
        LayoutAwareDefaults.setSizeDefault(this, size);
    }

    @Override
    public ProvidedValues getProvidedValues() {
        return ModifierLocalModifierNode.getProvidedValues(this);
    }

    @Override
    public Object getModifierLocal(ModifierLocal modifierLocal) {
        return ModifierLocalModifierNode.getModifierLocal(this, modifierLocal);
    }
}

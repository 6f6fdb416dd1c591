package app.scroll;

import layout.LayoutNode;
import app.geometry.Rect2;

/**
 * Translates a rectangle by the top-left corner of the bounding box of {@code root}
 * as measured from {@code source}.
 */
abstract public class RectUtils {
    public static final Rect2 transformToRoot(LayoutNode source, LayoutNode root, Rect2 rect) {
        return RectUtils.transformRect(source, root, rect);
    }

    private static final Rect2 transformRect(LayoutNode layoutNode, LayoutNode root, Rect2 localRect) {
        // Only the offset is applied and the size stays the same. For example, (0,0,10,10) with
        // top-left (5,3) becomes (5,3,15,13).
        return localRect.translate(layoutNode.localBoundingBoxOf(root, false).getTopLeft());
    }
}

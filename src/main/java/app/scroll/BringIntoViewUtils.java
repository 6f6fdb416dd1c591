/*
 * Converts geometry rectangles to Android Rects and builds the default responder, which asks the
 * host Android View to show a child's bounds on screen.
 */
package app.scroll;

import lang.Unit;
import coroutines.Continuation;
import layout.LayoutNode;
import layout.NodeUtils;
import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.platform.a0_2;
import app.geometry.Rect2;
import app.modifier.BringIntoViewOwner;
import modifier.LocalLookup;
import functions.Function0;

abstract public class BringIntoViewUtils {
    public static final Rect toRect(Rect2 rect) {
        return toAndroidRect(rect);
    }

    public static final BringIntoViewResponder createResponder(final BringIntoViewOwner owner) {
        return new BringIntoViewResponder() {
            @Override
            public final Object bringChildIntoView(LayoutNode node, Function0 boundsProvider, Continuation c) {
                // The host view is read from the owner using the key returned by a0_2.k().
                View view = (View) LocalLookup.read(owner, a0_2.k());
                long positionInRoot = NodeUtils.offsetOf(node);
                Rect2 bounds = (Rect2) boundsProvider.invoke();
                Rect2 boundsInRoot;
                if (bounds != null) {
                    // The provider gives bounds relative to node; translating by the node's offset
                    // in the root gives root coordinates. For example, bounds (0,0,50,20) at
                    // offset (100,300) become (100,300,150,320).
                    boundsInRoot = bounds.translate(positionInRoot);
                } else {
                    boundsInRoot = null;
                }

                if (boundsInRoot != null) {
                    // The false argument makes the request not immediate, so the view may scroll
                    // smoothly.
                    view.requestRectangleOnScreen(BringIntoViewUtils.toRect(boundsInRoot), false);
                }
                // Returns Unit at once without suspending; when the provider returns null, no
                // request is made.
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * The (int) casts drop fractions toward zero, so 10.7 becomes 10 and -2.5 becomes -2.
     */
    private static final Rect toAndroidRect(Rect2 rect2) {
        return new Rect(
            (int) rect2.getLeft(),
            (int) rect2.getTop(),
            (int) rect2.getRight(),
            (int) rect2.getBottom()
        );
    }
}

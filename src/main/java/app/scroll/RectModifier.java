/*
 * Contract for offsetting a rectangle and for a suspending request to show a local rectangle.
 */
package app.scroll;

import coroutines.Continuation;
import app.geometry.Rect2;
import functions.Function0;

public interface RectModifier {
    Rect2 offsetRect(Rect2 source);

    Object bringIntoView(final Function0 localRect, Continuation c);
}

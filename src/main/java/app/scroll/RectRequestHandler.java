/*
 * Single suspending callback that handles a request to show a given rectangle.
 */
package app.scroll;

import coroutines.Continuation;
import app.geometry.Rect2;

public interface RectRequestHandler {
    Object performRequest(Rect2 rectRequested, Continuation c);
}

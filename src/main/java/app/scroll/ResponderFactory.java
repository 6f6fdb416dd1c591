/*
 * Returns a new DefaultRectRequestHandler on every call to createDefaultResponder.
 */
package app.scroll;

abstract public class ResponderFactory {
    public static final RectRequestHandler createDefaultResponder() {
        return new DefaultRectRequestHandler();
    }
}

/*
 * One mutable static int identifier for the main layout.
 */
package app.res;

public abstract class LayoutIds {

    public static int LAYOUT_MAIN = 2130903041;

}

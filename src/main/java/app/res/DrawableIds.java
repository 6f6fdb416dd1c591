/*
 * One mutable static int identifier for the primary icon drawable.
 */
package app.res;

public abstract class DrawableIds {

    public static int ICON_PRIMARY = 2131230993;

}

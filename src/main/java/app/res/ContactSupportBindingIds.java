/*
 * Four mutable static int identifiers for colors, kept in one abstract holder.
 */
package app.res;

public abstract class ContactSupportBindingIds {

    public static int COLOR_ONE = 2131558429;

    public static int COLOR_TWO = 2131558479;

    public static int COLOR_THREE = 2131558499;

    public static int COLOR_FOUR = 2131558503;

}

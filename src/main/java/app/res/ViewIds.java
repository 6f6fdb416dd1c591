/*
 * Five mutable static int identifiers for views, grouped in one abstract holder.
 */
package app.res;

public abstract class ViewIds {

    public static int VIEW_ONE = 2131361938;

    public static int VIEW_TWO = 2131361983;

    public static int VIEW_THREE = 2131361986;

    public static int VIEW_FOUR = 2131362141;

    public static int VIEW_FIVE = 2131362405;

}

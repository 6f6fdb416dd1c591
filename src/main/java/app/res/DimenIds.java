/*
 * One mutable static int identifier for a default dimension.
 */
package app.res;

public abstract class DimenIds {

    public static int DIMEN_DEFAULT = 2131820544;

}

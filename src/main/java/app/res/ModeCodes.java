/*
 * Constant int codes naming no mode, an on mode and a maximum.
 */
package app.res;

public abstract class ModeCodes {

    public static final int MODE_NONE = 0;

    public static final int MODE_ON = 1;

    public static final int MODE_MAX = 13;

}

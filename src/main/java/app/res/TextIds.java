/*
 * Two mutable static int identifiers for title and subtitle text.
 */
package app.res;

public abstract class TextIds {

    public static int TEXT_TITLE = 2132017273;

    public static int TEXT_SUBTITLE = 2132017274;

}

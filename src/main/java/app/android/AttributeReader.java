package app.android;

import android.content.Context;
import android.content.res.TypedArray;

/** Utility for reading typed attribute values from Android style attributes. */
public abstract class AttributeReader {

    /** Returns an integer value for the specified attribute on the context's theme. */
    public static int getIntegerAttribute(Context context, int attributeId, int defaultValue) {

        // The TypedArray must be recycled after reading; the value is copied out before recycle so
        // it stays valid.
        TypedArray attributes = context.obtainStyledAttributes(new int[] {attributeId});
        // Index 0 matches the single attribute requested; defaultValue is used when the theme does
        // not define it.
        int value = attributes.getInteger(0, defaultValue);
        attributes.recycle();
        return value;
    }
}

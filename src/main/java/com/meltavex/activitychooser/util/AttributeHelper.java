/*
 * Reads one integer attribute from the context's current theme and falls back to a default when it
 * is unset.
 */
package com.meltavex.activitychooser.util;

import android.content.Context;
import android.content.res.TypedArray;

public final class AttributeHelper {

    private AttributeHelper() {}

    public static int getIntegerFromAttribute(
            Context context, int attributeId, int defaultValue) {

        TypedArray typedArray = context.obtainStyledAttributes(new int[]{ attributeId });

        int attributeValue = typedArray.getInteger(0, defaultValue);

        // The TypedArray must be recycled after the read and not used again.
        typedArray.recycle();
        return attributeValue;
    }
}

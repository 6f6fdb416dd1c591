/*
 * Picks the constraint dimension along the given axis: height from the packed size when
 * orientation is Vertical, and width for any other orientation.
 */
package ui.layout;

import bringintoview.Orientation;

import constraints.Constraints;

import units.PackedSize;

public abstract class OrientationSizes {

    public static final int getMainAxisSize(Constraints $this$mainAxisSize, Orientation orientation) {
        return orientation == Orientation.Vertical ? PackedSize.getHeight($this$mainAxisSize.getPacked()) : PackedSize.getWidth($this$mainAxisSize.getPacked());
    }

}

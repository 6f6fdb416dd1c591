package app.geometry2;

/**
 * Immutable rectangle dimensions - width x height
 */
public final class Size2 {
    /**
     * Dimensions are stored as given; negative or zero values are kept without any check.
     */
    private final int width;
    private final int height;

    public Size2(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return height of the rectangle
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * @return width of the rectangle
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * Two sizes are equal only when both width and height match; any non-Size2 argument is never
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (o instanceof Size2) {
            Size2 size2 = (Size2) o;
            return width == size2.width && height == size2.height;
        }

        return false;
    }

    /**
     * Rotating width by 16 bits keeps 3x5 and 5x3 apart: 3x5 hashes to 196613, 5x3 to 327683.
     */
    @Override
    public int hashCode() {
        // width rotated by 16 bits, mixed with height
        return (this.width >>> 16 | this.width << 16) ^ this.height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

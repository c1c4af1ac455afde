/*
 * Immutable float width and height with a default of 1 by 1; toString joins them with "x", so 2 by
 * 3 prints 2.0x3.0.
 */
package dark;

public class FloatSize {
    private final float width;
    private final float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public FloatSize() {
        this(1f, 1f);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}

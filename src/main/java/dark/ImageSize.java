/*
 * Immutable pair of two int values kept under the names width and height.
 */
package dark;

public final class ImageSize {

    private final int width;
    private final int height;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

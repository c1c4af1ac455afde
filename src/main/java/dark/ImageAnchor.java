/*
 * Three anchor choices for an image: CENTER, TOP_LEFT and BOTTOM_RIGHT.
 */
package dark;

public enum ImageAnchor {
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT
}

/*
 * Holds a one-element attribute array, which getStyleAttrs returns itself, not a copy.
 */
package dark;

public final class StyleAttrs {

    private static final int[] styleAttrs = new int[] {
            AppResourceIds.LayoutIds.layoutMain
    };

    public static final int[] getStyleAttrs() {
        return styleAttrs;
    }

}

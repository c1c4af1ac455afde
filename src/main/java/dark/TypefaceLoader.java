package dark;

import android.graphics.Typeface;

/**
 * Loads a [Typeface] instance given the name of the typeface as [String]. The lookup
 * for the typeface is customizable.
 * @suppress
 */
public class TypefaceLoader {


    /**
     * This base lookup always returns null; subclasses may override it.
     */
    public Typeface loadTypeface(String name) {
        return null;
    }

    public String findFontPath(String typeface) {
        return null;
    }
}

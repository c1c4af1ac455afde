package dark;

import android.graphics.Color;

/** Reads the badge colours that the server sends as colour strings such as "#00AA13". */
public final class StoreDefaults implements IntResolver {
    /** The colour the string names, or the fallback when it is missing or not a colour. */
    @Override
    public int resolve(String key, int fallback) {
        if (key == null) {
            return fallback;
        }
        try {
            return Color.parseColor(key);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}

package dark;

/**
 * The app's second table of hidden class references, read by DwarfComponent and LMAssets. Like
 * ClassLookup, its encoded entries are not decoded here, so every lookup fails and the callers'
 * reflective paths end in their own error handling.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object lookupClass(int index, int length, char key) {
        throw new UnsupportedOperationException("hidden class reference " + index + " is not decoded");
    }

    public static Object resolveClass(int index, int length, char key) {
        return lookupClass(index, length, key);
    }
}

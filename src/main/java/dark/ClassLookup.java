package dark;

/**
 * The app's table of hidden class references. Its encoded entries are not decoded here, so every
 * lookup fails; the callers' reflective paths end in their own error handling.
 */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static Object lookup(int index, int length, char key) {
        throw new UnsupportedOperationException("hidden class reference " + index + " is not decoded");
    }
}

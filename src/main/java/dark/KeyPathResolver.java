package dark;

/**
 * Number helpers of the animation contents.
 */
public final class KeyPathResolver {

    private KeyPathResolver() {
    }

    /** The value at progress between a (0) and b (1). */
    public static float lerp(float a, float b, float progress) {
        return a + progress * (b - a);
    }
}

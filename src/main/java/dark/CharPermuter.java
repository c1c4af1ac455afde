package dark;

/**
 * The first step of the app's hidden-string decoding, which permutes the encoded characters by a
 * key. The strings stay hidden: nothing is permuted here, so every decoding fails and the callers'
 * paths end in their own error handling.
 */
public final class CharPermuter {
    private CharPermuter() {
    }

    public static char[] permute(long key, char[] encoded) {
        throw new UnsupportedOperationException("hidden string is not decoded");
    }
}

package dark;

/**
 * Resolves String keys to integer values.
 */
public interface IntResolver {
    int resolve(String key, int fallback);
}

/*
 * Declares the app's preference store, with typed put and get pairs, generic object reads by
 * reflected Type, key checks, a full dump, removal and clearing. Each getter takes the value
 * returned when the key is absent. DefaultImpls gives static helpers that pick that fallback from
 * a bit mask before calling the store.
 */
package dark;

import java.lang.reflect.Type;
import java.util.Map;

/** A named key-value store of the app's preferences; objects are kept as JSON. */
public interface AppGlobalPreferences {
    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void put(String key, Object value);

    /** The value stored under key read back as type, or null when there is none. */
    <T> T get(String key, Type type);

    void putObject(String key, Object value);

    <T> T getObject(String key, Type type);

    void setLong(String key, long value);

    void setString(String key, String value);

    long readLong(String key, long defaultValue);

    boolean contains(String key);

    Map<String, ?> getAll();

    void remove(String key);

    void clear();

    final class DefaultImpls {
        /**
         * When bit 2 of mask is set, the caller's defaultValue is dropped and the empty string is
         * used instead. For example, mask 2 with "x" reads with "". With mask 0, "x" is passed
         * through. The marker argument is never read.
         */
        public static String getString(AppGlobalPreferences prefs, String key, String defaultValue, int mask, Object marker) {
            return prefs.getString(key, (mask & 2) != 0 ? "" : defaultValue);
        }

        public static boolean getBoolean(AppGlobalPreferences prefs, String key, boolean defaultValue, int mask, Object marker) {
            // With bit 2 set, the fallback is false, whatever defaultValue is. Otherwise
            // defaultValue is passed through. The long and int helpers below apply the same rule
            // with 0.
            return prefs.getBoolean(key, (mask & 2) == 0 && defaultValue);
        }

        public static long getLong(AppGlobalPreferences prefs, String key, long defaultValue, int mask, Object marker) {
            return prefs.getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
        }

        public static int getInt(AppGlobalPreferences prefs, String key, int defaultValue, int mask, Object marker) {
            return prefs.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
        }
    }
}

/*
 * Typed reader of string, long, int and boolean settings by key, each with a default from the
 * caller, plus a locale-specific lookup that returns a LocalizedResult. DefaultImpls holds static
 * bridges in the Kotlin default-argument form: a bitmask marks which arguments were omitted, and a
 * non-null marker object is rejected.
 */
package dark;

import java.util.Locale;

public interface SettingsReader {

    // Fills in the default value when bit 2 of the mask marks the argument as omitted.
    public static final class DefaultImpls {
        /**
         * A mask of 2 replaces the passed default with an empty string, so readString(r, k, "x",
         * 2, null) reads with "", while mask 0 keeps "x". Other bits have no effect.
         */
        public static String readString(SettingsReader reader, String key, String defaultValue, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which these bridges
            // reject by throwing instead of reading.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readString");
            }
            if ((mask & 2) != 0) {
                defaultValue = "";
            }
            return reader.readString(key, defaultValue);
        }

        public static long readLong(SettingsReader reader, String key, long defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readLong");
            }
            // An omitted long default becomes 0; the int bridge does the same, and the boolean
            // bridge uses false.
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return reader.readLong(key, defaultValue);
        }

        public static int readInteger(SettingsReader reader, String key, int defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readInteger");
            }
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return reader.readInteger(key, defaultValue);
        }

        public static boolean readBoolean(SettingsReader reader, String key, boolean defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readBoolean");
            }
            if ((mask & 2) != 0) {
                defaultValue = false;
            }
            return reader.readBoolean(key, defaultValue);
        }
    }

    String readString(String key, String defaultValue);

    long readLong(String key, long defaultValue);

    int readInteger(String key, int defaultValue);

    boolean readBoolean(String key, boolean defaultValue);

    <T> FirebaseConfigManager.LocalizedResult<T> readLocalized(String key, Locale locale, Class<T> cls);
}

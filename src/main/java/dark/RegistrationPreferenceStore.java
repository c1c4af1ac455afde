/*
 * Contract for a store of long and string values by key, where each read takes a fallback value,
 * plus a clear operation. The nested PreferenceStoreDefaults helpers call the read methods with a
 * default fallback in place of the caller's. They throw UnsupportedOperationException whenever
 * handler is non-null.
 */
package dark;

public interface RegistrationPreferenceStore {
    long readLong(String key, long defaultValue);

    String readString(String key, String defaultValue);

    void writeLong(String key, long value);

    void writeString(String key, String value);

    void clear();

    /* DefaultImpls: fill in the default second argument when bit 2 of the mask is set */
    public final class PreferenceStoreDefaults {
        /**
         * The passed defaultValue is ignored when bit 2 is set: with mask 2 and "x" passed, the
         * read uses an empty string, while with mask 0 it uses "x".
         */
        public static String readString$default(RegistrationPreferenceStore store, String key, String defaultValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readString");
            } else if ((mask & 2) != 0) {
                defaultValue = "";
                return store.readString(key, defaultValue);
            } else {
                return store.readString(key, defaultValue);
            }
        }

        /**
         * With mask 0 a passed 5 is used as is; with mask 2 it is replaced by 0 before the read.
         */
        public static long readLong$default(RegistrationPreferenceStore store, String key, long defaultValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readLong");
            } else if ((mask & 2) != 0) {
                defaultValue = 0;
                return store.readLong(key, defaultValue);
            } else {
                return store.readLong(key, defaultValue);
            }
        }
    }
}

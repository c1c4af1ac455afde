package dark;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The remote config: fetches and activates the remote values, publishes the keys that changed,
 * and reads typed values that fall back to the caller's default. FirebaseConfigManager is the one
 * the program creates.
 */
public interface ConversationViewModel extends SettingsReader {

    Single<BoxedResult<Boolean>> fetch();

    void setMinimumFetchInterval(int interval);

    /** Sets the default values from an XML resource of key and value entries. */
    void setDefaults(int defaultsRes);

    Single<BoxedResult<Boolean>> fetchIfExpired();

    Observable<String> getConfigUpdates();

    // The readers under the names that callers use for them.
    default String getString(String key, String defaultValue) {
        return readString(key, defaultValue);
    }

    default long getLong(String key, long defaultValue) {
        return readLong(key, defaultValue);
    }

    default int getInt(String key, int defaultValue) {
        return readInteger(key, defaultValue);
    }

    default int getInteger(String key, int defaultValue) {
        return readInteger(key, defaultValue);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        return readBoolean(key, defaultValue);
    }

    default boolean isEnabled(String key, boolean defaultValue) {
        return readBoolean(key, defaultValue);
    }

    default boolean readBoolean(String key) {
        return readBoolean(key, false);
    }
}

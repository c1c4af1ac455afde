package dark;

import android.content.Context;
import com.google.gson.Gson;
import javax.inject.Inject;

/** Makes the JSON value stores that keep their value, with its age, in a named preferences file. */
public final class ValueStoreFactory {
    private final Context context;
    private final Timestamped clock;
    private final CrashReporter crashReporter;
    private final Gson gson;

    @Inject
    public ValueStoreFactory(Context context, Timestamped clock, CrashReporter crashReporter, Gson gson) {
        this.context = context;
        this.clock = clock;
        this.crashReporter = crashReporter;
        this.gson = gson;
    }

    /** A store of the value under key in the preferences file named preferencesName, stale after ttlMillis. */
    public <T> ValueStore<T> create(String key, long ttlMillis, String preferencesName) {
        return new CachedJsonStore<T>(key, ttlMillis, new ClientBuilder(context, preferencesName), clock, crashReporter, gson);
    }
}

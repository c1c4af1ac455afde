/*
 * Persists a single device id string in a private SharedPreferences file. The file is opened
 * lazily on first use, so construction does no disk work; saveDeviceId writes the value and
 * getDeviceId reads it back.
 */
package dark;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceIdStore implements ClevertapIdStore {
    private final Context context;
    /**
     * Kotlin lazy runs PrefsInitializer once, on the first getPrefs call, and caches the resulting
     * SharedPreferences.
     */
    private final Lazy prefs$delegate = LazyKt.lazy(new PrefsInitializer());

    public DeviceIdStore(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    @Override
    public void saveDeviceId(String token) {
        // commit writes synchronously, so the id is on disk when this returns.
        getPrefs().edit().putString("device_id", token).commit();
    }

    @Override
    public String getDeviceId() {
        // Returns null until saveDeviceId has been called.
        return getPrefs().getString("device_id", null);
    }

    // Lazily opens the preferences file that holds the device id.
    private final class PrefsInitializer extends Lambda implements Function0 {
        PrefsInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getSharedPreferences();
        }

        public final SharedPreferences getSharedPreferences() {
            return DeviceIdStore.this.getContext().getSharedPreferences("clevertap_device_id_store", 0);
        }
    }
}

package id.vida.mobilesecurity2.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The software engine's store: values by key in the app's private preferences.
 */
public class StoreOperations {

    private final SharedPreferences preferences;

    public StoreOperations(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("vida_secure_store", Context.MODE_PRIVATE);
    }

    public boolean storeData(String key, String data) {
        return preferences.edit().putString(key, data).commit();
    }

    /** The value stored under key, or null. */
    public String readData(String key) {
        return preferences.getString(key, null);
    }

    public boolean deleteData(String key) {
        return preferences.edit().remove(key).commit();
    }

    /** The device's id stored under key, made once at random. */
    public String getDeviceID(String key) {
        String deviceId = readData(key);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            storeData(key, deviceId);
        }
        return deviceId;
    }
}

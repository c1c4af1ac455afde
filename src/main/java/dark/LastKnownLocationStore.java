/*
 * Keeps one last-known location as a Gson JSON string under a single SharedPreferences key. load
 * falls back to EMPTY_LOCATION when nothing usable is stored, and the getters build their results
 * from load.
 */
package dark;

import android.content.SharedPreferences;
import android.location.Location;

import com.obvaria.driver.common.MyLocation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Deprecated
public class LastKnownLocationStore {
    /**
     * Fallback returned by load, with zero coordinates and a zero time.
     */
    public static final MyLocation EMPTY_LOCATION = new MyLocation(0.0d, 0.0d, 0.0d, 0.0f, 0.0f, 0.0f, 0L, "false");
    private static final String LOCATION_SETTING_KEY = "com.obvaria.driver.lastKnownLocation";
    private Gson gson;
    private SharedPreferences preferences;

    public LastKnownLocationStore(SharedPreferences preferences2, Gson gson2) {
        this.preferences = preferences2;
        this.gson = gson2;
    }

    public void save(MyLocation location) {
        // apply() writes asynchronously, but later reads from the same preferences object already
        // see the new value.
        this.preferences.edit().putString(LOCATION_SETTING_KEY, this.gson.toJson((Object) location)).apply();
    }

    public MyLocation load() {
        String json = this.preferences.getString(LOCATION_SETTING_KEY, (String) null);
        // An absent value, an empty string or malformed JSON all give EMPTY_LOCATION.
        if (!StringUtils3.isEmpty(json)) {
            try {
                return this.gson.fromJson(json, MyLocation.class);
            } catch (JsonSyntaxException e) {
                return EMPTY_LOCATION;
            }
        } else {
            return EMPTY_LOCATION;
        }
    }

    public String describe() {
        MyLocation lastKnownLocation = load();
        // Handles a null result from Gson as well as a real location.
        return lastKnownLocation != null ? lastKnownLocation.toString() : "";
    }

    public Location getAndroidLocation() {
        return load().location();
    }

    public void clear() {
        this.preferences.edit().remove(LOCATION_SETTING_KEY).apply();
    }

    public LatLng3 getLatLng() {
        MyLocation lastLocation = load();
        // Passes longitude first and latitude second to LatLng3.
        return new LatLng3(Double.valueOf(lastLocation.longitude), Double.valueOf(lastLocation.latitude));
    }
}

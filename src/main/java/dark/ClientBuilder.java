/*
 * Stores app-wide settings in one private SharedPreferences file and writes each change with
 * apply. Objects become Gson JSON strings under their key, so put and get share keys with
 * putString and getString. putObject, getObject, setLong, setString and readLong only forward to
 * other methods of this class.
 */
package dark;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.Map;

/** AppGlobalPreferences kept in the SharedPreferences file of the given name. */
public class ClientBuilder implements AppGlobalPreferences {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public ClientBuilder(Context context, String name) {
        // A null name falls back to the package name plus "_preferences", e.g. a.b gives
        // a.b_preferences.
        preferences = context.getSharedPreferences(name != null ? name : context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ClientBuilder(Context context) {
        this(context, null);
    }

    /**
     * apply updates the in-memory values at once and writes to disk later, so an immediate get
     * sees the new value.
     */
    @Override public void putBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }

    @Override public boolean getBoolean(String key, boolean defaultValue) { return preferences.getBoolean(key, defaultValue); }

    @Override public void putString(String key, String value) { preferences.edit().putString(key, value).apply(); }

    @Override public String getString(String key, String defaultValue) { return preferences.getString(key, defaultValue); }

    @Override public void putLong(String key, long value) { preferences.edit().putLong(key, value).apply(); }

    @Override public long getLong(String key, long defaultValue) { return preferences.getLong(key, defaultValue); }

    @Override public void putInt(String key, int value) { preferences.edit().putInt(key, value).apply(); }

    @Override public int getInt(String key, int defaultValue) { return preferences.getInt(key, defaultValue); }

    /**
     * Stored as a JSON string, so getString on the same key returns the JSON text.
     */
    @Override public void put(String key, Object value) { putString(key, gson.toJson(value)); }

    @Override public <T> T get(String key, Type type) {
        String json = preferences.getString(key, null);
        // A missing key gives null, not a default object.
        return json == null ? null : gson.fromJson(json, type);
    }

    @Override public void putObject(String key, Object value) { put(key, value); }

    @Override public <T> T getObject(String key, Type type) { return get(key, type); }

    @Override public void setLong(String key, long value) { putLong(key, value); }

    @Override public void setString(String key, String value) { putString(key, value); }

    @Override public long readLong(String key, long defaultValue) { return getLong(key, defaultValue); }

    @Override public boolean contains(String key) { return preferences.contains(key); }

    @Override public Map<String, ?> getAll() { return preferences.getAll(); }

    @Override public void remove(String key) { preferences.edit().remove(key).apply(); }

    /**
     * Removes every key in this file, including the JSON ones written by put.
     */
    @Override public void clear() { preferences.edit().clear().apply(); }
}

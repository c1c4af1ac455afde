// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig, whose library the registry doesn't serve: values come from the defaults set
// here; a fetch has no server to ask, so it succeeds with nothing new and activate keeps the values.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long fetchTimeMillis = -1L;
    private long fetchIntervalSeconds = 43200L;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setFetchInterval(int seconds) {
        this.fetchIntervalSeconds = seconds;
    }

    public void setDefaults(Map<String, ?> values) {
        for (Map.Entry<String, ?> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /** Reads a defaults XML resource: <entry><key>k</key><value>v</value></entry>. */
    public void setDefaults(int xmlResourceId) {
        android.content.Context context = android.app.ActivityThread.currentApplication();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = parser.getEventType(); ev != XmlResourceParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (ev == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (ev == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable defaults resource " + xmlResourceId, e);
        }
    }

    /**
     * cacheExpirationSeconds is ignored here, unlike the library, which answers from its cache
     * when the last fetch is younger than that many seconds; each call just stamps fetchTimeMillis
     * with the current time.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        fetchTimeMillis = System.currentTimeMillis();
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(fetchTimeMillis, settings);
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = defaults.get(key);
        return new FirebaseRemoteConfigValue(value, value == null
                ? FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC : FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaults.containsKey(key) ? getBoolean(key) : defaultValue;
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public long getLong(String key, long defaultValue) {
        return defaults.containsKey(key) ? getLong(key) : defaultValue;
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }
}

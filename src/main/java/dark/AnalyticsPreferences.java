/*
 * Stores one AnalyticsData record as a JSON string under a single SharedPreferences key, using the
 * given Gson to write and read it. Each time helper calls load afresh, so it sees the latest saved
 * record. The two updaters load the record, change one field and save the whole record back. The
 * two minute helpers divide their difference by 60.
 */
package dark;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 *
 * A timer responsible for running timer related computation
 */
public class AnalyticsPreferences {

    private SharedPreferences preferences;

    private Gson gson;
    /**
     * load returns this when the stored string is empty, and its JSON is parsed as the fallback
     * when nothing is stored yet.
     */
    public static final AnalyticsData DEFAULT_DATA = new AnalyticsData("", 0, 0, 0);

    public void save(AnalyticsData analyticsData) {
        String json = gson.toJson(analyticsData);
        // apply writes to disk asynchronously, but the in-memory preferences hold the new string
        // at once, so a load right after save reads it back.
        preferences.edit().putString("com.obvaria.driver.analytics.analyticsPreferencesService.ANALYTICS_PREFERENCES", json).apply();
    }

    public void clear() {
        preferences.edit().remove("com.obvaria.driver.analytics.analyticsPreferencesService.ANALYTICS_PREFERENCES").apply();
    }

    public AnalyticsData load() {
        // A missing key parses the JSON of DEFAULT_DATA instead of reaching the empty branch, and
        // malformed JSON makes load return null.
        String analyticsJson = this.preferences.getString("com.obvaria.driver.analytics.analyticsPreferencesService.ANALYTICS_PREFERENCES", this.gson.toJson(DEFAULT_DATA));
        AnalyticsData result;
        if (android.text.TextUtils.isEmpty(analyticsJson)) {
            result = DEFAULT_DATA;
        } else {
            try {
                result = this.gson.fromJson(analyticsJson, AnalyticsData.class);
            } catch (JsonSyntaxException e) {
                result = null;
            }
        }

        return result;
    }

    public Integer getElapsedMinutes() {
        AnalyticsData data = this.load();
        // Integer division truncates toward zero: a start of 3000 and an end of 2850 give 150 / 60
        // = 2.
        return (data.startTime - data.endTime) / 60;
    }

    public Integer secondsFromStart(Integer curTime) {
        AnalyticsData data = this.load();
        return curTime - data.startTime;
    }

    public Integer secondsFromStartTime(Integer curTime) {
        AnalyticsData data = this.load();
        return curTime - data.startTime;
    }

    public Integer secondsFromEnd(Integer curTime) {
        AnalyticsData data = this.load();
        return curTime - data.endTime;
    }

    public Integer secondsSinceStart() {
        int startTime = (int) (System.currentTimeMillis() / 1000L);
        AnalyticsData data = this.load();
        return startTime - data.endTime;
    }

    public void updateStartTime() {
        AnalyticsData data = this.load();
        // The new start is in epoch seconds, and every other field keeps its loaded value.
        data.startTime = (int) (System.currentTimeMillis() / 1000L);
        this.save(data);
    }

    public Integer getDuration() {
        AnalyticsData data = this.load();
        return data.endTime - data.offset;
    }

    public void setEndTime(long timeInMillis) {
        AnalyticsData data = this.load();
        data.endTime = (int) timeInMillis;
        this.save(data);
    }

    public Integer getMinutesSince(Integer time) {
        AnalyticsData data = this.load();
        return (time - data.offset) / 60;
    }

    public AnalyticsPreferences(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }
}

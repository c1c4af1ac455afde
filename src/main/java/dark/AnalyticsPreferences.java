package dark;

import android.content.SharedPreferences;
import com.google.gson.Gson;

/**
 * Keeps the start and end times (seconds since the epoch) of the booking step that the analytics
 * events time, and gives the seconds and minutes between them.
 */
public class AnalyticsPreferences {
    private static final String START_TIME = "analytics_start_time";
    private static final String END_TIME = "analytics_end_time";

    private final SharedPreferences preferences;

    public AnalyticsPreferences(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
    }

    private static int nowSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public void updateStartTime() {
        preferences.edit().putLong(START_TIME, nowSeconds()).apply();
    }

    public void setEndTime(long endTime) {
        preferences.edit().putLong(END_TIME, endTime).apply();
    }

    /** Seconds from the start time to the end time. */
    public Integer getDuration() {
        return (int) (preferences.getLong(END_TIME, 0L) - preferences.getLong(START_TIME, 0L));
    }

    public Integer secondsFromStartTime(Integer time) {
        return (int) (time - preferences.getLong(START_TIME, 0L));
    }

    public Integer secondsSinceStart() {
        return secondsFromStartTime(nowSeconds());
    }

    public Integer secondsFromEnd(Integer time) {
        return (int) (time - preferences.getLong(END_TIME, 0L));
    }

    public Integer getMinutesSince(Integer time) {
        return secondsFromStartTime(time) / 60;
    }

    public Integer getElapsedMinutes() {
        return getMinutesSince(nowSeconds());
    }
}

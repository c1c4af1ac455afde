/*
 * Persists the heatmap error counter and the shown flag in SharedPreferences. When nothing is
 * stored, they default to 0 and false.
 */
package dark;

import android.content.SharedPreferences;

public class HeatmapPreferences {

    private SharedPreferences preferences;

    public HeatmapPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getErrorCounter() {
        return preferences.getInt("com.obvaria.driver.home.heatmapPreferences.HEATMAP_ERROR_COUNTER", 0);
    }

    public void setErrorCounter(int counter) {
        // apply writes to disk asynchronously but updates the in-memory values at once, so an
        // immediate getErrorCounter sees the new count.
        preferences.edit().putInt("com.obvaria.driver.home.heatmapPreferences.HEATMAP_ERROR_COUNTER", counter).apply();
    }

    public Boolean isHeatmapShown() {
        return preferences.getBoolean("com.obvaria.driver.home.heatmapPreferences.HEATMAP_SHOWN", false);
    }

    public void setHeatmapShown(boolean heatmapShown) {
        preferences.edit().putBoolean("com.obvaria.driver.home.heatmapPreferences.HEATMAP_SHOWN", heatmapShown).apply();
    }
}

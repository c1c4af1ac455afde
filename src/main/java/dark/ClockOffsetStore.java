/*
 * Persists one long clock offset under a fixed SharedPreferences key; reads return 0 until a value
 * has been saved.
 */
package dark;

import android.content.SharedPreferences;

public class ClockOffsetStore {
  private final SharedPreferences preferences;

  public ClockOffsetStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public long getClockOffset() {
    return this.preferences.getLong("com.obvaria.driver.time.TimePreferencesService.CLOCK_OFFSET", 0L);
  }

  public void saveClockOffset(long offset) {
    // apply() writes to disk asynchronously, but a getClockOffset call right after it already sees
    // the new in-memory value.
    this.preferences.edit().putLong("com.obvaria.driver.time.TimePreferencesService.CLOCK_OFFSET", offset).apply();
  }
}

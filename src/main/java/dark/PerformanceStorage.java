/*
 * Persists three performance values in SharedPreferences under keys that share KEY_PREFIX. Doubles
 * are saved as their raw long bits, because SharedPreferences stores longs but not doubles. Every
 * write uses apply, which updates the in-memory values at once and writes to disk asynchronously.
 */
package dark;

import android.content.SharedPreferences;

public class PerformanceStorage {

    private static final String KEY_PREFIX = "com.obvaria.driver.performance.";
    private static final String KEY_TODAY_POINT = KEY_PREFIX + "TODAY_POINT";
    private static final String KEY_ACCEPTANCE_RATE = KEY_PREFIX + "ACCEPTANCE_RATE";
    private static final String KEY_LAST_KNOWN_BOOKINGS_SENT = KEY_PREFIX + "LAST_KNOWN_BOOKINGS_SENT";

    private SharedPreferences preferences;

    public PerformanceStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setLastKnownBookingsSent(int bookingsSent) {
        preferences.edit().putInt(KEY_LAST_KNOWN_BOOKINGS_SENT, bookingsSent).apply();
    }

    public int getLastKnownBookingsSent() {
        // Defaults to 0 when the key was never written.
        return preferences.getInt(KEY_LAST_KNOWN_BOOKINGS_SENT, 0);
    }

    public void setTodayPoint(double point) {
        preferences.edit().putLong(KEY_TODAY_POINT, Double.doubleToRawLongBits(point)).apply();
    }

    public void setAcceptanceRate(double rate) {
        preferences.edit().putLong(KEY_ACCEPTANCE_RATE, Double.doubleToRawLongBits(rate)).apply();
    }

    public double getTodayPoint() {
        // A zero long is the bit pattern of 0.0, so this default needs no conversion; after
        // clearTodayPoint the getter returns 0.0.
        long defaultValue = 0;
        long todayPoint = preferences.getLong(KEY_TODAY_POINT, defaultValue);
        return Double.longBitsToDouble(todayPoint);
    }

    public double getAcceptanceRate() {
        // Values are stored as raw double bits, so the default has to be encoded the same way
        long defaultValue = Double.doubleToRawLongBits(100);
        // Before any write, or after clearAcceptanceRate, this yields 100.0.
        long acceptanceRate = preferences.getLong(KEY_ACCEPTANCE_RATE, defaultValue);
        return Double.longBitsToDouble(acceptanceRate);
    }

    public void clearTodayPoint() {
        preferences.edit().remove(KEY_TODAY_POINT).apply();
    }

    public void clearAcceptanceRate() {
        preferences.edit().remove(KEY_ACCEPTANCE_RATE).apply();
    }
}

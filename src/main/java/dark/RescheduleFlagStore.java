package dark;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class to check and set flag value that determines if all pending jobs needs to be rescheduled
 */
public class RescheduleFlagStore {

    /**
     * These names locate the stored flag. Changing either makes isRescheduleNeeded fall back to
     * false.
     */
    private static final String PREFERENCES_FILE_NAME = "androidx.work.util.preferences";
    private static final String SHOULD_RESCHEDULE = "reschedule_needed";

    private SharedPreferences mPreferences;
    private Context mContext;

    public RescheduleFlagStore(Context context) {
        mContext = context;
    }

    /**
     * Returns {@link boolean} denoting whether the jobs need to be rescheduled or not
     *
     * @return {@code boolean}
     */
    public boolean isRescheduleNeeded() {
        // Returns false when the flag was never written.
        return getPreferences().getBoolean(SHOULD_RESCHEDULE, false);
    }

    /**
     * Sets the flag which denotes whether pending jobs needs to be rescheduled
     *
     * @param rescheduleNeeded Provide {@code true} to request a reschedule later
     */
    public void setRescheduleNeeded(boolean rescheduleNeeded) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following read already sees the new value.
        getPreferences().edit().putBoolean(SHOULD_RESCHEDULE, rescheduleNeeded).apply();
    }

    /**
     * Returns an instance of {@link SharedPreferences}
     *
     * @return {@link SharedPreferences}
     */
    private SharedPreferences getPreferences() {
        SharedPreferences preferences;
        // Locks on the class, so all instances serialize here. Each instance opens its preferences
        // at most once.
        synchronized (RescheduleFlagStore.class) {
            if (mPreferences == null) {
                mPreferences = mContext.getSharedPreferences(PREFERENCES_FILE_NAME,
                        Context.MODE_PRIVATE);
            }
            preferences = mPreferences;
        }
        return preferences;
    }
}

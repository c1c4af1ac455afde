package dark;

import android.content.SharedPreferences;

/**
 * What the driver has been shown of the home screen's onboarding: the tour prompt step reached
 * (101 to 104, one per target), the car-extra tour, and the pickup onboarding.
 */
public class OnBoardingPreferences {
    private static final String KEY_PROMPT_STEP = "onboarding_prompt_step";
    private static final String KEY_CAR_XTRA_TOUR = "onboarding_car_xtra_tour_shown";
    private static final String KEY_PICKUP_SHOWN = "onboarding_pickup_shown";
    private static final int FIRST_PROMPT_STEP = 101;
    private static final int LAST_PROMPT_STEP = 104;

    private final SharedPreferences preferences;

    public OnBoardingPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The tour resumes from the last target the driver reached, or starts at the first. */
    public int getNextPromptStep() {
        return preferences.getInt(KEY_PROMPT_STEP, FIRST_PROMPT_STEP);
    }

    public void setPromptStep(int step) {
        preferences.edit().putInt(KEY_PROMPT_STEP, step).apply();
    }

    /** Once the tour has reached a target, the banner that announces it no longer shows. */
    public boolean isPromptShown() {
        return preferences.contains(KEY_PROMPT_STEP);
    }

    /** The tour has reached its last target. */
    public boolean isCompleted() {
        return getNextPromptStep() >= LAST_PROMPT_STEP;
    }

    /** Starts the tour again from its first target. */
    public void reset() {
        preferences.edit().remove(KEY_PROMPT_STEP).apply();
    }

    public boolean isCarXtraTourShown() {
        return preferences.getBoolean(KEY_CAR_XTRA_TOUR, false);
    }

    public void setCarXtraTourShown(boolean shown) {
        preferences.edit().putBoolean(KEY_CAR_XTRA_TOUR, shown).apply();
    }

    /** Whether the pickup onboarding has already been shown. */
    public boolean isSessionStarted() {
        return preferences.getBoolean(KEY_PICKUP_SHOWN, false);
    }

    /** Records that the pickup onboarding has been shown. */
    public void endSession() {
        preferences.edit().putBoolean(KEY_PICKUP_SHOWN, true).apply();
    }
}

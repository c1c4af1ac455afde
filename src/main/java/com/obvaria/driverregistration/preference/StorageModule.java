package com.obvaria.driverregistration.preference;

import android.content.Context;

import dark.RegistrationPreferenceStore;
import dark.SharedPrefsStore;

/**
 * The registration screens' preferences, in the onboarding preferences file that
 * DriverRegistrationClient also reads the lead session from.
 */
public final class StorageModule {

    public final RegistrationPreferenceStore providePreferenceStore(Context context) {
        return new SharedPrefsStore(context, "driver_on_boarding_preferences");
    }
}

/*
 * Provides background-work schedulers and the location service manager. The Sinbin and GCM
 * registration schedulers each get their own FirebaseJobDispatcher backed by a GooglePlayDriver
 * built from the same Context, so they never share a dispatcher instance. The location-ping and
 * FCM-token schedulers take Context plus config, location store or profile prefs directly.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.FcmTokenJobScheduler;
import dark.FeatureToggles;
import dark.FirebaseConfigService;
import dark.GcmRegistrationJobScheduler;
import dark.LastKnownLocationStore;
import dark.LocationPingScheduler;
import dark.LocationServiceManager;
import dark.SinbinJobScheduler;
import com.firebase.jobdispatcher.GooglePlayDriver;
import dagger.Provides;

public class ServiceModule {
    @Provides
    public LocationServiceManager provideLocationServiceManager(Context applicationContext, DriverPreferencesService driverPreferences) {
        return new LocationServiceManager(applicationContext, driverPreferences);
    }

    @Provides
    public SinbinJobScheduler provideSinbinJobScheduler(Context context) {
        // GooglePlayDriver makes the dispatcher schedule jobs through Google Play services, so
        // jobs from this scheduler rely on those services being on the device.
        return new SinbinJobScheduler(context, new FirebaseJobDispatcher(new GooglePlayDriver(context)));
    }

    @Provides
    public LocationPingScheduler provideLocationPingScheduler(Context context, FirebaseConfigService smsConfigService, LastKnownLocationStore lastKnownLocationStore, FeatureToggles featureToggles) {
        // The parameter named smsConfigService is the FirebaseConfigService, handed on with the
        // last known location and the feature toggles.
        return new LocationPingScheduler(context, smsConfigService, lastKnownLocationStore, featureToggles);
    }

    @Provides
    public FcmTokenJobScheduler provideFcmTokenJobScheduler(Context context, DriverProfilePrefs prefs) {
        return new FcmTokenJobScheduler(context, prefs);
    }

    @Provides
    public GcmRegistrationJobScheduler provideGcmRegistrationJobScheduler(Context context) {
        return new GcmRegistrationJobScheduler(context, new FirebaseJobDispatcher(new GooglePlayDriver(context)));
    }
}

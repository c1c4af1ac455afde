/*
 * Provides the objects the location-reporting path is built from. These are a token store backed
 * by the TokenApi service, remote config and its own preferences file; an auth token factory and
 * an error listener on top of that store; and a FleetEngineManager. A DriverLocationReporter then
 * combines those four with the take-a-break preferences. None of the providers keeps state; each
 * builds new objects from its arguments.
 */
package com.obvaria.driver.ulysses.googleDriverSdk.di;

import android.app.Application;
import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.AppGlobalPreferences;
import dark.Clock;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverLocationReporter;
import dark.DriverSessionRepository;
import dark.FleetEngineAuthTokenFactory;
import dark.FleetEngineErrorListener;
import dark.FleetEngineManager;
import dark.FleetEngineTokenStore;
import dark.LocationReporter;
import dark.NetworkFactory;
import dark.SdkClock;
import dark.SdkClockImpl;
import dark.SdkSettingsStore;
import dark.TakeABreakPreferences;
import dark.TokenApi;

public final class GoogleDriverSdkModule {
   public final FleetEngineAuthTokenFactory provideAuthTokenFactory(
      FleetEngineTokenStore tokenRepository, CrashReporter crashReporter
   ) {
      // Creates its own SdkClockImpl rather than using the Clock that provideTokenStore receives.
      return new FleetEngineAuthTokenFactory(tokenRepository, crashReporter, (SdkClock)(new SdkClockImpl()));
   }

   public final FleetEngineErrorListener provideErrorListener(
      FleetEngineTokenStore tokenRepository,
      CrashReporter crashReporter,
      DriverSessionRepository driverProfileUseCase,
      CompositeAnalyticsTracker analyticsTracker
   ) {
      return new FleetEngineErrorListener(tokenRepository, crashReporter, driverProfileUseCase, analyticsTracker);
   }

   public final FleetEngineManager provideFleetEngineManager(
      Application application, CrashReporter crashReporter, CompositeAnalyticsTracker analyticsTracker, DriverSessionRepository driverProfileUseCase
   ) {
      return new FleetEngineManager(application, crashReporter, analyticsTracker, driverProfileUseCase);
   }

   public final LocationReporter provideLocationReporter(
      FleetEngineManager fleetEngine,
      FleetEngineTokenStore settingsRepository,
      FleetEngineAuthTokenFactory authTokenFactory,
      FleetEngineErrorListener errorListener,
      TakeABreakPreferences takeABreakPreferences
   ) {
      // Returned as the LocationReporter interface. The settingsRepository argument is the same
      // FleetEngineTokenStore type that the auth factory and error listener are built on.
      return (LocationReporter)(new DriverLocationReporter(fleetEngine, settingsRepository, authTokenFactory, errorListener, takeABreakPreferences));
   }

   public final FleetEngineTokenStore provideTokenStore(
      Context context, NetworkFactory networkFactory, ConversationViewModel remoteConfigDelegate, Clock clock
   ) {
      // Mask 3 leaves the first two service parameters at their Kotlin defaults, so only
      // TokenApi.class is chosen. The preferences are opened through ClientBuilder under the name
      // pref_google_drive_sdk_repo.
      return (FleetEngineTokenStore)
              (new SdkSettingsStore(NetworkFactory.createService$default(networkFactory, null, null, TokenApi.class, 3, null),
                      remoteConfigDelegate, (AppGlobalPreferences)(new ClientBuilder(context, "pref_google_drive_sdk_repo")), clock));
   }
}

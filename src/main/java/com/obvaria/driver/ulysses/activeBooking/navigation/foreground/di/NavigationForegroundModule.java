/*
 * Builds the foreground navigation settings and the navigator that reads them.
 * NavigationSettingsStore combines the ConversationViewModel, the feature toggles and a
 * preferences object named for foreground navigation. GoogleNavigator then takes the
 * NavigatorProvider, those settings, analytics and device info. Both methods are @Singleton, so in
 * a scope that honours it, the navigator and every other settings consumer share one settings
 * instance.
 */
package com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di;

import android.content.Context;

import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.DeviceInfo;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.GoogleNavigator;
import dark.NavigationController;
import dark.NavigationSettings;
import dark.NavigationSettingsStore;
import dark.NavigatorProvider;
import javax.inject.Singleton;

public final class NavigationForegroundModule {

  @Singleton
  public final NavigationSettings provideForegroundStore(Context context,
                                                         ConversationViewModel remoteConfig,
                                                         FeatureToggles featureToggles) {
    // A new preferences object is created only when this provider runs, so under the singleton
    // scope there is one per scope.
    AppGlobalPreferences preferences = new ClientBuilder(context, "preference_foreground_navigation");
    return new NavigationSettingsStore(remoteConfig, featureToggles, preferences);
  }

  @Singleton
  public final NavigationController provideForegroundNavigator(NavigatorProvider navigatorProvider,
                                                               NavigationSettings settings,
                                                               DeviceInfo deviceInfo,
                                                               DriverAnalyticsTracker analytics) {
    // The constructor takes analytics before deviceInfo, the reverse of this method's parameter
    // order.
    return new GoogleNavigator(navigatorProvider, settings, analytics, deviceInfo);
  }
}

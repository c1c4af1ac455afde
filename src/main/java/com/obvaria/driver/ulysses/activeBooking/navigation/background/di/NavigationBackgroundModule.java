/*
 * Builds the background-navigation wiring. A remote-config-backed flag is made from the
 * ConversationViewModel, and that flag is then passed with the navigator provider, crash reporter
 * and analytics tracker into one BackgroundNavigator, which is exposed as the
 * NavigationLocationListener.
 */
package com.obvaria.driver.ulysses.activeBooking.navigation.background.di;

import dark.CompositeAnalyticsTracker;
import dark.BackgroundNavigator;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.NavigationBackgroundFlag;
import dark.NavigationLocationListener;
import dark.NavigatorProvider;
import dark.RemoteNavigationBackgroundFlag;
import javax.inject.Singleton;

public final class NavigationBackgroundModule {

  public final NavigationBackgroundFlag provideBackgroundStore(ConversationViewModel remoteConfig) {
    return new RemoteNavigationBackgroundFlag(remoteConfig);
  }

  /**
   * Singleton-scoped, so every injection point shares one navigator and the flag store it was
   * built with. The constructor takes the store first, which is not the order of this method's
   * parameters.
   */
  @Singleton
  public final NavigationLocationListener provideBackgroundNavigator(NavigatorProvider navigatorProvider,
                                                                     NavigationBackgroundFlag store,
                                                                     CrashReporter crashReporter,
                                                                     CompositeAnalyticsTracker analyticsTracker) {
    return new BackgroundNavigator(store, navigatorProvider, crashReporter, analyticsTracker);
  }
}

/*
 * Assembles the navigation timer from the bottom up. NavigationSettings is wrapped in a
 * NavigationTimerStateAdapter. That state goes, with analytics and the chat-opened store, into a
 * NavigationTimerPresenter, and the presenter goes into a NavigationTimerView. None of the methods
 * is scoped, so each call creates fresh objects.
 */
package com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di;

import dark.ChatOpenedStore;
import dark.DriverAnalyticsTracker;
import dark.NavigationSettings;
import dark.NavigationTimerPresenter;
import dark.NavigationTimerState;
import dark.NavigationTimerStateAdapter;
import dark.NavigationTimerView;

public final class NavigationTimerComponentModule {

  public final NavigationTimerView provideTimerComponent(NavigationTimerPresenter timerInteractor) {
    return new NavigationTimerView(timerInteractor);
  }

  public final NavigationTimerPresenter provideTimerInteractor(NavigationTimerState timerRouter,
                                                               DriverAnalyticsTracker analyticsTracker,
                                                               ChatOpenedStore chatOpenedStore) {
    return new NavigationTimerPresenter(timerRouter, analyticsTracker, chatOpenedStore);
  }

  /**
   * The adapter is returned as NavigationTimerState, the type provideTimerInteractor asks for.
   */
  public final NavigationTimerState provideTimerRouter(NavigationSettings store) {
    return new NavigationTimerStateAdapter(store);
  }
}

/*
 * Builds a new NavigatorProvider from the Application each time provideNavigator is called.
 */
package com.obvaria.driver.ulysses.activeBooking.navigation;

import android.app.Application;

import dark.NavigatorProvider;

public final class NavigationModule {

  public final NavigatorProvider provideNavigator(Application application) {
    return new NavigatorProvider(application);
  }

}

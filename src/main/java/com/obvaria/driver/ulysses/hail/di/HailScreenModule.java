/*
 * Builds the hail screen's presenter over the hail state store and analytics, and a HailViewImpl
 * around that presenter.
 */
package com.obvaria.driver.ulysses.hail.di;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.home.HomeFragment;

import dark.DriverAnalyticsTracker;
import dark.HailPresenter;
import dark.HailStateStore;
import dark.HailViewImpl;
import dark.LifecycleEventSource;

public final class HailScreenModule {
   public final HailPresenter provideHailPresenter(HailStateStore hailStateStore, DriverAnalyticsTracker analytics) {
      return new HailPresenter(hailStateStore, analytics);
   }

   public final HailViewImpl provideHailView(HomeFragment view, HailPresenter presenter) {
      // The HomeFragment serves both as the Fragment and as the LifecycleEventSource; if it does
      // not implement that interface, the second cast throws ClassCastException.
      return new HailViewImpl((Fragment)view, (LifecycleEventSource)view, presenter);
   }
}

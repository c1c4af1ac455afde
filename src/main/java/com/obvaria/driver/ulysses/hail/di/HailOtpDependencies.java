/*
 * Holds the six collaborators the OTP injector is built with. It exposes analytics, the hail state
 * store, the resource provider and the state router through the HailInputOtpInjector.Dependencies
 * getters.
 */
package com.obvaria.driver.ulysses.hail.di;

import android.content.Context;

import com.obvaria.driver.ulysses.hail.otp.HailInputOtpInjector;

import dark.BidManager;
import dark.BookingStateRouter;
import dark.DriverAnalyticsTracker;
import dark.HailStateStore;
import dark.AppResourceProvider;

public final class HailOtpDependencies implements HailInputOtpInjector.Dependencies {
   final BidManager bidManager;
   final HailStateStore hailStateStore;
   final Context context;
   final BookingStateRouter stateRouter;
   final AppResourceProvider resourceProvider;
   final DriverAnalyticsTracker analytics;

   /**
    * Package-private, so only code in this package, such as HailModule.provideOtpInjector, can
    * create it. Each argument is stored unchecked in its final field, so a null argument stays
    * null.
    */
   HailOtpDependencies(
      BidManager bidManager, HailStateStore hailStateStore, Context context, BookingStateRouter stateRouter, AppResourceProvider resourceProvider, DriverAnalyticsTracker analytics
   ) {
      this.bidManager = bidManager;
      this.hailStateStore = hailStateStore;
      this.context = context;
      this.stateRouter = stateRouter;
      this.resourceProvider = resourceProvider;
      this.analytics = analytics;
   }

   @Override
   public DriverAnalyticsTracker getAnalytics() {
      return this.analytics;
   }

   @Override
   public HailStateStore getHailStateStore() {
      return this.hailStateStore;
   }

   @Override
   public AppResourceProvider getResourceProvider() {
      return this.resourceProvider;
   }

   @Override
   public BookingStateRouter getStateRouter() {
      return this.stateRouter;
   }
}

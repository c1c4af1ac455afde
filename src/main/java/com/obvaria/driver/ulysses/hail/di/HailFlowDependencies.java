/*
 * Carries the analytics tracker, chat controller, hail state store and device info that
 * HailFlowInjector reads through its Dependencies interface; HailModule creates it.
 */
package com.obvaria.driver.ulysses.hail.di;

import com.obvaria.driver.ulysses.hail.flow.HailFlowInjector;

import dark.ChatController;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.HailStateStore;

public final class HailFlowDependencies implements HailFlowInjector.Dependencies {
   final DriverAnalyticsTracker analytics;
   final ChatController chatController;
   final HailStateStore hailStateStore;
   /** Set by the module's device-info form of provideFlowInjector, which the hail flow screen's component reads. */
   DeviceInfo4 deviceInfo;

   /**
    * deviceInfo starts null here; only code in this package can set it, since the field is
    * package-private.
    */
   HailFlowDependencies(DriverAnalyticsTracker analytics, ChatController chatController, HailStateStore hailStateStore) {
      this.analytics = analytics;
      this.chatController = chatController;
      this.hailStateStore = hailStateStore;
   }

   @Override
   public DriverAnalyticsTracker getAnalytics() {
      return this.analytics;
   }

   /**
    * Returns null for holders from the device-info form of provideFlowInjector, which passes no
    * chat controller.
    */
   @Override
   public ChatController getChatController() {
      return this.chatController;
   }

   @Override
   public HailStateStore getHailStateStore() {
      return this.hailStateStore;
   }

   @Override
   public DeviceInfo4 deviceInfo() {
      return this.deviceInfo;
   }
}

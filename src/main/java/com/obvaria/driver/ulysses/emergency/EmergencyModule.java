/*
 * Supplies a SosConfig built from remote config and feature toggles, and a DriverSessionState that
 * adapts whichever SosConfig the graph provides.
 */
package com.obvaria.driver.ulysses.emergency;

import dark.DriverSessionState;
import dark.EmergencyStateAdapter;
import dark.FeatureToggles;
import dark.ConversationViewModel;
import dark.RemoteSosConfig;
import dark.SosConfig;

public final class EmergencyModule {
   public final SosConfig provideSosConfig(ConversationViewModel remoteConfigRepository, FeatureToggles featureToggles) {
      return (SosConfig)(new RemoteSosConfig(remoteConfigRepository, featureToggles));
   }

   public final DriverSessionState provideDriverSessionState(SosConfig sosConfig) {
      return (DriverSessionState)(new EmergencyStateAdapter(sosConfig));
   }
}

/*
 * Bridges an outer graph into the taxi-association screen injector by wrapping six already-built
 * objects in an anonymous Dependencies and handing it to the injector. Nothing is created or
 * copied here; each getter returns the instance captured from the provider method's parameters.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di;

import dark.VehicleTypeHelper;
import dark.ProfileRepository;
import dark.DriverStatusStore2;
import dark.DriverAnalyticsTracker;
import dark.NetworkFactory;
import dark.AppResourceProvider;

public final class TaxiAssociationScreenInjectorModule {
   public final TaxiAssociationScreenInjector provideScreenInjector(NetworkFactory networkFactory, AppResourceProvider resourceProvider, DriverStatusStore2 driverState, ProfileRepository profileRepository, DriverAnalyticsTracker analytics, VehicleTypeHelper vehicleTypeHelper) {
      // The getter-to-parameter mapping is by position in this block, not by name: getComponent
      // yields the network factory, getNavigator the driver state and getTracker the vehicle-type
      // helper, so swapping a line silently wires the wrong object.
      return new TaxiAssociationScreenInjector((TaxiAssociationScreenInjector.Dependencies)(new TaxiAssociationScreenInjector.Dependencies() {
         @Override
         public NetworkFactory getComponent() {
            return networkFactory;
         }

         @Override
         public AppResourceProvider getUtils() {
            return resourceProvider;
         }

         @Override
         public DriverStatusStore2 getNavigator() {
            return driverState;
         }

         @Override
         public ProfileRepository getConfig() {
            return profileRepository;
         }

         @Override
         public DriverAnalyticsTracker getAnalytics() {
            return analytics;
         }

         @Override
         public VehicleTypeHelper getTracker() {
            return vehicleTypeHelper;
         }
      }));
   }
}

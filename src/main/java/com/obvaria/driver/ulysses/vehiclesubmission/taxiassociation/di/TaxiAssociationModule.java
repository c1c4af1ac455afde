/*
 * Builds the taxi-association data and domain objects: a repository backed by a network-created
 * API client plus profile and resource helpers, and a use case layered on that repository with
 * driver-state and vehicle-type helpers.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di;

import dark.NetworkFactory;
import dark.ProfileRepository;
import dark.DriverStatusStore2;
import dark.AppResourceProvider;
import dark.TaxiAssociationApi;
import dark.TaxiAssociationInteractor;
import dark.TaxiAssociationRepository;
import dark.TaxiAssociationRepositoryImpl;
import dark.TaxiAssociationUseCase;
import dark.VehicleTypeHelper;

public final class TaxiAssociationModule {
   public final TaxiAssociationRepository provideInteractor(NetworkFactory networkFactory, ProfileRepository driverConfig, AppResourceProvider utils) {
      // Kotlin default-arguments helper: mask 3 sets bits 0 and 1, so both leading null arguments
      // are replaced by their declared defaults and only the service class is chosen here.
      TaxiAssociationApi taxiAssociationApi = NetworkFactory.createService$default(networkFactory, null, null, TaxiAssociationApi.class, 3, null);
      return (TaxiAssociationRepository)(new TaxiAssociationRepositoryImpl(taxiAssociationApi, driverConfig, utils));
   }

   /**
    * Wraps whatever repository the graph supplies, normally the one built above, so the use case
    * never talks to the API directly.
    */
   public final TaxiAssociationUseCase providePresenter(TaxiAssociationRepository interactor, DriverStatusStore2 navigator, VehicleTypeHelper tracker) {
      return (TaxiAssociationUseCase)(new TaxiAssociationInteractor(interactor, navigator, tracker));
   }
}

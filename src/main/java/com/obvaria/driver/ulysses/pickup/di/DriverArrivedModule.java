/*
 * Builds the driver-arrived chain in two steps. provideArrivedInteractor wraps the ArrivalsApi,
 * error mapper, location cache and BookingService in a DriverArrivalRepositoryImpl, and that
 * repository is an input of provideArrivedPresenter.
 */
package com.obvaria.driver.ulysses.pickup.di;

import dark.ArrivalsApi;
import dark.BookingErrorMapper;
import dark.BookingService;
import dark.ConversationViewModel;
import dark.DriverArrivalRepository;
import dark.DriverArrivalRepositoryImpl;
import dark.DriverArrivalUseCase2;
import dark.DriverArrivalUseCaseImpl;
import dark.ErrorHandler;
import dark.LocationCache;
import dark.ProfileRepository;

public final class DriverArrivedModule {
   public final DriverArrivalRepository provideArrivedInteractor(ArrivalsApi arrivalsApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService currentTimeProvider) {
      return (DriverArrivalRepository)(new DriverArrivalRepositoryImpl(arrivalsApi, errorMapper, locationCache, currentTimeProvider));
   }

   public final DriverArrivalUseCase2 provideArrivedPresenter(DriverArrivalRepository driverArrivalRepository, ErrorHandler errorHandler, ProfileRepository profileRepository, ConversationViewModel conversationViewModel) {
      // The implementation takes profileRepository first, ahead of the repository, which is a
      // different order from this method's parameters.
      return (DriverArrivalUseCase2)(new DriverArrivalUseCaseImpl(profileRepository, driverArrivalRepository, errorHandler, conversationViewModel));
   }
}

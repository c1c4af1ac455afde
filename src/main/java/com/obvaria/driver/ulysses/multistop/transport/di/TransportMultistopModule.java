package com.obvaria.driver.ulysses.multistop.transport.di;

import dark.ApiCallFactory;
import dark.ErrorHandler;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.ProfileRepository;
import dark.StopCompletionInteractor;
import dark.StopCompletionRepository;

/**
 * What the transport multistop screens (ride, car, car-xtra, bird, SG car) share: the call that
 * completes the reached stop for the driver and then ends the navigation.
 */
public final class TransportMultistopModule {

  public final ApiCallFactory provideApiCallFactory(StopCompletionRepository repository, ErrorHandler errorHandler, ProfileRepository profileRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
    return new StopCompletionInteractor(repository, profileRepository, errorHandler, navigationLocationListener, navigationController);
  }
}

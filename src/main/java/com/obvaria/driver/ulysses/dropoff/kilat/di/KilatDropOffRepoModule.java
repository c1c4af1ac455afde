/*
 * Supplies the route endpoint for Kilat drop-off by combining the route API, error mapping,
 * location cache, booking service and repositories, and the app's resources into one
 * implementation.
 */
package com.obvaria.driver.ulysses.dropoff.kilat.di;

import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.BookingService;
import dark.LocationCache;
import dark.LocalOrderDetailRepository;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.RouteEndpoint;
import dark.RouteEndpointImpl;

public final class KilatDropOffRepoModule {
    public final RouteEndpoint provideRepository(RouteApi api, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService, LocalBookingRepository bookingRepository, AppResourceProvider resourceProvider, LocalOrderDetailRepository orderDetailRepository) {
        // The endpoint receives the Resources taken from the provider, not the provider itself.
        return new RouteEndpointImpl(api, bookingErrorMapper, locationCache, bookingService, bookingRepository, resourceProvider.getResources(), orderDetailRepository);
    }
}

package com.obvaria.driver.ulysses.pickup.shopping.gomart;

import dark.ActiveBookingProvider;
import dark.BookingCartContract;
import dark.BookingCartStore;
import dark.BookingsApi;
import dark.ConversationViewModel;
import dark.GoMartOrderDataSource;
import dark.GoMartReceiptErrorHandler;
import dark.LocationCache;
import dark.MartPickupInteractor;
import dark.MartPickupRepository;
import dark.MartShoppingBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.GoMartPickupApi;
import dark.PriceScreenState;
import dark.ProfileRepository;

/**
 * The shopping pickup's order source (the booking and pickup APIs with the cart) and the
 * interactor that the pickup screens read the booking through.
 */
public final class GoMartPickupModule {

    public GoMartOrderDataSource provideDataSource(BookingsApi bookingsApi, GoMartReceiptErrorHandler receiptErrorHandler,
                                                   LocationCache locationCache, GoMartPickupApi pickupApi,
                                                   ConversationViewModel remoteConfig, BookingCartStore cartStore) {
        return new MartPickupRepository(bookingsApi, locationCache, pickupApi, receiptErrorHandler, remoteConfig, cartStore);
    }

    public MartShoppingBookingRepository provideRepository(ProfileRepository profileRepository, GoMartOrderDataSource dataSource,
                                                           BookingCartContract cartContract, ActiveBookingProvider activeBookingProvider,
                                                           NavigationLocationListener locationListener,
                                                           NavigationController navigationController, PriceScreenState priceScreenState) {
        return new MartPickupInteractor(profileRepository, dataSource, cartContract, activeBookingProvider, locationListener,
                navigationController, priceScreenState);
    }
}

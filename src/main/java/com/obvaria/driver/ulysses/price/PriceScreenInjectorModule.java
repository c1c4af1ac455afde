/*
 * Builds the injectors for the shopping, food, price confirmation and food price edit screens, and
 * builds a DeliveryFeeCalculator. Each create method packs the passed objects into that screen's
 * Dependencies holder and wraps the holder in a new injector, so every call yields a fresh
 * injector and holder around the same passed-in objects. The module has no fields and checks no
 * arguments, so a null is only met when a screen reads the matching getter. The three large create
 * methods share one parameter order, and that order differs from each holder's constructor, so
 * every call rearranges its arguments.
 */
package com.obvaria.driver.ulysses.price;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;
import com.obvaria.driver.ulysses.price.priceedit.FoodPriceEditScreenInjector;
import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;

import dark.ActiveBookingProvider;
import dark.LocalBookingRepository;
import dark.PriceScreenState;
import dark.ChatPresenterImpl;
import dark.ChatComponent;
import dark.BookingErrorMapper;
import dark.ErrorHandler;
import dark.NavigationLocationListener;
import dark.NavigationController;
import dark.BookingStateRouter;
import dark.CourierCancellationApi;
import dark.VehicleTypeHelper;
import dark.ProfileRepository;
import dark.DriverSessionRepository;
import dark.TripAdviceContext;
import dark.DriverAnalyticsTracker;
import dark.LocationCache;
import dark.DeliveryFeeCalculator;
import dark.NetworkFactory;
import dark.ConversationViewModel;

public final class PriceScreenInjectorModule {
    public final ShoppingPriceScreenInjector createShoppingPriceScreenInjector(DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository2, ProfileRepository profileRepository, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, NetworkFactory networkFactory, ErrorHandler errorHandler, NavigationLocationListener navigationLocationListener, NavigationController navigationController, DriverAnalyticsTracker driverAnalyticsTracker, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState, DeliveryFeeCalculator deliveryFeeCalculator) {
        // The ChatPresenterImpl goes first because the shopping holder's constructor begins with
        // it. No ConversationViewModel is taken, since that holder has no slot for one.
        return new ShoppingPriceScreenInjector(new PriceScreenInjectorModule$createShoppingPriceScreenInjector$1(chatPresenterImpl, bookingRepository2, courierCancellationApi, bookingRepository3, activeBookingProvider, bookingStateRouter, networkFactory, bookingErrorMapper, locationCache, profileRepository, errorHandler, navigationLocationListener, navigationController, driverAnalyticsTracker, tripAdviceContext, chatComponent, priceScreenState, deliveryFeeCalculator));
    }

    public final FoodPriceScreenInjector createFoodPriceScreenInjector(DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository2, ProfileRepository profileRepository, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, NetworkFactory networkFactory, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState, DeliveryFeeCalculator deliveryFeeCalculator) {
        // Takes the confirmation method's inputs plus a DeliveryFeeCalculator, which goes last
        // into FoodPriceScreenDeps and comes back out through getNetworkClient.
        return new FoodPriceScreenInjector(new FoodPriceScreenDeps(bookingRepository2, courierCancellationApi, bookingRepository3, activeBookingProvider, bookingStateRouter, networkFactory, bookingErrorMapper, locationCache, profileRepository, errorHandler, driverAnalyticsTracker, tripAdviceContext, navigationLocationListener, navigationController, conversationViewModel, chatComponent, chatPresenterImpl, priceScreenState, deliveryFeeCalculator));
    }

    public final PriceConfirmationScreenInjector createPriceConfirmationScreenInjector(DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository2, ProfileRepository profileRepository, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, NetworkFactory networkFactory, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState) {
        // Uses the same list as the food method minus the DeliveryFeeCalculator. networkFactory is
        // still needed because the holder's getPriceRepository builds its BookingsApi from it.
        return new PriceConfirmationScreenInjector(new PriceScreenInjectorModule$createPriceConfirmationScreenInjector$1(bookingRepository2, courierCancellationApi, bookingRepository3, activeBookingProvider, bookingStateRouter, networkFactory, bookingErrorMapper, locationCache, profileRepository, errorHandler, driverAnalyticsTracker, tripAdviceContext, navigationLocationListener, navigationController, conversationViewModel, chatComponent, chatPresenterImpl, priceScreenState));
    }

    public final DeliveryFeeCalculator provideDeliveryFeeCalculator(VehicleTypeHelper vehicleTypeHelper) {
        // Creates a new calculator from the given VehicleTypeHelper on every call. The create
        // methods here do not call this method; they take a calculator as an argument instead.
        return new DeliveryFeeCalculator(vehicleTypeHelper);
    }

    public final FoodPriceEditScreenInjector createPriceEditScreenInjector(NetworkFactory networkFactory) {
        // Unlike the other three screens, the price edit injector gets a holder built from
        // networkFactory alone.
        return new FoodPriceEditScreenInjector(new PriceEditScreenDeps(networkFactory));
    }
}

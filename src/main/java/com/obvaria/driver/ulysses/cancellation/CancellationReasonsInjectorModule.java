package com.obvaria.driver.ulysses.cancellation;

import com.obvaria.driver.ulysses.cancellation.courier.di.CourierCancellationScreenInjector;
import com.obvaria.driver.ulysses.cancellation.food.FoodCancellationScreenInjector;
import com.obvaria.driver.ulysses.cancellation.kilat.di.KilatCancellationScreenInjector;
import com.obvaria.driver.ulysses.cancellation.shopping.ShoppingCancellationScreenInjector;
import com.obvaria.driver.ulysses.cancellation.transport.TransportCancellationScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;

import dark.ActiveBookingProvider;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;
import dark.ProfileRepository;
import dark.RouteApi;

/**
 * Builds the injectors of the cancellation reason screens (and the Kilat on-hold reason screen)
 * from what the app graph holds. Each screen's dependencies hand back the arguments given here.
 */
public final class CancellationReasonsInjectorModule {

    public final TransportCancellationScreenInjector provideTransportCancellationScreen(NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent) {
        return new TransportCancellationScreenInjector(new TransportCancellationScreenInjector.Dependencies() {
            public NetworkFactory getServiceFactory() { return networkFactory; }
            public ProfileRepository getScreenState() { return profileRepository; }
            public LocalOrderDetailRepository getOrderRepository() { return orderDetailRepository; }
            public BookingStateRouter getUserSession() { return bookingStateRouter; }
            public NavigationController getErrorHandler() { return navigationController; }
            public NavigationLocationListener getNavigator() { return navigationLocationListener; }
            public LocalBookingRepository getAnalytics() { return bookingRepository; }
            public ChatComponent getSchedulerProvider() { return chatComponent; }
        });
    }

    public final ShoppingCancellationScreenInjector provideShoppingCancellationScreen(NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent) {
        return new ShoppingCancellationScreenInjector(new ShoppingCancellationScreenInjector.Dependencies() {
            public NetworkFactory getServiceFactory() { return networkFactory; }
            public ProfileRepository getScreenState() { return profileRepository; }
            public LocalBookingRepository getAnalytics() { return bookingRepository; }
            public LocalOrderDetailRepository getOrderRepository() { return orderDetailRepository; }
            public NavigationLocationListener getNavigator() { return navigationLocationListener; }
            public NavigationController getErrorHandler() { return navigationController; }
            public ChatComponent getSchedulerProvider() { return chatComponent; }
            public BookingStateRouter getUserSession() { return bookingStateRouter; }
        });
    }

    public final FoodCancellationScreenInjector provideFoodCancellationScreen(NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent) {
        return new FoodCancellationScreenInjector(new FoodCancellationScreenInjector.Dependencies() {
            public NetworkFactory getServiceFactory() { return networkFactory; }
            public ProfileRepository getScreenState() { return profileRepository; }
            public LocalOrderDetailRepository getOrderRepository() { return orderDetailRepository; }
            public BookingStateRouter getUserSession() { return bookingStateRouter; }
            public LocalBookingRepository getAnalytics() { return bookingRepository; }
            public NavigationController getErrorHandler() { return navigationController; }
            public NavigationLocationListener getNavigator() { return navigationLocationListener; }
            public ChatComponent getSchedulerProvider() { return chatComponent; }
        });
    }

    public final CourierCancellationScreenInjector provideCourierCancellationScreen(NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocationCache locationCache, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent) {
        return new CourierCancellationScreenInjector(new CourierCancellationScreenInjector.Dependencies() {
            public NetworkFactory getServiceFactory() { return networkFactory; }
            public ProfileRepository getScreenState() { return profileRepository; }
            public LocationCache getRemoteConfig() { return locationCache; }
            public LocalBookingRepository getAnalytics() { return bookingRepository; }
            public LocalOrderDetailRepository getOrderRepository() { return orderDetailRepository; }
            public NavigationLocationListener getNavigator() { return navigationLocationListener; }
            public NavigationController getErrorHandler() { return navigationController; }
            public ChatComponent getSchedulerProvider() { return chatComponent; }
            public BookingStateRouter getUserSession() { return bookingStateRouter; }
        });
    }

    public final KilatCancellationScreenInjector provideKilatCancellationScreen(NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, BookingService bookingService, LocationCache locationCache, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, ActiveBookingProvider activeBookingProvider) {
        return new KilatCancellationScreenInjector(new KilatCancellationScreenInjector.Dependencies() {
            public NetworkFactory getServiceFactory() { return networkFactory; }
            public ProfileRepository getScreenState() { return profileRepository; }
            public LocationCache getRemoteConfig() { return locationCache; }
            public LocalBookingRepository getAnalytics() { return bookingRepository; }
            public BookingService getCancelOptions() { return bookingService; }
            public LocalOrderDetailRepository getOrderRepository() { return orderDetailRepository; }
            public BookingStateRouter getUserSession() { return bookingStateRouter; }
            public NavigationLocationListener getNavigator() { return navigationLocationListener; }
            public NavigationController getErrorHandler() { return navigationController; }
            public ChatComponent getSchedulerProvider() { return chatComponent; }
            public ActiveBookingProvider getCancellationTracker() { return activeBookingProvider; }
        });
    }

    /** The on-hold screen's leg endpoint calls the route service that this network factory makes. */
    public final KilatOnHoldReasonScreenInjector provideKilatOnHoldReasonScreen(NetworkFactory networkFactory, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, BookingService bookingService, LocationCache locationCache, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, ActiveBookingProvider activeBookingProvider, BookingErrorMapper bookingErrorMapper) {
        RouteApi routeApi = NetworkFactory.createService$default(networkFactory, null, null, RouteApi.class, 3, null);
        return new KilatOnHoldReasonScreenInjector(new KilatOnHoldReasonScreenInjector.ScreenInjector() {
            public NetworkFactory getBookingRepository() { return networkFactory; }
            public LocationCache getLocationProvider() { return locationCache; }
            public LocalBookingRepository getAnalyticsTracker() { return bookingRepository; }
            public BookingService getApiService() { return bookingService; }
            public LocalOrderDetailRepository getFeatureToggles() { return orderDetailRepository; }
            public NavigationLocationListener getErrorMapper() { return navigationLocationListener; }
            public NavigationController getBookingMapper() { return navigationController; }
            public ChatComponent getCartMapper() { return chatComponent; }
            public ActiveBookingProvider getConfigProvider() { return activeBookingProvider; }
            public RouteApi getDriverSession() { return routeApi; }
            public BookingErrorMapper getErrorHandler() { return bookingErrorMapper; }
            public BookingStateRouter getBookingRouterFactory() { return bookingStateRouter; }
        });
    }
}

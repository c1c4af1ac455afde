/*
 * Supplies the screen injector for each booking type, together with the three dependency holders
 * those injectors are built from. Most injectors take a BookingComponent; the pooled food injector
 * takes FoodPooledBookingComponentDependencies and the pending shipments injector takes
 * ShipmentsDependencies. The three holder methods each return an anonymous implementation whose
 * getters hand back this method's arguments. The exceptions are the driver getter, which asks
 * DriverSessionRepository on every call, and the shipments API getter, which goes through
 * NetworkFactory on every call. The three holders share the same argument-to-getter mapping; the
 * shipments and pooled holders each add their own extra getters.
 */
package com.obvaria.driver.ulysses.booking.di;

import android.content.Context;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import com.obvaria.driver.ulysses.kilatShipments.di.KilatShipmentsScreenInjector;
import com.obvaria.driver.ulysses.kilatShipments.pending.di.KilatPendingShipmentsScreenInjector;

import dark.ActiveBookingSource;
import dark.CompositeAnalyticsTracker;
import dark.BidDataSource;
import dark.BidManager;
import dark.BidStateMachine;
import dark.BookingComponent;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.ChatComponent;
import dark.Cleanable;
import dark.ConversationViewModel;
import dark.CountdownTimer;
import dark.CrashReporter;
import dark.Driver;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.FoodPooledBookingComponentDependencies;
import dark.InputTypeProvider;
import dark.NetworkFactory;
import dark.OrderInformationRepository;
import dark.AppResourceProvider;
import dark.RootNavigator;
import dark.RouteApi;
import dark.ServiceTypeProvider;
import dark.ShipmentsDependencies;
import dark.SoundPlayer;
import dark.TelemetrySink;
import dark.Timestamped;

public final class BookingScreenInjectorModule {

    /**
     * Each injector provider returns a new injector around the dependency object it is given;
     * nothing is cached in this module.
     */
    public final TransportBookingScreenInjector provideTransportInjector(BookingComponent bookingComponent) {
        return new TransportBookingScreenInjector(bookingComponent);
    }

    public final ShoppingBookingScreenInjector provideShoppingInjector(BookingComponent bookingComponent) {
        return new ShoppingBookingScreenInjector(bookingComponent);
    }

    public final FoodBookingScreenInjector provideFoodInjector(BookingComponent bookingComponent) {
        return new FoodBookingScreenInjector(bookingComponent);
    }

    /**
     * Unlike the others, this injector needs the pooled dependency holder produced by
     * providePooledScreenInjector below.
     */
    public final FoodPooledBookingScreenInjector provideFoodPooledInjector(FoodPooledBookingComponentDependencies bookingComponent) {
        return new FoodPooledBookingScreenInjector(bookingComponent);
    }

    public final SendBookingScreenInjector provideSendInjector(BookingComponent bookingComponent) {
        return new SendBookingScreenInjector(bookingComponent);
    }

    public final KilatBookingScreenInjector provideKilatInjector(BookingComponent bookingComponent) {
        return new KilatBookingScreenInjector(bookingComponent);
    }

    public final BoxBookingScreenInjector provideBoxInjector(BookingComponent bookingComponent) {
        return new BoxBookingScreenInjector(bookingComponent);
    }

    /**
     * Kilat shipments use the plain BookingComponent, while the pending shipments injector below
     * needs the ShipmentsDependencies holder from provideContextInjector.
     */
    public final KilatShipmentsScreenInjector provideKilatShipmentsInjector(BookingComponent bookingComponent) {
        return new KilatShipmentsScreenInjector(bookingComponent);
    }

    public final KilatPendingShipmentsScreenInjector provideKilatPendingShipmentsInjector(ShipmentsDependencies bookingComponent) {
        return new KilatPendingShipmentsScreenInjector(bookingComponent);
    }

    /**
     * The returned component captures the arguments, so each getter returns the same reference
     * passed to this call, except getResourceProvider, which queries the repository. Getter names
     * do not follow parameter names: for example, getAnalytics returns bookingAnalyticsTracker
     * rather than analyticsTracker.
     */
    public final BookingComponent provideParentInjector(RootNavigator rootNavigator, BidDataSource bookingApi, SoundPlayer soundPlayer, DriverStatusStore2 driverStatusProvider, BookingStateRouter position, CompositeAnalyticsTracker analyticsTracker, BidManager bookingRequest, DriverAnalyticsTracker eventLogger, Cleanable priceFormatter, CrashReporter crashReporter, ConversationViewModel paymentProvider, CountdownTimer rideCoordinator, ChatComponent bidStateSource, FeatureToggles featureFlags, TelemetrySink bookingAnalyticsTracker, LocalBookingRepository stateMachine, Object resourceManager, InputTypeProvider locationProvider, Timestamped networkClient, AppResourceProvider bookingApi2, DriverSessionRepository resourceProvider, BidStateMachine bookingCard, ServiceTypeProvider fareCalculator, OrderInformationRepository userSession) {
        return new BookingComponent() {
            @Override
            public Timestamped getNetworkClient() {
                return networkClient;
            }

            @Override
            public CountdownTimer getRideCoordinator() {
                return rideCoordinator;
            }

            @Override
            public TelemetrySink getAnalytics() {
                return bookingAnalyticsTracker;
            }

            @Override
            public BookingStateRouter getBookingSource() {
                // The booking source handed out is the BookingStateRouter argument named position.
                return position;
            }

            @Override
            public SoundPlayer getBookingTracker() {
                // getBookingTracker returns the SoundPlayer argument.
                return soundPlayer;
            }

            @Override
            public BidDataSource getBookingFlow() {
                // Two similarly named arguments are split here: getBookingFlow returns the
                // BidDataSource bookingApi, and getBookingApi below returns the
                // AppResourceProvider bookingApi2.
                return bookingApi;
            }

            @Override
            public AppResourceProvider getBookingApi() {
                return bookingApi2;
            }

            @Override
            public DriverAnalyticsTracker getEventLogger() {
                // The event logger is the DriverAnalyticsTracker argument, distinct from the
                // TelemetrySink returned by getAnalytics.
                return eventLogger;
            }

            @Override
            public ServiceTypeProvider getFareCalculator() {
                return fareCalculator;
            }

            @Override
            public OrderInformationRepository getUserSession() {
                return userSession;
            }

            @Override
            public InputTypeProvider getLocationProvider() {
                return locationProvider;
            }

            @Override
            public FeatureToggles getFeatureFlags() {
                return featureFlags;
            }

            @Override
            public LocalBookingRepository getStateMachine() {
                // The LocalBookingRepository argument is exposed under the state machine name,
                // while the BidStateMachine is exposed as getBookingCard.
                return stateMachine;
            }

            @Override
            public BidStateMachine getBookingCard() {
                return bookingCard;
            }

            @Override
            public Cleanable getPriceFormatter() {
                return priceFormatter;
            }

            @Override
            public Driver getResourceProvider() {
                // The driver is looked up from the session repository on every call rather than
                // captured once, so callers see whatever driver the repository holds at that
                // moment.
                return resourceProvider.getDriver();
            }

            @Override
            public ChatComponent getBidStateSource() {
                return bidStateSource;
            }

            @Override
            public BidManager getBookingRequest() {
                return bookingRequest;
            }

            @Override
            public ConversationViewModel getPaymentProvider() {
                return paymentProvider;
            }
        };
    }

    /**
     * The holder returned here exposes the same getters, with the same argument mapping, as
     * provideParentInjector, plus a RouteApi client and a Context. For that reason the parameter
     * list adds a NetworkFactory and a Context.
     */
    public final ShipmentsDependencies provideContextInjector(RootNavigator rootNavigator, BidDataSource bookingApi, SoundPlayer soundPlayer, DriverStatusStore2 driverStatusProvider, BookingStateRouter position, CompositeAnalyticsTracker analyticsTracker, BidManager bookingRequest, DriverAnalyticsTracker eventLogger, Cleanable priceFormatter, CrashReporter crashReporter, ConversationViewModel paymentProvider, CountdownTimer rideCoordinator, ChatComponent bidStateSource, FeatureToggles featureFlags, TelemetrySink bookingAnalyticsTracker, LocalBookingRepository stateMachine, NetworkFactory networkFactory, Context context, Object resourceManager, InputTypeProvider locationProvider, Timestamped networkClient, AppResourceProvider bookingApi2, DriverSessionRepository resourceProvider, BidStateMachine bookingCard, ServiceTypeProvider fareCalculator, OrderInformationRepository userSession) {
        return new ShipmentsDependencies() {
            @Override
            public Timestamped getNetworkClient() {
                return networkClient;
            }

            @Override
            public CountdownTimer getRideCoordinator() {
                return rideCoordinator;
            }

            @Override
            public TelemetrySink getAnalytics() {
                return bookingAnalyticsTracker;
            }

            @Override
            public BookingStateRouter getBookingSource() {
                return position;
            }

            @Override
            public SoundPlayer getBookingTracker() {
                return soundPlayer;
            }

            @Override
            public BidDataSource getBookingFlow() {
                // The BidDataSource goes out as getBookingFlow and the AppResourceProvider as
                // getBookingApi, the same split as in provideParentInjector.
                return bookingApi;
            }

            @Override
            public AppResourceProvider getBookingApi() {
                return bookingApi2;
            }

            @Override
            public DriverAnalyticsTracker getEventLogger() {
                return eventLogger;
            }

            @Override
            public ServiceTypeProvider getFareCalculator() {
                return fareCalculator;
            }

            @Override
            public OrderInformationRepository getUserSession() {
                return userSession;
            }

            @Override
            public InputTypeProvider getLocationProvider() {
                return locationProvider;
            }

            @Override
            public FeatureToggles getFeatureFlags() {
                return featureFlags;
            }

            @Override
            public LocalBookingRepository getStateMachine() {
                return stateMachine;
            }

            @Override
            public BidStateMachine getBookingCard() {
                return bookingCard;
            }

            @Override
            public Cleanable getPriceFormatter() {
                return priceFormatter;
            }

            @Override
            public Driver getResourceProvider() {
                // The driver is fetched from the repository at call time, the same as in the
                // parent component.
                return resourceProvider.getDriver();
            }

            @Override
            public ChatComponent getBidStateSource() {
                return bidStateSource;
            }

            @Override
            public BidManager getBookingRequest() {
                return bookingRequest;
            }

            @Override
            public ConversationViewModel getPaymentProvider() {
                return paymentProvider;
            }

            // getApiClient calls the factory on every invocation; no RouteApi instance is stored
            // in this holder.
            @Override
            public RouteApi getApiClient() {
                // default-argument overload: mask 3 leaves the first two parameters at their defaults
                return NetworkFactory.createService$default(networkFactory, null, null, RouteApi.class, 3, null);
            }

            @Override
            public Context getContext() {
                // This is the Context passed into provideContextInjector, returned unchanged.
                return context;
            }
        };
    }

    /**
     * The pooled holder has the same getters as the parent component plus getBookingDriver. Its
     * parameter order differs: soundPlayer sits after bookingCard instead of near the start, and
     * there is no NetworkFactory or Context.
     */
    public final FoodPooledBookingComponentDependencies providePooledScreenInjector(RootNavigator rootNavigator, BidDataSource bookingApi, DriverStatusStore2 driverStatusProvider, BookingStateRouter position, CompositeAnalyticsTracker analyticsTracker, BidManager bookingRequest, DriverAnalyticsTracker eventLogger, Cleanable priceFormatter, CrashReporter crashReporter, ConversationViewModel paymentProvider, CountdownTimer rideCoordinator, ChatComponent bidStateSource, FeatureToggles featureFlags, TelemetrySink bookingAnalyticsTracker, LocalBookingRepository stateMachine, Object resourceManager, InputTypeProvider locationProvider, Timestamped networkClient, AppResourceProvider bookingApi2, DriverSessionRepository resourceProvider, ActiveBookingSource bookingDriver, BidStateMachine bookingCard, SoundPlayer soundPlayer, ServiceTypeProvider fareCalculator, OrderInformationRepository userSession) {
        return new FoodPooledBookingComponentDependencies() {
            @Override
            public Timestamped getNetworkClient() {
                return networkClient;
            }

            @Override
            public CountdownTimer getRideCoordinator() {
                return rideCoordinator;
            }

            @Override
            public TelemetrySink getAnalytics() {
                return bookingAnalyticsTracker;
            }

            @Override
            public BookingStateRouter getBookingSource() {
                return position;
            }

            @Override
            public SoundPlayer getBookingTracker() {
                // getBookingTracker again returns the SoundPlayer, even though it arrives later in
                // this method's parameter list.
                return soundPlayer;
            }

            @Override
            public BidDataSource getBookingFlow() {
                return bookingApi;
            }

            @Override
            public AppResourceProvider getBookingApi() {
                return bookingApi2;
            }

            @Override
            public DriverAnalyticsTracker getEventLogger() {
                return eventLogger;
            }

            @Override
            public ServiceTypeProvider getFareCalculator() {
                return fareCalculator;
            }

            @Override
            public OrderInformationRepository getUserSession() {
                return userSession;
            }

            @Override
            public InputTypeProvider getLocationProvider() {
                return locationProvider;
            }

            @Override
            public FeatureToggles getFeatureFlags() {
                return featureFlags;
            }

            @Override
            public LocalBookingRepository getStateMachine() {
                return stateMachine;
            }

            @Override
            public BidStateMachine getBookingCard() {
                return bookingCard;
            }

            @Override
            public Cleanable getPriceFormatter() {
                return priceFormatter;
            }

            @Override
            public Driver getResourceProvider() {
                // The driver is resolved through the session repository on each call, as in the
                // other two holders.
                return resourceProvider.getDriver();
            }

            @Override
            public ChatComponent getBidStateSource() {
                return bidStateSource;
            }

            @Override
            public BidManager getBookingRequest() {
                return bookingRequest;
            }

            @Override
            public ConversationViewModel getPaymentProvider() {
                return paymentProvider;
            }

            @Override
            public ActiveBookingSource getBookingDriver() {
                // This is the only getter specific to the pooled holder; it returns the
                // ActiveBookingSource argument unchanged.
                return bookingDriver;
            }
        };
    }
}

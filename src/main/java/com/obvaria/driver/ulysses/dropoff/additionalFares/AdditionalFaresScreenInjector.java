/*
 * Wires the additional-fares drop-off screen. The dependencies interface exposes objects supplied
 * by an enclosing scope. The module turns them into a chain: the network factory yields a
 * completion API, that API backs a quote repository, the repository feeds a drop-off state store,
 * and the store plus the fragment itself build the presenter. Each inject call creates a new
 * component from the fragment and the stored dependencies, then hands injection of the fragment to
 * it.
 */
package com.obvaria.driver.ulysses.dropoff.additionalFares;

import dark.AdditionalFaresFragment;
import dark.AdditionalFaresView;
import dark.BaseScreenInjector;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.CacheStore;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.CompletionApi;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.CrashReporter;
import dark.AdditionalFaresComponent;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.DropOffPresenter;
import dark.DropOffRepository2;
import dark.DropOffStateStore;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GoShopDropOffRepoPresenter;
import dark.LocationCache;
import dark.MessageFormatter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.QuoteRepository;
import dark.AppResourceProvider;
import dark.TakeABreakPreferences;
import dark.TripAdviceContext;

/**
 * The first type argument is the screen being injected, and the second is the dependency set the
 * base class holds.
 */
public final class AdditionalFaresScreenInjector extends BaseScreenInjector<AdditionalFaresFragment, AdditionalFaresScreenInjector.AdditionalFaresDependencies
        > {
    /**
     * Each getter is a source the component can draw on when it fills the module's provider
     * parameters. The two booking repositories are distinct types, and only the one returned by
     * getBookingRepository3 reaches the presenter.
     */
    public interface AdditionalFaresDependencies {

        ObjectCache getObjectCache();

        TakeABreakPreferences getPreferences();

        NavigationLocationListener getNavigationLocationListener();

        DriverSessionRepository getBookingRepository3();

        LocationCache getLocationCache();

        ChatComponent getChatComponent();

        PriceScreenState getPriceScreenState();

        AppResourceProvider getResourceProvider();

        ConversationViewModel getConversationViewModel();

        TripAdviceContext getTripAdviceContext();

        DriverStatusStore2 getDriverStatusStore();

        NetworkFactory getNetworkFactory();

        CacheStore getCacheStore();

        BookingErrorMapper getMapper();

        LocalBookingRepository getBookingRepository2();

        CrashReporter getCrashReporter();

        CourierCancellationApi getCancellationApi();

        DriverAnalyticsTracker getDriverAnalyticsTracker();

        NavigationController getNavigationController();

        FeatureToggles getFeatureToggles();

        BookingService getBookingService();

        ErrorHandler getErrorHandler();

        DriverStatusController getDriverStatusController();

        ChatPresenterImpl getChatPresenterImpl();

        ProfileRepository getProfileRepository();

        BookingStateRouter getBookingStateRouter();
    }


    public static final class AdditionalFaresModule {
        public final QuoteRepository provideAdditionalFaresRepository(NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper mapper, BookingService bookingService) {
            // Mask 3 sets the low two bits, so the first two arguments, both passed as null, take
            // their declared defaults and only the CompletionApi class is chosen here.
            CompletionApi completionApi = NetworkFactory.createService$default(networkFactory, null, null, CompletionApi.class, 3, null);
            // The concrete repository is exposed only as a QuoteRepository, which is the type the
            // state store provider below asks for.
            return (QuoteRepository) (new DropOffRepository2(completionApi, locationCache, mapper, bookingService));
        }

        public final DropOffStateStore provideDropOffStateStore(QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ConversationViewModel conversationViewModel, ObjectCache objectCache, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
            // The implementation's constructor takes objectCache before conversationViewModel, the
            // reverse of this method's parameter order, so the two must stay in this order when
            // the call is edited.
            return (DropOffStateStore) (new GoShopDropOffRepoPresenter(quoteRepository, profileRepository, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter));
        }

        public final DropOffPresenter provideAdditionalFaresPresenter(AdditionalFaresFragment fragment, DropOffStateStore dropOffStore, NavigationLocationListener navigationLocationListener, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
            // The fragment is cast to AdditionalFaresView, so it must implement that interface or
            // construction throws ClassCastException; chatComponent also comes before
            // analyticsTracker here, unlike the parameter list.
            return new DropOffPresenter((AdditionalFaresView) fragment, dropOffStore, navigationLocationListener, cancellationApi, bookingRepository3, chatComponent, analyticsTracker, tripAdviceContext);
        }
    }

    /**
     * The inject method below sets both the screen and the dependencies on this builder before it
     * calls build.
     */
    public interface AdditionalFaresInjector {
        void inject(AdditionalFaresFragment screen);

        public interface AdditionalFaresInjectorBuilder {

            AdditionalFaresInjector.AdditionalFaresInjectorBuilder screen(AdditionalFaresFragment screen);

            AdditionalFaresInjector.AdditionalFaresInjectorBuilder dependencies(AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies);

            AdditionalFaresInjector build();
        }
    }

    @Override
    public void inject(AdditionalFaresFragment screen) {
        // A new component is built on each call from this fragment and the dependencies passed to
        // the constructor.
        AdditionalFaresScreenInjector.AdditionalFaresInjector
                injector = AdditionalFaresComponent.builder().screen(screen).dependencies(this.getDependencies()).build();
        injector.inject(screen);
    }

    public AdditionalFaresScreenInjector(AdditionalFaresScreenInjector.AdditionalFaresDependencies deps) {
        // The base class keeps deps, and inject reads them back through getDependencies.
        super(deps);
    }
}

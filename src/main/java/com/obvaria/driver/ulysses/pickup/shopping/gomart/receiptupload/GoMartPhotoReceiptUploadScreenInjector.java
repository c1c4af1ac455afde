package com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.FirebaseAuthenticator;
import dark.BaseScreenInjector;
import dark.BookingCartContract;
import dark.BookingCartStore;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.Clock;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler4;
import dark.FoodPhotoCompressor;
import dark.GoMartReceiptErrorHandler;
import dark.ImageStore;
import dark.LocalizedStrings;
import dark.LocationCache;
import dark.MartShoppingBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.GoMartPhotoReceiptUploadComponent;
import dark.GoMartPhotoReceiptUploadFragment;
import dark.GoMartPhotoReceiptUploadPresenter;
import dark.PhotoReceiptUploadUseCase;
import dark.PhotoReceiptUploadUseCaseImpl;
import dark.GoMartPickupApi;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.ReceiptPhotoApi;
import dark.ReceiptPhotoRepository;
import dark.ReceiptPhotoRepositoryImpl;
import dark.TripAdviceContext;

/**
 * Injects the GO-MART receipt-photo screen (GoMartPhotoReceiptUploadFragment) through
 * GoMartPhotoReceiptUploadComponent, built anew for each fragment from the Dependencies given here.
 */
public final class GoMartPhotoReceiptUploadScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(GoMartPhotoReceiptUploadFragment fragment);

        interface Builder {
            Builder dependencies(Dependencies dependencies);

            Builder fragment(GoMartPhotoReceiptUploadFragment fragment);

            Component build();
        }
    }

    public GoMartPhotoReceiptUploadScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        GoMartPhotoReceiptUploadFragment target = (GoMartPhotoReceiptUploadFragment) fragment;
        GoMartPhotoReceiptUploadComponent.builder().fragment(target).dependencies((Dependencies) getDependencies()).build().inject(target);
    }

    public static final class PhotoReceiptUploadModule {

        public final GoMartPhotoReceiptUploadPresenter providePresenter(GoMartPhotoReceiptUploadFragment fragment, CourierCancellationApi connectionChecker, DriverSessionRepository repository, DriverAnalyticsTracker analyticsTracker, Clock clock, PhotoReceiptUploadUseCase useCase, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
            return new GoMartPhotoReceiptUploadPresenter(fragment, connectionChecker, analyticsTracker, repository, useCase, new ImageStore(fragment.requireContext()), clock, chatComponent, tripAdviceContext);
        }

        public final ReceiptPhotoRepository provideRepository(NetworkFactory networkFactory, GoMartReceiptErrorHandler receiptErrorHandler, ProfileRepository profileRepository, FirebaseAuthenticator authenticator, FoodPhotoCompressor compressor, ErrorHandler4 errorHandler, LocalizedStrings strings) {
            return new ReceiptPhotoRepositoryImpl(authenticator, compressor, errorHandler, strings.getLabel10(), NetworkFactory.createService$default(networkFactory, null, null, ReceiptPhotoApi.class, 3, null), receiptErrorHandler, profileRepository);
        }

        public final PhotoReceiptUploadUseCase provideUseCase(ReceiptPhotoRepository repository, BookingService bookingService, MartShoppingBookingRepository bookingRepository) {
            return new PhotoReceiptUploadUseCaseImpl(repository, bookingService, bookingRepository);
        }
    }

    /**
     * What the component reads, under the names it calls; each getter's type is the one the
     * module method or fragment field it feeds takes.
     */
    public interface Dependencies {
        NetworkFactory getNetworkFactory();

        GoMartReceiptErrorHandler getReceiptErrorHandler();

        ProfileRepository getDriverProfile();

        FirebaseAuthenticator getAuthenticator();

        FoodPhotoCompressor getPhotoCompressor();

        ErrorHandler4 getErrorHandler();

        LocalizedStrings getLocalizedStrings();

        BookingsApi getShoppingApi();

        LocationCache getSessionStore();

        GoMartPickupApi getConfigProvider();

        ConversationViewModel getEventTracker();

        BookingCartStore getCoreServices();

        BookingCartContract getBookingApi();

        ActiveBookingProvider getSessionManager();

        NavigationLocationListener getDriverApi();

        NavigationController getTimeProvider();

        PriceScreenState getClockProvider();

        BookingService getBookingService();

        CourierCancellationApi getConnectionChecker();

        DriverSessionRepository getProfileRepository();

        DriverAnalyticsTracker getAnalyticsTracker();

        Clock getClock();

        ChatComponent getConfig();

        TripAdviceContext getImageRepository();

        BookingStateRouter getFeatureToggles();

        ChatPresenterImpl getAnalytics();

        LocalBookingRepository getResources();
    }
}

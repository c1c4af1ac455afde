/*
 * Wires the photo receipt upload screen. The injector keeps the screen's Dependencies, and when it
 * is handed the upload fragment it builds a component from the fragment and those dependencies,
 * then injects the fragment. The module turns dependency objects into what the presenter needs: it
 * wraps the booking service as a badge listener and the upload scheduler as an upload listener. It
 * then combines them with the fragment, analytics, clock, crash reporting, chat and trip advice
 * into one presenter. A separate provider assembles the receipt photo repository from the
 * authenticator, photo compressor, error handling, a localized label and a ReceiptPhotoApi service
 * built by the network factory.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.FirebaseAuthenticator;
import dark.BadgeMessageListener;
import dark.BaseScreenInjector;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.Clock;
import dark.CourierCancellationApi;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler4;
import dark.FoodPhotoCompressor;
import dark.ImageStore;
import dark.LocalizedStrings;
import dark.NetworkFactory;
import dark.PhotoReceiptUploadComponent;
import dark.PhotoReceiptUploadFragment;
import dark.PhotoReceiptUploadPresenter;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.ReceiptPhotoApi;
import dark.ReceiptPhotoRepository;
import dark.ReceiptPhotoRepositoryImpl;
import dark.ReceiptUploadListener;
import dark.ReceiptUploadListenerImpl;
import dark.ReceiptUploadScheduler;
import dark.ReceiptUploader;
import dark.TripAdviceContext;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPhotoReceiptUploadScreenInjector extends BaseScreenInjector {

    /**
     * Builder contract: the fragment and the Dependencies are both supplied before build, and the
     * built component then injects that same fragment.
     */
    public interface Component {

        interface Builder {
            Builder fragment(PhotoReceiptUploadFragment photoReceiptUploadFragment);

            Builder dependencies(Dependencies dependencies);

            Component build();
        }

        void inject(PhotoReceiptUploadFragment photoReceiptUploadFragment);
    }

    /**
     * Objects the screen's graph draws from outside itself. The constructor hands an
     * implementation to the base injector, and injectFragment reads it back through
     * getDependencies.
     */
    public interface Dependencies {
        BookingService bookingService();

        CourierCancellationApi courierCancellationApi();

        DriverSessionRepository bookingRepository3();

        ReceiptUploadScheduler receiptUploadScheduler();

        Clock clock();

        CrashReporter crashReporter();

        DriverAnalyticsTracker driverAnalyticsTracker();

        PriceScreenState priceScreenState();

        BookingStateRouter bookingStateRouter();

        LocalBookingRepository bookingRepository2();

        TripAdviceContext tripAdviceContext();

        ChatComponent chatComponent();

        ChatPresenterImpl chatPresenterImpl();
    }

    public FoodPhotoReceiptUploadScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * Builds a new component on every call, so each injected fragment gets its own set of provided
     * objects. The cast expects getDependencies to return the Dependencies given to the
     * constructor.
     */
    public void injectFragment(PhotoReceiptUploadFragment photoReceiptUploadFragment) {
        PhotoReceiptUploadComponent.builder()
                .fragment(photoReceiptUploadFragment)
                .dependencies((Dependencies) getDependencies())
                .build()
                .inject(photoReceiptUploadFragment);
    }

    @Override
    public void inject(Fragment fragment) {
        // Entry point used through the base type; any fragment other than
        // PhotoReceiptUploadFragment fails the cast with ClassCastException.
        injectFragment((PhotoReceiptUploadFragment) fragment);
    }

    public static final class PhotoReceiptUploadModule {

        /**
         * Exposes ReceiptUploader, built around the booking service, under the
         * BadgeMessageListener type that providePresenter takes.
         */
        public final BadgeMessageListener provideBadgeListener(BookingService bookingService) {
            return new ReceiptUploader(bookingService);
        }

        /**
         * Wraps the scheduler from Dependencies in the listener type that providePresenter takes.
         */
        public final ReceiptUploadListener provideListener(ReceiptUploadScheduler receiptUploadScheduler) {
            return new ReceiptUploadListenerImpl(receiptUploadScheduler);
        }

        public final PhotoReceiptUploadPresenter providePresenter(PhotoReceiptUploadFragment photoReceiptUploadFragment,
                                                                  CourierCancellationApi courierCancellationApi,
                                                                  DriverSessionRepository bookingRepository3,
                                                                  DriverAnalyticsTracker driverAnalyticsTracker,
                                                                  Clock clock,
                                                                  BadgeMessageListener badgeMessageListener,
                                                                  CrashReporter crashReporter,
                                                                  ReceiptUploadListener receiptUploadListener,
                                                                  ChatComponent chatComponent,
                                                                  TripAdviceContext tripAdviceContext) {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // injection has to happen after attachment. The context feeds a new ImageStore
                // that goes to this presenter.
                Context requireContext = photoReceiptUploadFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "view.requireContext()");
                return new PhotoReceiptUploadPresenter(photoReceiptUploadFragment, courierCancellationApi, driverAnalyticsTracker, bookingRepository3, badgeMessageListener, receiptUploadListener, crashReporter, new ImageStore(requireContext), clock, chatComponent, tripAdviceContext);
        }

        public final ReceiptPhotoRepository provideRepository(NetworkFactory networkFactory,
                                                              BookingErrorMapper bookingErrorMapper,
                                                              ProfileRepository profileRepository,
                                                              FirebaseAuthenticator authenticator,
                                                              FoodPhotoCompressor foodPhotoCompressor,
                                                              ErrorHandler4 errorHandler4,
                                                              LocalizedStrings localizedStrings) {
                // The ReceiptPhotoApi service is created through the network factory's
                // createService$default helper, and label10 from the localized strings is passed
                // as a constructor argument beside the auth, compression and error-handling
                // objects.
                return new ReceiptPhotoRepositoryImpl(authenticator, foodPhotoCompressor, errorHandler4, localizedStrings.getLabel10(), NetworkFactory.createService$default(networkFactory, null, null, ReceiptPhotoApi.class, 3, null), bookingErrorMapper, profileRepository);
        }
    }
}

/*
 * Wires the receipt-photo upload screen. inject builds a ReceiptPhotoComponent from the fragment
 * and the parent Dependencies, then injects the fragment. In the module, provideUseCase builds a
 * ReceiptPhotoRepositoryImpl that talks to a ReceiptPhotoApi network service. provideRepository
 * wraps that, together with BookingService, in a ReceiptUploadInteractor exposed as
 * ReceiptPhotoSaver. providePhotoReceiptUploadPresenter hands the saver, an ImageStore on the
 * fragment's context and the session services to the presenter. Dependencies lists what the parent
 * must supply.
 */
package com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload;

import androidx.fragment.app.Fragment;

import dark.FirebaseAuthenticator;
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
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler4;
import dark.FoodPhotoCompressor;
import dark.ImageStore;
import dark.LocalizedStrings;
import dark.NetworkFactory;
import dark.ReceiptPhotoComponent;
import dark.ReceiptPhotoView;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.ReceiptPhotoApi;
import dark.ReceiptPhotoFragment;
import dark.ReceiptPhotoPresenter;
import dark.ReceiptPhotoRepository;
import dark.ReceiptPhotoRepositoryImpl;
import dark.ReceiptPhotoSaver;
import dark.ReceiptUploadInteractor;
import dark.TripAdviceContext;

public final class PhotoReceiptUploadScreenInjector extends BaseScreenInjector {

    /**
     * Builder takes the view and the parent Dependencies, and inject sets both before calling
     * build.
     */
    public interface Component {
        void inject(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> target);


        interface Builder {
            Builder view(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> view);

            Component build();

            Builder dependencies(Dependencies dependencies);
        }
    }


    public PhotoReceiptUploadScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Generics are erased at run time, so only the raw ReceiptPhotoFragment type is checked
        // here; a fragment of another class throws ClassCastException.
        this.inject((ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>>) fragment);
    }

    /**
     * Each call builds a fresh component, so the presenter and its ImageStore are created per
     * fragment instance.
     */
    public void inject(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> target) {
        ReceiptPhotoComponent.builder()
                .view(target)
                .dependencies((Dependencies) this.getDependencies())
                .build()
                .inject(target);
    }

    public static final class PhotoReceiptUploadModule {

        /**
         * Constructor order differs from the parameters: analytics and chat come before the
         * booking repository, and the saver comes before the ImageStore and the clock.
         */
        public final ReceiptPhotoPresenter<ReceiptPhotoView> providePhotoReceiptUploadPresenter(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, ChatComponent chatComponent, Clock clock, ReceiptPhotoSaver repository, TripAdviceContext tripAdviceContext) {
            // requireContext throws IllegalStateException unless the fragment is attached, so
            // injection must happen after attach. The fragment must also implement ReceiptPhotoView.
            ReceiptPhotoPresenter<ReceiptPhotoView> presenter = new ReceiptPhotoPresenter<>((ReceiptPhotoView) view, courierCancellationApi, driverAnalyticsTracker, chatComponent, bookingRepository, repository, new ImageStore(view.requireContext()), clock, tripAdviceContext);
            return presenter;
        }

        /**
         * The saver is an interactor that combines the upload repository from provideUseCase with
         * the booking service.
         */
        public final ReceiptPhotoSaver provideRepository(ReceiptPhotoRepository repository, BookingService bookingStateEventHandler) {
            return new ReceiptUploadInteractor(repository, bookingStateEventHandler);
        }

        /**
         * Argument order to the implementation differs from the parameters: authenticator,
         * compressor, error handler and a localized label come first, then the API service, error
         * mapper and profile repository.
         */
        public final ReceiptPhotoRepository provideUseCase(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> view, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, ProfileRepository profileRepository, FirebaseAuthenticator authenticator, FoodPhotoCompressor compressor, ErrorHandler4 errorHandler, LocalizedStrings strings) {
            // Mask 3 leaves the first two arguments at their default values
            return new ReceiptPhotoRepositoryImpl(authenticator, compressor, errorHandler, strings.getLabel10(), NetworkFactory.createService$default(networkFactory, null, null, ReceiptPhotoApi.class, 3, null), bookingErrorMapper, profileRepository);
        }
    }

    /**
     * Services the parent component must expose for this screen's graph. Two booking repositories
     * of different types are offered: DriverSessionRepository, which the presenter takes, and
     * LocalBookingRepository under bookingRepository2.
     */
    public static interface Dependencies {

        DriverAnalyticsTracker driverAnalyticsTracker();

        BookingService bookingService();

        PriceScreenState priceScreenState();

        TripAdviceContext tripAdviceContext();

        CourierCancellationApi courierCancellationApi();

        ChatComponent chatComponent();

        BookingStateRouter bookingStateRouter();

        BookingErrorMapper bookingErrorMapper();

        ChatPresenterImpl chatPresenter();

        DriverSessionRepository bookingRepository();

        LocalBookingRepository bookingRepository2();

        NetworkFactory networkFactory();

        FoodPhotoCompressor foodPhotoCompressor();

        ProfileRepository profileRepository();

        FirebaseAuthenticator authenticator();

        ErrorHandler4 errorHandler();

        LocalizedStrings localizedStrings();

        Clock clock();
    }

}

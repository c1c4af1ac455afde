/*
 * Builds a PhotoReceiptUploadScreenInjector from a PickupScreenInjectorModule and twenty-one
 * providers. The constructor, or the static create that wraps it, stores the module and providers;
 * each get() then goes through createPhotoReceiptUpload, which resolves every provider once and
 * passes the values with the module to the static providePhotoReceiptUpload. That method asks the
 * module's createPhotoReceiptUploadScreenInjector for the injector and turns a null result into a
 * NullPointerException. Providers are consulted only at get() time, so building the factory
 * creates no dependency.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * The class adds no caching or synchronisation; instance reuse and thread behaviour come entirely
 * from the providers and the module.
 */
public final class PhotoReceiptUploadInjectorFactory
        implements Factory {

    /**
     * The module is the one dependency held directly; it is the receiver of
     * createPhotoReceiptUploadScreenInjector and is never passed as an argument to it.
     */
    private final PickupScreenInjectorModule pickupScreenInjectorModule;

    /**
     * Supplies the DriverSessionRepository, the first value in the module call; the separate
     * LocalBookingRepository comes from bookingRepository2 below.
     */
    private final Provider<DriverSessionRepository> bookingRepository;

    private final Provider<CourierCancellationApi> courierCancellationApi;

    private final Provider<ActiveBookingProvider> activeBookingProvider;

    private final Provider<BookingService> bookingService;

    private final Provider<BookingStateRouter> bookingStateRouter;

    /**
     * Supplies the LocalBookingRepository, which goes into the sixth value slot of the module
     * call, right after bookingStateRouter.
     */
    private final Provider<LocalBookingRepository> bookingRepository2;

    private final Provider<ProfileRepository> profileRepository;

    private final Provider<BookingErrorMapper> bookingErrorMapper;

    /**
     * Like every provider here it is read only when get() runs, so whatever it returns at that
     * moment is what the injector is built with.
     */
    private final Provider<LocationCache> locationCache;

    /**
     * Supplies the ErrorHandler, the tenth value, placed between locationCache and
     * driverAnalyticsTracker.
     */
    private final Provider<ErrorHandler> errorHandler;

    private final Provider<DriverAnalyticsTracker> driverAnalyticsTracker;

    private final Provider<Clock> clock;

    private final Provider<NetworkFactory> networkFactory;

    private final Provider<FirebaseAuthenticator> authenticator2;

    private final Provider<FoodPhotoCompressor> foodPhotoCompressor;

    private final Provider<LocalizedStrings> localizedStrings;

    private final Provider<ChatComponent> chatComponent;

    /**
     * Supplies the ChatPresenterImpl, passed directly after chatComponent in every parameter list
     * of this class.
     */
    private final Provider<ChatPresenterImpl> chatPresenterImpl;

    /**
     * Supplies the ErrorHandler4, the nineteenth of the twenty-one values, placed between
     * chatPresenterImpl and tripAdviceContext.
     */
    private final Provider<ErrorHandler4> errorHandler4;

    private final Provider<TripAdviceContext> tripAdviceContext;

    /**
     * Last in every parameter list of this class; adding a dependency means extending the fields,
     * the constructor, create, providePhotoReceiptUpload and createPhotoReceiptUpload together at
     * matching positions.
     */
    private final Provider<PriceScreenState> priceScreenState;

    /**
     * Only stores references: no provider is called or checked for null here, so a null provider
     * surfaces later as a NullPointerException from createPhotoReceiptUpload.
     */
    public PhotoReceiptUploadInjectorFactory(PickupScreenInjectorModule pickupScreenInjectorModule,
                                             Provider<DriverSessionRepository> bookingRepository,
                                             Provider<CourierCancellationApi> courierCancellationApi,
                                             Provider<ActiveBookingProvider> activeBookingProvider,
                                             Provider<BookingService> bookingService,
                                             Provider<BookingStateRouter> bookingStateRouter,
                                             Provider<LocalBookingRepository> bookingRepository2,
                                             Provider<ProfileRepository> profileRepository,
                                             Provider<BookingErrorMapper> bookingErrorMapper,
                                             Provider<LocationCache> locationCache, Provider<ErrorHandler> errorHandler,
                                             Provider<DriverAnalyticsTracker> driverAnalyticsTracker,
                                             Provider<Clock> clock, Provider<NetworkFactory> networkFactory,
                                             Provider<FirebaseAuthenticator> authenticator2,
                                             Provider<FoodPhotoCompressor> foodPhotoCompressor,
                                             Provider<LocalizedStrings> localizedStrings,
                                             Provider<ChatComponent> chatComponent,
                                             Provider<ChatPresenterImpl> chatPresenterImpl,
                                             Provider<ErrorHandler4> errorHandler4,
                                             Provider<TripAdviceContext> tripAdviceContext,
                                             Provider<PriceScreenState> priceScreenState) {
        // Each parameter goes to the field of the same name; the fields are final, so the module
        // and the set of providers stay fixed for the factory's lifetime.
        this.pickupScreenInjectorModule = pickupScreenInjectorModule;
        this.bookingRepository = bookingRepository;
        this.courierCancellationApi = courierCancellationApi;
        this.activeBookingProvider = activeBookingProvider;
        this.bookingService = bookingService;
        this.bookingStateRouter = bookingStateRouter;
        this.bookingRepository2 = bookingRepository2;
        this.profileRepository = profileRepository;
        this.bookingErrorMapper = bookingErrorMapper;
        this.locationCache = locationCache;
        this.errorHandler = errorHandler;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.clock = clock;
        this.networkFactory = networkFactory;
        this.authenticator2 = authenticator2;
        this.foodPhotoCompressor = foodPhotoCompressor;
        this.localizedStrings = localizedStrings;
        this.chatComponent = chatComponent;
        this.chatPresenterImpl = chatPresenterImpl;
        this.errorHandler4 = errorHandler4;
        this.tripAdviceContext = tripAdviceContext;
        // The assignments are independent, so their order here does not matter; only the parameter
        // order of the constructor and of create must match their callers.
        this.priceScreenState = priceScreenState;
    }

    @Override
    public Object get() {
        // Each call builds anew through createPhotoReceiptUpload, so repeated get() calls return
        // whatever the module builds each time.
        return createPhotoReceiptUpload();
    }

    /**
     * Equivalent to calling the constructor with the same twenty-two arguments; it adds no checks
     * or defaults.
     */
    public static PhotoReceiptUploadInjectorFactory create(PickupScreenInjectorModule pickupScreenInjectorModule,
                                                           Provider<DriverSessionRepository> bookingRepository,
                                                           Provider<CourierCancellationApi> courierCancellationApi,
                                                           Provider<ActiveBookingProvider> activeBookingProvider,
                                                           Provider<BookingService> bookingService,
                                                           Provider<BookingStateRouter> bookingStateRouter,
                                                           Provider<LocalBookingRepository> bookingRepository2,
                                                           Provider<ProfileRepository> profileRepository,
                                                           Provider<BookingErrorMapper> bookingErrorMapper,
                                                           Provider<LocationCache> locationCache,
                                                           Provider<ErrorHandler> errorHandler,
                                                           Provider<DriverAnalyticsTracker> driverAnalyticsTracker,
                                                           Provider<Clock> clock,
                                                           Provider<NetworkFactory> networkFactory,
                                                           Provider<FirebaseAuthenticator> authenticator2,
                                                           Provider<FoodPhotoCompressor> foodPhotoCompressor,
                                                           Provider<LocalizedStrings> localizedStrings,
                                                           Provider<ChatComponent> chatComponent,
                                                           Provider<ChatPresenterImpl> chatPresenterImpl,
                                                           Provider<ErrorHandler4> errorHandler4,
                                                           Provider<TripAdviceContext> tripAdviceContext,
                                                           Provider<PriceScreenState> priceScreenState) {
        // Arguments are forwarded in declaration order. The two booking repositories,
        // DriverSessionRepository and LocalBookingRepository, and the two error handlers, ErrorHandler and
        // ErrorHandler4, sit in separate slots and must not trade places.
        return new PhotoReceiptUploadInjectorFactory(pickupScreenInjectorModule,
                bookingRepository,
                courierCancellationApi,
                activeBookingProvider,
                bookingService,
                bookingStateRouter,
                bookingRepository2,
                profileRepository,
                bookingErrorMapper,
                locationCache,
                errorHandler,
                driverAnalyticsTracker,
                clock,
                networkFactory,
                authenticator2,
                foodPhotoCompressor,
                localizedStrings,
                chatComponent,
                chatPresenterImpl,
                errorHandler4,
                tripAdviceContext,
                priceScreenState);
    }

    /**
     * Static and stateless: given ready values, it forwards them in parameter order to
     * createPhotoReceiptUploadScreenInjector on the given module; the module itself is used only
     * as the receiver.
     */
    public static PhotoReceiptUploadScreenInjector providePhotoReceiptUpload(PickupScreenInjectorModule instance,
                                                                             DriverSessionRepository bookingRepository,
                                                                             CourierCancellationApi courierCancellationApi,
                                                                             ActiveBookingProvider activeBookingProvider,
                                                                             BookingService bookingService,
                                                                             BookingStateRouter bookingStateRouter,
                                                                             LocalBookingRepository bookingRepository2,
                                                                             ProfileRepository profileRepository,
                                                                             BookingErrorMapper bookingErrorMapper,
                                                                             LocationCache locationCache,
                                                                             ErrorHandler errorHandler,
                                                                             DriverAnalyticsTracker driverAnalyticsTracker,
                                                                             Clock clock,
                                                                             NetworkFactory networkFactory,
                                                                             FirebaseAuthenticator authenticator2,
                                                                             FoodPhotoCompressor foodPhotoCompressor,
                                                                             LocalizedStrings localizedStrings,
                                                                             ChatComponent chatComponent,
                                                                             ChatPresenterImpl chatPresenterImpl,
                                                                             ErrorHandler4 errorHandler4,
                                                                             TripAdviceContext tripAdviceContext,
                                                                             PriceScreenState priceScreenState) {
        // If the module method returns null, Preconditions.checkNotNull throws
        // NullPointerException with this message; a non-null injector is returned as is.
        return Preconditions.checkNotNull(instance.createPhotoReceiptUploadScreenInjector(bookingRepository,
                courierCancellationApi,
                activeBookingProvider,
                bookingService,
                bookingStateRouter,
                bookingRepository2,
                profileRepository,
                bookingErrorMapper,
                locationCache,
                errorHandler,
                driverAnalyticsTracker,
                clock,
                networkFactory,
                authenticator2,
                foodPhotoCompressor,
                localizedStrings,
                chatComponent,
                chatPresenterImpl,
                errorHandler4,
                tripAdviceContext,
                priceScreenState), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the providers left to right in argument order, so their side effects run in that
     * order; for example clock.get() runs after driverAnalyticsTracker.get() and before
     * networkFactory.get(). If any provider throws, later providers are not called and the module
     * is never reached.
     */
    public PhotoReceiptUploadScreenInjector createPhotoReceiptUpload() {
        return providePhotoReceiptUpload(pickupScreenInjectorModule,
                bookingRepository.get(),
                courierCancellationApi.get(),
                activeBookingProvider.get(),
                bookingService.get(),
                bookingStateRouter.get(),
                bookingRepository2.get(),
                profileRepository.get(),
                bookingErrorMapper.get(),
                locationCache.get(),
                errorHandler.get(),
                driverAnalyticsTracker.get(),
                clock.get(),
                networkFactory.get(),
                authenticator2.get(),
                foodPhotoCompressor.get(),
                localizedStrings.get(),
                chatComponent.get(),
                chatPresenterImpl.get(),
                errorHandler4.get(),
                tripAdviceContext.get(),
                priceScreenState.get());
    }
}

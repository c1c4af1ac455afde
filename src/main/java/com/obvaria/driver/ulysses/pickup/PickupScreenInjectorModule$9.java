/*
 * Answers the photo receipt upload screen's dependency interface by returning constructor
 * arguments unchanged from final fields. Here the NetworkFactory itself is handed out through
 * getNetworkFactory, so the screen creates whatever service it needs; no getter in this class
 * calls the factory. The constructor has no access modifier, so only code in this package can
 * create an instance. Nothing is checked for null. Fields are final, so getters may run in any
 * order.
 */
package com.obvaria.driver.ulysses.pickup;

import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;

import dark.ActiveBookingProvider;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.CameraLauncher;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler;
import dark.ImageFileProvider;
import dark.LocationCache;
import dark.NetworkFactory;
import dark.PermissionChecker;
import dark.PhotoReceiptRepository;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;
import dark.UploadScheduler;

public final class PickupScreenInjectorModule$9 implements PhotoReceiptUploadScreenInjector.PhotoReceiptUploadDependencies {
    /**
     * PhotoReceiptRepository is specific to this screen; none of the other injector classes above
     * takes one.
     */
    final /* synthetic */ PhotoReceiptRepository $photoReceiptRepository;
    final /* synthetic */ LocalBookingRepository $bookingRepository;
    final /* synthetic */ CourierCancellationApi $courierCancellationApi;
    final /* synthetic */ DriverSessionRepository $bookingRepository2;
    final /* synthetic */ ActiveBookingProvider $activeBookingProvider;
    final /* synthetic */ BookingService $bookingService;
    final /* synthetic */ BookingStateRouter $bookingStateRouter;
    final /* synthetic */ BookingErrorMapper $bookingErrorMapper;
    final /* synthetic */ LocationCache $locationCache;
    final /* synthetic */ ProfileRepository $profileRepository;
    final /* synthetic */ ErrorHandler $errorHandler;
    final /* synthetic */ DriverAnalyticsTracker $driverAnalytics;
    final /* synthetic */ TripAdviceContext $tripAdviceContext;
    /**
     * ImageFileProvider, CameraLauncher, PermissionChecker and UploadScheduler are likewise taken
     * only by this class among the injectors above.
     */
    final /* synthetic */ ImageFileProvider $imageFileProvider;
    final /* synthetic */ NetworkFactory $networkFactory;
    final /* synthetic */ CameraLauncher $cameraLauncher;
    final /* synthetic */ PermissionChecker $permissionChecker;
    final /* synthetic */ ChatComponent $chatComponent;
    final /* synthetic */ ChatPresenterImpl $chatPresenter;
    final /* synthetic */ UploadScheduler $uploadScheduler;
    final /* synthetic */ PriceScreenState $priceScreenState;

    /**
     * Parameters, assignments and field declarations share one order here, so a new dependency can
     * be added at the same position in all three.
     */
    PickupScreenInjectorModule$9(PhotoReceiptRepository photoReceiptRepository, LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingService bookingService, BookingStateRouter bookingStateRouter, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, ImageFileProvider imageFileProvider, NetworkFactory networkFactory, CameraLauncher cameraLauncher, PermissionChecker permissionChecker, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, UploadScheduler uploadScheduler, PriceScreenState priceScreenState) {
        this.$photoReceiptRepository = photoReceiptRepository;
        this.$bookingRepository = bookingRepository2;
        this.$courierCancellationApi = courierCancellationApi;
        // The bookingRepository3 parameter, a DriverSessionRepository, fills $bookingRepository2.
        this.$bookingRepository2 = bookingRepository3;
        this.$activeBookingProvider = activeBookingProvider;
        this.$bookingService = bookingService;
        this.$bookingStateRouter = bookingStateRouter;
        this.$bookingErrorMapper = bookingErrorMapper;
        this.$locationCache = locationCache;
        this.$profileRepository = profileRepository;
        this.$errorHandler = errorHandler;
        this.$driverAnalytics = driverAnalyticsTracker;
        this.$tripAdviceContext = tripAdviceContext;
        this.$imageFileProvider = imageFileProvider;
        // Stored so getNetworkFactory can return it. Unlike the other classes, no service is
        // created from it here.
        this.$networkFactory = networkFactory;
        this.$cameraLauncher = cameraLauncher;
        this.$permissionChecker = permissionChecker;
        this.$chatComponent = chatComponent;
        this.$chatPresenter = chatPresenterImpl;
        this.$uploadScheduler = uploadScheduler;
        this.$priceScreenState = priceScreenState;
    }

    @Override
    public PhotoReceiptRepository getPhotoReceiptRepository() {
        return this.$photoReceiptRepository;
    }

    /**
     * Returns the LocalBookingRepository held in $bookingRepository.
     */
    @Override
    public LocalBookingRepository getBookingRepository2() {
        return this.$bookingRepository;
    }

    @Override
    public CourierCancellationApi getCourierCancellationApi() {
        return this.$courierCancellationApi;
    }

    /**
     * DriverSessionRepository is held in the field named $bookingRepository2.
     */
    @Override
    public DriverSessionRepository getBookingRepository3() {
        // The bookingRepository3 argument, read back by this getter.
        return this.$bookingRepository2;
    }

    @Override
    public BookingService getBookingService() {
        return this.$bookingService;
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return this.$bookingStateRouter;
    }

    /**
     * The BookingErrorMapper is its own argument here, not a cast of another dependency.
     */
    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return this.$bookingErrorMapper;
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return this.$profileRepository;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return this.$driverAnalytics;
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return this.$tripAdviceContext;
    }

    @Override
    public ImageFileProvider getImageFileProvider() {
        return this.$imageFileProvider;
    }

    /**
     * Hands out the factory itself, so each caller decides which service to create and how often.
     */
    @Override
    public NetworkFactory getNetworkFactory() {
        return this.$networkFactory;
    }

    @Override
    public CameraLauncher getCameraLauncher() {
        return this.$cameraLauncher;
    }

    @Override
    public PermissionChecker getPermissionChecker() {
        return this.$permissionChecker;
    }

    @Override
    public ChatComponent getChatComponent() {
        return this.$chatComponent;
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return this.$chatPresenter;
    }

    /**
     * Returns the UploadScheduler argument unchanged.
     */
    @Override
    public UploadScheduler getUploadScheduler() {
        return this.$uploadScheduler;
    }

    /**
     * The last getter. The PriceScreenState, like every value here, is returned exactly as passed
     * in, null included.
     */
    @Override
    public PriceScreenState getPriceScreenState() {
        return this.$priceScreenState;
    }
}

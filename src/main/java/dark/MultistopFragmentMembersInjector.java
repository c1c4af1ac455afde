/*
 * Fills a MultistopFragment's fields by pulling one instance from each of thirteen providers and
 * writing it into the fragment. Six values go through ReflectiveMembersInjector's shared setters,
 * and the other seven go through the static setters here, which assign the fragment's fields
 * directly. The type parameters P and A tie the fragment's presenter and booking types to these
 * setters. The raw MembersInjector entry point casts its argument before delegating.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.MultistopFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MultistopFragmentMembersInjector<P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> implements MembersInjector {
    private Provider<DriverAnalyticsTracker> analyticsHelperProvider;
    private Provider<DeviceInfo4> androidUtilsProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<PriceScreenState> priceScreenStateProvider;
    /**
     * Named for a data persistence repository, but it supplies ChatPresenterImpl, which is passed
     * to injectChatPresenter.
     */
    private Provider<ChatPresenterImpl> dataPersistanceRepositoryProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<TransportBookingFetcher> legacyBookingTransformerProvider;
    private Provider<LocationCache> locationStoreProvider;
    private Provider<PaymentDetailsWidget> paymentDetailsProvider;
    /**
     * Typed by the fragment's presenter parameter P, so the presenter handed in matches the type
     * the fragment declares.
     */
    private Provider<P> presenterProvider;
    private Provider<DriverSessionRepository> bookingRepository3Provider;
    private Provider<BookingStateRouter> bookingStateRouterProvider;
    private Provider<TelemetrySink> telemetryUsecaseProvider;

    @Override
    public void injectMembers(Object obj) {
        // Any object that is not a MultistopFragment throws ClassCastException here, and the
        // fragment's type arguments are not checked at runtime.
        injectFragment((MultistopFragment) obj);
    }

    /**
     * Order: the presenter first, then the shared booking fields through ReflectiveMembersInjector, then
     * this fragment's own fields. Every provider is read once per injection, so provider scoping
     * decides whether instances are shared between fragments.
     */
    public void injectFragment(MultistopFragment<P, A> multistopFragment) {
        ReflectiveMembersInjector.injectPresenter(multistopFragment, this.presenterProvider.get());
        ReflectiveMembersInjector.injectBookingStateRouter(multistopFragment, this.bookingStateRouterProvider.get());
        ReflectiveMembersInjector.injectChatPresenter(multistopFragment, this.dataPersistanceRepositoryProvider.get());
        ReflectiveMembersInjector.injectBookingRepository(multistopFragment, this.bookingRepositoryProvider.get());
        ReflectiveMembersInjector.injectBookingRepository3(multistopFragment, this.bookingRepository3Provider.get());
        ReflectiveMembersInjector.injectPriceScreenState(multistopFragment, this.priceScreenStateProvider.get());
        // From here on the setters are this class's own static methods, and each is a plain field
        // assignment with no null check, so a provider returning null leaves that field null.
        injectLocationStore(multistopFragment, this.locationStoreProvider.get());
        injectAndroidUtils(multistopFragment, this.androidUtilsProvider.get());
        injectAnalyticsHelper(multistopFragment, this.analyticsHelperProvider.get());
        injectFeatureToggles(multistopFragment, this.featureTogglesProvider.get());
        injectTelemetryUsecase(multistopFragment, this.telemetryUsecaseProvider.get());
        injectLegacyBookingTransformer(multistopFragment, this.legacyBookingTransformerProvider.get());
        // Last write, so once this returns every field set above has been assigned from its
        // provider.
        injectPaymentDetails(multistopFragment, this.paymentDetailsProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance; the direct write needs the
     * fragment's locationStore field to be visible from package dark.
     */
    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectLocationStore(MultistopFragment<P, A> multistopFragment, LocationCache locationCache) {
        multistopFragment.locationStore = locationCache;
    }

    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectAndroidUtils(MultistopFragment<P, A> multistopFragment, DeviceInfo4 deviceInfo4) {
        multistopFragment.androidUtils = deviceInfo4;
    }

    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectAnalyticsHelper(MultistopFragment<P, A> multistopFragment, DriverAnalyticsTracker driverAnalyticsTracker) {
        multistopFragment.analyticsHelper = driverAnalyticsTracker;
    }

    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectFeatureToggles(MultistopFragment<P, A> multistopFragment, FeatureToggles featureToggles) {
        multistopFragment.featureToggles = featureToggles;
    }

    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectTelemetryUsecase(MultistopFragment<P, A> multistopFragment, TelemetrySink telemetrySink) {
        multistopFragment.telemetryUsecase = telemetrySink;
    }

    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectLegacyBookingTransformer(MultistopFragment<P, A> multistopFragment, TransportBookingFetcher transportBookingFetcher) {
        multistopFragment.legacyBookingTransformer = transportBookingFetcher;
    }

    public static <P extends BaseMultistopPresenter<? extends MultistopStopView>, A extends Booking<?, ?>> void injectPaymentDetails(MultistopFragment<P, A> multistopFragment, PaymentDetailsWidget paymentDetailsWidget) {
        // The target field is named paymentDetailsComponent, which differs from this setter's
        // name.
        multistopFragment.paymentDetailsComponent = paymentDetailsWidget;
    }
}

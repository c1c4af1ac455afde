package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;

/**
 * Builds the MeterAmountPresenter for the bird payment screen from eight providers. Nothing is
 * cached here, so every get() asks the module for a new presenter.
 */
public final class BirdPaymentPresenterFactory implements cpA {
    private final BirdPaymentScreenInjector.BirdPaymentModule module;

    private final cwK<BirdDropOffPaymentFragment> fragmentProvider;

    private final cwK<PaymentApi> paymentApiProvider;

    private final cwK<CourierCancellationApi> courierCancellationApiProvider;

    private final cwK<BookingRepository3> bookingRepositoryProvider;

    private final cwK<DriverAnalyticsTracker> analyticsTrackerProvider;

    private final cwK<ChatComponent> chatComponentProvider;

    private final cwK<ResourceProvider2> resourceProvider;

    private final cwK<TripAdviceContext> tripAdviceContextProvider;

    public BirdPaymentPresenterFactory(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, cwK<BirdDropOffPaymentFragment> k, cwK<PaymentApi> k2, cwK<CourierCancellationApi> k3, cwK<BookingRepository3> k4, cwK<DriverAnalyticsTracker> k5, cwK<ChatComponent> k6, cwK<ResourceProvider2> k7, cwK<TripAdviceContext> k8) {
        this.module = birdPaymentModule;
        this.fragmentProvider = k;
        this.paymentApiProvider = k2;
        this.courierCancellationApiProvider = k3;
        this.bookingRepositoryProvider = k4;
        this.analyticsTrackerProvider = k5;
        this.chatComponentProvider = k6;
        this.resourceProvider = k7;
        this.tripAdviceContextProvider = k8;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    /**
     * Providers are read in the order the module method takes its arguments. Keep both lists
     * aligned when adding a dependency.
     */
    public MeterAmountPresenter providePresenter() {
        return proxyProvidePresenter(this.module, this.fragmentProvider.get(), this.paymentApiProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.chatComponentProvider.get(), this.resourceProvider.get(), this.tripAdviceContextProvider.get());
    }

    public static BirdPaymentPresenterFactory create(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, cwK<BirdDropOffPaymentFragment> k, cwK<PaymentApi> k2, cwK<CourierCancellationApi> k3, cwK<BookingRepository3> k4, cwK<DriverAnalyticsTracker> k5, cwK<ChatComponent> k6, cwK<ResourceProvider2> k7, cwK<TripAdviceContext> k8) {
        return new BirdPaymentPresenterFactory(birdPaymentModule, k, k2, k3, k4, k5, k6, k7, k8);
    }

    /**
     * Static so callers already holding resolved values can skip the providers. The module's
     * result passes through cpF.Ι with a message saying null is not allowed.
     */
    public static MeterAmountPresenter proxyProvidePresenter(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, BirdDropOffPaymentFragment birdDropOffPaymentFragment, PaymentApi paymentApi, CourierCancellationApi courierCancellationApi, BookingRepository3 bookingRepository3, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, ResourceProvider2 resourceProvider2, TripAdviceContext tripAdviceContext) {
        return cpF.Ι(birdPaymentModule.provideMeterAmountPresenter(birdDropOffPaymentFragment, paymentApi, courierCancellationApi, bookingRepository3, analyticsTracker, chatComponent, resourceProvider2, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates the MeterAmountPresenter for the bird payment screen from the payment fragment, the
 * payment and cancellation APIs, the session repository, the analytics tracker, the chat
 * component, resources and the trip advice context. Each get() call reads all eight providers
 * again and passes the values to BirdPaymentModule.provideMeterAmountPresenter. So each call
 * returns a new presenter unless the module or a wrapping provider caches it.
 * DaggerBirdPaymentComponent wraps this factory in DoubleCheck, which makes the presenter a single
 * instance per component. The static proxyProvidePresenter does the same work for callers that
 * already hold the values.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdPaymentPresenterFactory implements Factory {
    private final BirdPaymentScreenInjector.BirdPaymentModule module;

    private final Provider<BirdDropOffPaymentFragment> fragmentProvider;

    private final Provider<PaymentApi> paymentApiProvider;

    private final Provider<CourierCancellationApi> courierCancellationApiProvider;

    private final Provider<DriverSessionRepository> bookingRepositoryProvider;

    private final Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private final Provider<ChatComponent> chatComponentProvider;

    private final Provider<AppResourceProvider> resourceProvider;

    private final Provider<TripAdviceContext> tripAdviceContextProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependency;
     * resolution waits until get().
     */
    public BirdPaymentPresenterFactory(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, Provider<BirdDropOffPaymentFragment> k, Provider<PaymentApi> k2, Provider<CourierCancellationApi> k3, Provider<DriverSessionRepository> k4, Provider<DriverAnalyticsTracker> k5, Provider<ChatComponent> k6, Provider<AppResourceProvider> k7, Provider<TripAdviceContext> k8) {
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

    public MeterAmountPresenter providePresenter() {
        // Argument order follows the module method, which takes the fragment first and the trip
        // advice context last.
        return proxyProvidePresenter(this.module, this.fragmentProvider.get(), this.paymentApiProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.chatComponentProvider.get(), this.resourceProvider.get(), this.tripAdviceContextProvider.get());
    }

    public static BirdPaymentPresenterFactory create(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, Provider<BirdDropOffPaymentFragment> k, Provider<PaymentApi> k2, Provider<CourierCancellationApi> k3, Provider<DriverSessionRepository> k4, Provider<DriverAnalyticsTracker> k5, Provider<ChatComponent> k6, Provider<AppResourceProvider> k7, Provider<TripAdviceContext> k8) {
        return new BirdPaymentPresenterFactory(birdPaymentModule, k, k2, k3, k4, k5, k6, k7, k8);
    }

    public static MeterAmountPresenter proxyProvidePresenter(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, BirdDropOffPaymentFragment birdDropOffPaymentFragment, PaymentApi paymentApi, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, AppResourceProvider resourceProvider2, TripAdviceContext tripAdviceContext) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying this message, so callers never receive a null presenter.
        return Preconditions.checkNotNull(birdPaymentModule.provideMeterAmountPresenter(birdDropOffPaymentFragment, paymentApi, courierCancellationApi, bookingRepository3, analyticsTracker, chatComponent, resourceProvider2, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the DropOffApi for the bird payment screen. It takes one value from each of four
 * providers and passes them, with the module, to BirdPaymentModule.provideDropOffApi. get() and
 * provideApi() resolve the providers at call time. The static providePaymentApi lets a caller that
 * already holds the four values skip the providers. A null result from the module throws
 * NullPointerException rather than being returned.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdPaymentApiFactory implements Factory {
    private final BirdPaymentScreenInjector.BirdPaymentModule module;

    private final Provider<NetworkFactory> apiProvider;

    private final Provider<DriverSessionRepository> bookingProvider;

    private final Provider<BookingErrorMapper> fareProvider;

    private final Provider<ErrorHandler4> paymentProvider;

    public BirdPaymentApiFactory(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, Provider<NetworkFactory> provider, Provider<DriverSessionRepository> provider2, Provider<BookingErrorMapper> provider3, Provider<ErrorHandler4> provider4) {
        this.module = birdPaymentModule;
        this.apiProvider = provider;
        this.bookingProvider = provider2;
        this.fareProvider = provider3;
        this.paymentProvider = provider4;
    }

    @Override
    public Object get() {
        return provideApi();
    }

    public DropOffApi provideApi() {
        // Provider order must match the module method's parameter order: network factory, session
        // repository, error mapper, error handler. Each Provider.get() runs on every call, so
        // nothing is cached at this level.
        return providePaymentApi(this.module, this.apiProvider.get(), this.bookingProvider.get(), this.fareProvider.get(), this.paymentProvider.get());
    }

    public static BirdPaymentApiFactory create(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, Provider<NetworkFactory> provider, Provider<DriverSessionRepository> provider2, Provider<BookingErrorMapper> provider3, Provider<ErrorHandler4> provider4) {
        return new BirdPaymentApiFactory(birdPaymentModule, provider, provider2, provider3, provider4);
    }

    public static DropOffApi providePaymentApi(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, NetworkFactory networkFactory, DriverSessionRepository bookingRepository3, BookingErrorMapper bookingErrorMapper, ErrorHandler4 errorHandler4) {
        return Preconditions.checkNotNull(birdPaymentModule.provideDropOffApi(networkFactory, bookingRepository3, bookingErrorMapper, errorHandler4), "Cannot return null from a non-@Nullable @Provides method");
    }
}

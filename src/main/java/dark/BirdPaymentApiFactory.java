package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;

/**
 * Supplies a DropOffApi built by the payment module. get() makes a new provideApi call each time,
 * so any reuse is up to whatever wraps this factory.
 */
public final class BirdPaymentApiFactory implements cpA {
    private final BirdPaymentScreenInjector.BirdPaymentModule module;

    private final cwK<NetworkFactory> apiProvider;

    private final cwK<BookingRepository3> bookingProvider;

    private final cwK<BookingErrorMapper> fareProvider;

    private final cwK<ErrorHandler4> paymentProvider;

    public BirdPaymentApiFactory(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, cwK<NetworkFactory> provider, cwK<BookingRepository3> provider2, cwK<BookingErrorMapper> provider3, cwK<ErrorHandler4> provider4) {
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

    /**
     * Each call reads all four providers before asking the module. Note that fareProvider holds
     * the error mapper and paymentProvider holds the ErrorHandler4.
     */
    public DropOffApi provideApi() {
        return providePaymentApi(this.module, this.apiProvider.get(), this.bookingProvider.get(), this.fareProvider.get(), this.paymentProvider.get());
    }

    public static BirdPaymentApiFactory create(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, cwK<NetworkFactory> provider, cwK<BookingRepository3> provider2, cwK<BookingErrorMapper> provider3, cwK<ErrorHandler4> provider4) {
        return new BirdPaymentApiFactory(birdPaymentModule, provider, provider2, provider3, provider4);
    }

    public static DropOffApi providePaymentApi(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, NetworkFactory networkFactory, BookingRepository3 bookingRepository3, BookingErrorMapper bookingErrorMapper, ErrorHandler4 errorHandler4) {
        return cpF.Ι(birdPaymentModule.provideDropOffApi(networkFactory, bookingRepository3, bookingErrorMapper, errorHandler4), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a PaymentApi: each get reads a DropOffApi, a LocalBookingRepository and an ErrorHandler
 * from their providers and passes them to the module's providePaymentApi. The static create and
 * provideBirdPayment let callers build the factory or the value without an existing instance. A
 * null from the module throws NullPointerException with the given message.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * No result is cached, so every get calls all three providers and the module again.
 */
public final class BirdPaymentProvider implements Factory {
    private final Provider<LocalBookingRepository> bookingRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final BirdPaymentScreenInjector.BirdPaymentModule paymentModule;
    private final Provider<DropOffApi> dropOffApiProvider;

    public BirdPaymentProvider(BirdPaymentScreenInjector.BirdPaymentModule paymentModule, Provider<DropOffApi> dropOffApiProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.paymentModule = paymentModule;
        this.dropOffApiProvider = dropOffApiProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        return createBirdPayment();
    }

    public PaymentApi createBirdPayment() {
        // The providers are read in the order dropOffApi, bookingRepository, errorHandler, and the
        // module is called with their values in that order.
        return provideBirdPayment(this.paymentModule, this.dropOffApiProvider.get(), this.bookingRepositoryProvider.get(), this.errorHandlerProvider.get());
    }

    public static BirdPaymentProvider create(BirdPaymentScreenInjector.BirdPaymentModule paymentModule, Provider<DropOffApi> dropOffApiProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new BirdPaymentProvider(paymentModule, dropOffApiProvider, bookingRepositoryProvider, errorHandlerProvider);
    }

    public static PaymentApi provideBirdPayment(BirdPaymentScreenInjector.BirdPaymentModule paymentModule, DropOffApi dropOffApi, LocalBookingRepository bookingRepository, ErrorHandler errorHandler) {
        return Preconditions.checkNotNull(paymentModule.providePaymentApi(dropOffApi, bookingRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}

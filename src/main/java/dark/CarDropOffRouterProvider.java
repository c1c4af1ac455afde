/*
 * Builds the car drop-off PaymentDetailsWidget through the module's providePaymentDetailsWidget
 * from the fragment, the local booking repository and a PaymentDetailsFactory. getRouter resolves
 * all three providers on each call and hands them to the static provideRouter.
 * SGCarDropOffComponent also calls provideRouter directly, passing a freshly built presenter.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffRouterProvider implements Factory {
    private Provider<DropOffBaseFragment<?>> fragmentProvider;
    private Provider<PaymentDetailsFactory> presenterProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;

    @Override
    public Object get() {
        return getRouter();
    }

    public PaymentDetailsWidget getRouter() {
        return provideRouter(this.carDropOffModule, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.presenterProvider.get());
    }

    public static PaymentDetailsWidget provideRouter(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, DropOffBaseFragment<?> fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory presenter) {
        // A null widget from the module fails here with NullPointerException, so it never reaches
        // the fragment.
        return Preconditions.checkNotNull(carDropOffModule.providePaymentDetailsWidget(fragment, bookingRepository, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a PaymentDetailsWidget: get() delegates to createScreen, which reads the
 * PickupMartFragment, LocalBookingRepository and PaymentDetailsFactory providers. It passes their
 * values to the injector module's provideScreen. A null module result is rejected by
 * Preconditions.checkNotNull with a NullPointerException, so get() never returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MartPickupScreenFactory implements Factory {
    private Provider<LocalBookingRepository> bookingProvider;
    private Provider<PaymentDetailsFactory> dependencyProvider;
    private GoMartPickupScreenInjector.Module module;
    private Provider<PickupMartFragment> sessionProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public PaymentDetailsWidget createScreen() {
        return provideScreen(this.module, this.sessionProvider.get(), this.bookingProvider.get(), this.dependencyProvider.get());
    }

    public static PaymentDetailsWidget provideScreen(GoMartPickupScreenInjector.Module m, PickupMartFragment address, LocalBookingRepository destination, PaymentDetailsFactory goMartPickupOrderDetailsRepositoryImpl) {
        return Preconditions.checkNotNull(m.provideScreen(address, destination, goMartPickupOrderDetailsRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

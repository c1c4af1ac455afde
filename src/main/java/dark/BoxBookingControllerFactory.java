/*
 * Builds the PaymentDetailsWidget for the box booking screen from a BoxBookingFragment and a
 * PaymentDetailsFactory through BookingModule.provideAdapter. Both providers are read on each
 * get(). BoxBookingScreenInjectorImpl calls the static provideController directly with a freshly
 * built presenter.
 */
package dark;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoxBookingControllerFactory implements Factory {
    private Provider<PaymentDetailsFactory> presenterProvider;

    private BoxBookingScreenInjector.BookingModule module;

    private Provider<BoxBookingFragment> activityProvider;

    public BoxBookingControllerFactory(Provider<PaymentDetailsFactory> presenterProvider,
        BoxBookingScreenInjector.BookingModule module,
        Provider<BoxBookingFragment> activityProvider) {
        this.presenterProvider = presenterProvider;
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return createController();
    }

    public PaymentDetailsWidget createController() {
        // The fragment goes before the presenter, which is the reverse of the constructor's order.
        return provideController(module, activityProvider.get(), presenterProvider.get());
    }

    public static PaymentDetailsWidget provideController(BoxBookingScreenInjector.BookingModule module, BoxBookingFragment controller, PaymentDetailsFactory presenter) {
        PaymentDetailsWidget flow = module.provideAdapter(controller, presenter);
        // A null widget from provideAdapter throws NullPointerException here instead of reaching
        // the fragment.
        Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
        return flow;
    }
}

/*
 * Fills an on-hold reason fragment with a presenter and a booking router, each taken fresh from
 * its provider when injection runs. The presenter is set first through the reflective helper, then
 * the router is written directly to the fragment's field.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KilatOnHoldReasonFragmentInjector implements MembersInjector<KilatOnHoldReasonFragment> {
    private Provider<KilatOnHoldReasonPresenter> presenterProvider;
    private Provider<BookingStateRouter> bookingRouterFactoryProvider;

    @Override public void injectMembers(KilatOnHoldReasonFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(KilatOnHoldReasonFragment fragment) {
        ReflectiveMembersInjector.injectPresenter(fragment, this.presenterProvider.get());
        injectBookingRouterFactory(fragment, this.bookingRouterFactoryProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance.
     */
    public static void injectBookingRouterFactory(KilatOnHoldReasonFragment instance, BookingStateRouter bookingRouterFactory) {
        instance.bookingRouterFactory = bookingRouterFactory;
    }
}

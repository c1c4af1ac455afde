/*
 * Fills a delivery confirmation fragment with its presenter and booking router, each fetched from
 * its provider when injection runs. injectMembers and injectFragment do the same work. The
 * presenter is set first through the reflective helper, then the router is written directly to the
 * fragment's field.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KilatDeliveryConfirmationFragmentInjector implements MembersInjector<KilatDeliveryConfirmationFragment> {
    private Provider<KilatDeliveryConfirmationPresenter> presenterProvider;
    private Provider<BookingStateRouter> bookingRouterFactoryProvider;

    @Override public void injectMembers(KilatDeliveryConfirmationFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(KilatDeliveryConfirmationFragment fragment) {
        ReflectiveMembersInjector.injectPresenter(fragment, this.presenterProvider.get());
        injectBookingRouterFactory(fragment, this.bookingRouterFactoryProvider.get());
    }

    /**
     * Static, so it can set this one field without an injector instance.
     */
    public static void injectBookingRouterFactory(KilatDeliveryConfirmationFragment instance, BookingStateRouter bookingRouterFactory) {
        instance.bookingRouterFactory = bookingRouterFactory;
    }
}

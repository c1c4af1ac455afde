/*
 * Dagger members injector for the OTP input fragment: injectFields pulls a presenter and a booking
 * router from its providers and writes them into the fragment, presenter first.
 */
package dark;

import com.obvaria.driver.ulysses.hail.otp.HailInputOtpFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HailInputOtpFragmentMembersInjector implements MembersInjector {

    private Provider<BookingStateRouter> bookingRouterFactoryProvider;
    private Provider<HailInputOtpPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((HailInputOtpFragment) instance);
    }

    public void injectFields(HailInputOtpFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectBookingRouterFactory(instance, bookingRouterFactoryProvider.get());
    }

    /**
     * Static so the generated component can reuse it with an already-built router; it assigns the
     * fragment field directly.
     */
    public static void injectBookingRouterFactory(HailInputOtpFragment instance, BookingStateRouter bookingRouterFactory) {
        instance.bookingRouterFactory = bookingRouterFactory;
    }

}

/*
 * Fills the injectable fields of a SendBookingFragment from eight providers. injectMembers casts
 * its argument and calls inject. inject sets the payment presenter, then the six shared
 * booking-fragment fields through BookingFragmentMembersInjector, then the driver profile. Each
 * provider's get() runs once per injection.
 */
package dark;

import com.obvaria.driver.ulysses.booking.send.SendBookingFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendBookingMembersInjector implements MembersInjector {
    private Provider<GoSendPaymentPresenter> goSendPresenterProvider;

    private Provider<Driver> driverProfileProvider;

    private Provider<TelemetrySink> telemetryProvider;

    private Provider<BookingStateRouter> routerProvider;

    private Provider<SoundPlayer> soundPlayerProvider;

    private Provider<CountdownTimer> countdownProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<PaymentDetailsWidget> paymentDetailsProvider;

    @Override
    public void injectMembers(Object sendBookingFragment) {
        inject((SendBookingFragment) sendBookingFragment);
    }

    public void inject(SendBookingFragment fragment) {

        // The presenter is set before the shared fields, in the same order as the food screen.
        ReflectiveMembersInjector.inject(fragment,this.goSendPresenterProvider.get());
        BookingFragmentMembersInjector.setBookingRouterFactory(fragment,this.routerProvider.get());
        BookingFragmentMembersInjector.setBookingCountDownTimer(fragment,this.countdownProvider.get());
        BookingFragmentMembersInjector.setFeatureToggles(fragment,this.featureTogglesProvider.get());
        BookingFragmentMembersInjector.setTelemetryUsecase(fragment,this.telemetryProvider.get());
        BookingFragmentMembersInjector.setPaymentDetailsComponent(fragment,this.paymentDetailsProvider.get());
        BookingFragmentMembersInjector.setBookingNotificationFactory(fragment,this.soundPlayerProvider.get());
        setDriverProfile(fragment,this.driverProfileProvider.get());
    }

    /**
     * A static setter that writes the fragment's field directly, with no null check.
     */
    public static void setDriverProfile(SendBookingFragment fragment,Driver driverProfile) {
        fragment.driverProfile = driverProfile;
    }
}

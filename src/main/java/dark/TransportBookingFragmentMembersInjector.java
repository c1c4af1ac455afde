/*
 * Dagger members injector that fills a TransportBookingFragment's fields from providers.
 * injectMembers casts and delegates to injectFragment, which sets the presenter first, then the
 * booking fields through BookingFragmentMembersInjector, then the driver profile.
 */
package dark;

import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransportBookingFragmentMembersInjector implements MembersInjector {
    private Provider<BookingPaymentPresenter> bookingPaymentPresenterProvider;
    private Provider<BookingStateRouter> bookingRouterFactoryProvider;
    private Provider<CountdownTimer> countdownTimerProvider;
    private Provider<Driver> driverProfileProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<PaymentDetailsWidget> paymentDetailsWidgetProvider;
    private Provider<SoundPlayer> soundPlayerProvider;
    private Provider<TelemetrySink> telemetrySinkProvider;

    @Override
    public void injectMembers(Object instance) {
        // An object that is not a TransportBookingFragment fails with ClassCastException before
        // any field is set.
        injectFragment((TransportBookingFragment) instance);
    }

    public void injectFragment(TransportBookingFragment instance) {
        // Every provider is resolved on each injection, so the fragment receives whatever
        // instances the providers return at that moment.
        ReflectiveMembersInjector.injectPresenter(instance, this.bookingPaymentPresenterProvider.get());
        BookingFragmentMembersInjector.setBookingRouterFactory(instance, this.bookingRouterFactoryProvider.get());
        BookingFragmentMembersInjector.setBookingCountDownTimer(instance, this.countdownTimerProvider.get());
        BookingFragmentMembersInjector.setFeatureToggles(instance, this.featureTogglesProvider.get());
        BookingFragmentMembersInjector.setTelemetryUsecase(instance, this.telemetrySinkProvider.get());
        BookingFragmentMembersInjector.setPaymentDetailsComponent(instance, this.paymentDetailsWidgetProvider.get());
        BookingFragmentMembersInjector.setBookingNotificationFactory(instance, this.soundPlayerProvider.get());
        setDriverProfile(instance, this.driverProfileProvider.get());
    }

    public static void setDriverProfile(TransportBookingFragment instance, Driver driverProfile) {
        // A direct field write, so driverProfile must stay accessible from this package.
        instance.driverProfile = driverProfile;
    }
}

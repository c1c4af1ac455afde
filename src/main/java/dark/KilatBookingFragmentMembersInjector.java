/*
 * Sets eight members on a KilatBookingFragment from eight providers, each read once per injection.
 * The income label goes through ReflectiveMembersInjector, six members through
 * BookingFragmentMembersInjector's static setters and the driver profile through this class's own
 * setter, in the order BookingScreenComponent repeats. injectMembers casts its argument, so any
 * object that is not a KilatBookingFragment throws ClassCastException.
 */
package dark;

import com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KilatBookingFragmentMembersInjector implements MembersInjector {
  private Provider<IncomeLabelView> incomeLabelProvider;

  private Provider<BookingStateRouter> bookingStateRouterProvider;

  private Provider<CountdownTimer> countdownTimerProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<TelemetrySink> telemetrySinkProvider;

  private Provider<PaymentDetailsWidget> presenterProvider;

  private Provider<SoundPlayer> soundPlayerProvider;

  private Provider<Driver> driverProfileProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((KilatBookingFragment) instance);
  }

  public void injectFragment(KilatBookingFragment instance) {
    ReflectiveMembersInjector.inject(instance, incomeLabelProvider.get());
    BookingFragmentMembersInjector.setBookingRouterFactory(instance, bookingStateRouterProvider.get());
    BookingFragmentMembersInjector.setBookingCountDownTimer(instance, countdownTimerProvider.get());
    BookingFragmentMembersInjector.setFeatureToggles(instance, featureTogglesProvider.get());
    BookingFragmentMembersInjector.setTelemetryUsecase(instance, telemetrySinkProvider.get());
    BookingFragmentMembersInjector.setPaymentDetailsComponent(instance, presenterProvider.get());
    BookingFragmentMembersInjector.setBookingNotificationFactory(instance, soundPlayerProvider.get());
    setDriverProfile(instance, driverProfileProvider.get());
  }

  public static void setDriverProfile(KilatBookingFragment instance,
      Driver driverProfile) {
    // Static so BookingScreenComponent can call it without an instance of this class; because the
    // fragment lives in another package, driverProfile must be a public field for this assignment
    // to compile.
    instance.driverProfile = driverProfile;
  }
}

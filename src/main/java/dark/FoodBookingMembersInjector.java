/*
 * Fills the injectable fields of a FoodBookingFragment from eight providers. injectMembers casts
 * its argument and passes it to inject. inject sets the presenter first, then the six shared
 * booking-fragment fields through BookingFragmentMembersInjector, and last the food-specific
 * driver profile. Each provider's get() is called once per injection.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FoodBookingMembersInjector implements MembersInjector {
    private Provider<FoodBadgesPresenter> foodBadgesPresenterProvider;

    private Provider<Driver> driverProfileProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<CountdownTimer> countdownProvider;

    private Provider<BookingStateRouter> routerProvider;

    private Provider<TelemetrySink> telemetryProvider;

    private Provider<PaymentDetailsWidget> paymentDetailsProvider;

    private Provider<SoundPlayer> soundPlayerProvider;

    @Override
    public void injectMembers(Object foodBookingFragment) {
        inject((FoodBookingFragment) foodBookingFragment);
    }

    public void inject(FoodBookingFragment foodBookingFragment) {
        // The presenter goes in before the shared fields. The shopping and send screens use the
        // same order.
        ReflectiveMembersInjector.inject(foodBookingFragment, this.foodBadgesPresenterProvider.get());
        BookingFragmentMembersInjector.setBookingRouterFactory(foodBookingFragment, this.routerProvider.get());
        BookingFragmentMembersInjector.setBookingCountDownTimer(foodBookingFragment, this.countdownProvider.get());
        BookingFragmentMembersInjector.setFeatureToggles(foodBookingFragment, this.featureTogglesProvider.get());
        BookingFragmentMembersInjector.setTelemetryUsecase(foodBookingFragment, this.telemetryProvider.get());
        BookingFragmentMembersInjector.setPaymentDetailsComponent(foodBookingFragment, this.paymentDetailsProvider.get());
        BookingFragmentMembersInjector.setBookingNotificationFactory(foodBookingFragment, this.soundPlayerProvider.get());
        setDriverProfile(foodBookingFragment, this.driverProfileProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance. It writes the field directly.
     */
    public static void setDriverProfile(FoodBookingFragment foodBookingFragment, Driver driverProfile) {
        foodBookingFragment.driverProfile = driverProfile;
    }
}

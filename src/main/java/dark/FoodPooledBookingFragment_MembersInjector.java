/*
 * Fills a pooled food booking fragment from eight providers, calling each provider's get() once
 * per injection. It runs the same setters, in the same order, as the component's injectFragment.
 * The static injectDriverProfile helper is also called directly by the component.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FoodPooledBookingFragment_MembersInjector implements MembersInjector<FoodPooledBookingFragment> {

    private Provider<FoodPooledBookingPresenter> presenterProvider;

    private Provider<BookingStateRouter> bookingRouterFactoryProvider;

    private Provider<CountdownTimer> bookingCountDownTimerProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<TelemetrySink> telemetryUsecaseProvider;

    private Provider<PaymentDetailsWidget> paymentDetailsComponentProvider;

    private Provider<SoundPlayer> bookingNotificationFactoryProvider;

    private Provider<Driver> driverProvider;

    @Override
    public void injectMembers(FoodPooledBookingFragment instance) {
        injectMembersInternal(instance);
    }

    /**
     * The presenter is injected first, then the booking fragment members, then driverProfile. The
     * provider instance decides whether get() returns a new object or a shared one.
     */
    public void injectMembersInternal(FoodPooledBookingFragment instance) {
        ReflectiveMembersInjector.injectBaseMembers(instance, presenterProvider.get());
        BookingFragmentMembersInjector.setBookingRouterFactory(instance, bookingRouterFactoryProvider.get());
        BookingFragmentMembersInjector.setBookingCountDownTimer(instance, bookingCountDownTimerProvider.get());
        BookingFragmentMembersInjector.setFeatureToggles(instance, featureTogglesProvider.get());
        BookingFragmentMembersInjector.setTelemetryUsecase(instance, telemetryUsecaseProvider.get());
        BookingFragmentMembersInjector.setPaymentDetailsComponent(instance, paymentDetailsComponentProvider.get());
        BookingFragmentMembersInjector.setBookingNotificationFactory(instance, bookingNotificationFactoryProvider.get());
        injectDriverProfile(instance, driverProvider.get());
    }

    /**
     * Plain field assignment with no null check, so whatever the caller passes, including null, is
     * stored.
     */
    public static void injectDriverProfile(FoodPooledBookingFragment fragment, Driver driverProfile) {
        fragment.driverProfile = driverProfile;
    }
}

/*
 * Fills a BookingFragment's dependencies after the fragment is constructed. injectMembers casts
 * the object and calls injectFragment, which takes one instance from each of the seven providers
 * per injection and stores it in the fragment. The static setters each assign one fragment field,
 * so other code can set a single dependency without running a full injection. The type parameter P
 * ties the presenter provider to the fragment's presenter type.
 */
package dark;

import com.obvaria.driver.ulysses.booking.BookingFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingFragmentMembersInjector<P extends BookingPresenter<? extends BookingView>> implements MembersInjector {
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<TelemetrySink> telemetryUsecaseProvider;
    private Provider<P> presenterProvider;
    private Provider<BookingStateRouter> bookingRouterFactoryProvider;
    private Provider<PaymentDetailsWidget> paymentDetailsComponentProvider;
    private Provider<CountdownTimer> bookingCountDownTimerProvider;
    private Provider<SoundPlayer> bookingNotificationFactoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // An object that is not a BookingFragment makes this cast throw ClassCastException.
        injectFragment((BookingFragment) instance);
    }

    public void injectFragment(BookingFragment<P> bookingFragment) {
        // The presenter goes through ReflectiveMembersInjector; the other dependencies are written straight
        // into fields by the setters below.
        ReflectiveMembersInjector.injectPresenter(bookingFragment, presenterProvider.get());
        setBookingRouterFactory(bookingFragment, bookingRouterFactoryProvider.get());
        setBookingCountDownTimer(bookingFragment, bookingCountDownTimerProvider.get());
        setFeatureToggles(bookingFragment, featureTogglesProvider.get());
        setTelemetryUsecase(bookingFragment, telemetryUsecaseProvider.get());
        setPaymentDetailsComponent(bookingFragment, paymentDetailsComponentProvider.get());
        setBookingNotificationFactory(bookingFragment, bookingNotificationFactoryProvider.get());
    }

    /**
     * No checks are made, so a null value is stored as given.
     */
    public static <P extends BookingPresenter<? extends BookingView>> void setBookingRouterFactory(BookingFragment<P> bookingFragment, BookingStateRouter value) {
        bookingFragment.bookingRouterFactory = value;
    }

    public static <P extends BookingPresenter<? extends BookingView>> void setBookingCountDownTimer(BookingFragment<P> bookingFragment, CountdownTimer value) {
        bookingFragment.bookingCountDownTimer = value;
    }

    public static <P extends BookingPresenter<? extends BookingView>> void setFeatureToggles(BookingFragment<P> bookingFragment, FeatureToggles value) {
        bookingFragment.featureToggles = value;
    }

    public static <P extends BookingPresenter<? extends BookingView>> void setTelemetryUsecase(BookingFragment<P> bookingFragment, TelemetrySink value) {
        bookingFragment.telemetryUsecase = value;
    }

    public static <P extends BookingPresenter<? extends BookingView>> void setPaymentDetailsComponent(BookingFragment<P> bookingFragment, PaymentDetailsWidget value) {
        bookingFragment.paymentDetailsComponent = value;
    }

    public static <P extends BookingPresenter<? extends BookingView>> void setBookingNotificationFactory(BookingFragment<P> bookingFragment, SoundPlayer value) {
        bookingFragment.bookingNotificationFactory = value;
    }
}

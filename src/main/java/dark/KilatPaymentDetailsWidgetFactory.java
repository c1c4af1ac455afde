/*
 * Builds the booking screen's PaymentDetailsWidget by passing the fragment and a
 * PaymentDetailsFactory to the module's provideBookingController. get() pulls both from providers
 * on each call, so whether the same fragment or interactor is reused depends on what those
 * providers return. BookingScreenComponent instead calls providePresenter with its stored fragment
 * and a newly built interactor.
 */
package dark;

import com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment;
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatPaymentDetailsWidgetFactory implements Factory {
  private KilatBookingScreenInjector.BookingModule bookingModule;

  private Provider<KilatBookingFragment> fragmentProvider;

  private Provider<PaymentDetailsFactory> interactorProvider;

  public KilatPaymentDetailsWidgetFactory(KilatBookingScreenInjector.BookingModule bookingModule,
      Provider<KilatBookingFragment> fragmentProvider,
      Provider<PaymentDetailsFactory> interactorProvider) {
    this.bookingModule = bookingModule;
    this.fragmentProvider = fragmentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    return createBookingPresenter();
  }

  public PaymentDetailsWidget createBookingPresenter() {
    return providePresenter(bookingModule, fragmentProvider.get(), interactorProvider.get());
  }

  public static PaymentDetailsWidget providePresenter(KilatBookingScreenInjector.BookingModule instance,
      KilatBookingFragment fragment, PaymentDetailsFactory paymentDetailsFactory) {
    // A null controller from the module fails here with a NullPointerException, so callers never
    // get a null widget.
    return Preconditions.checkNotNull(instance.provideBookingController(fragment, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills a DropOffFragment's dependencies after the fragment exists, pulling each one from its
 * provider. injectMembers hands off to injectFragment, which resolves every provider once per
 * call. The five static setters each write one field of the fragment directly, so they can also be
 * called without an injector. The type parameters only carry the fragment's presenter and booking
 * types through, so a presenter provider of type P matches the fragment it is injected into.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DropOffFragmentInjector<P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
    implements MembersInjector<DropOffFragment<P, A>> {
  private Provider<P> presenterProvider;

  private Provider<BookingStateRouter> bookingStateRouterProvider;

  private Provider<LocalBookingRepository> bookingRepository2Provider;

  private Provider<DriverSessionRepository> bookingRepository3Provider;

  private Provider<PaymentDetailsWidget> paymentDetailsWidgetProvider;

  private Provider<PriceScreenState> priceScreenStateProvider;

  private Provider<TransportBookingFetcher> transportBookingFetcherProvider;

  private Provider<DeviceInfo4> deviceInfoProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private Provider<ChatPresenterImpl> chatPresenterProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  @Override
  public void injectMembers(DropOffFragment<P, A> instance) {
    injectFragment(instance);
  }

  /**
   * Each call gets fresh results from every provider. Calling it a second time makes the setters
   * below overwrite the fields written by the first call.
   */
  public void injectFragment(DropOffFragment<P, A> instance) {
    // The presenter is set first. The rest go through ReflectiveMembersInjector or the static setters
    // below.
    ReflectiveMembersInjector.<P>inject(instance, presenterProvider.get());

    ReflectiveMembersInjector.inject(instance, bookingStateRouterProvider.get());
    ReflectiveMembersInjector.inject(instance, chatPresenterProvider.get());
    ReflectiveMembersInjector.inject(instance, bookingRepository2Provider.get());
    ReflectiveMembersInjector.injectRepository(instance, bookingRepository3Provider.get());
    ReflectiveMembersInjector.injectScreenState(instance, priceScreenStateProvider.get());

    // Nothing here is null-checked: a provider that returns null leaves the matching fragment
    // field null.
    setLegacyBookingTransformer(instance, transportBookingFetcherProvider.get());
    setAndroidUtils(instance, deviceInfoProvider.get());
    setAnalyticsHelper(instance, driverAnalyticsTrackerProvider.get());
    setFeatureToggles(instance, featureTogglesProvider.get());
    setPaymentDetailsComponent(instance, paymentDetailsWidgetProvider.get());
  }

  public static <P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
      void setLegacyBookingTransformer(DropOffFragment<P, A> instance,
          TransportBookingFetcher legacyBookingTransformer) {
    // Writes the field legacyBookingTransformer, although the value is a TransportBookingFetcher.
    // The setter is named after the field, not the type.
    instance.legacyBookingTransformer = legacyBookingTransformer;
  }

  public static <P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
      void setAndroidUtils(DropOffFragment<P, A> instance, DeviceInfo4 androidUtils) {
    // In the same way, the androidUtils field holds a DeviceInfo4.
    instance.androidUtils = androidUtils;
  }

  public static <P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
      void setAnalyticsHelper(DropOffFragment<P, A> instance,
          DriverAnalyticsTracker analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static <P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
      void setFeatureToggles(DropOffFragment<P, A> instance, FeatureToggles featureToggles) {
    instance.featureToggles = featureToggles;
  }

  public static <P extends DropOffFragmentPresenter<? extends DropOffView>, A extends Booking<?, ?>>
      void setPaymentDetailsComponent(DropOffFragment<P, A> instance,
          PaymentDetailsWidget paymentDetailsComponent) {
    instance.paymentDetailsComponent = paymentDetailsComponent;
  }
}

/*
 * Injects a PickupFragment's fields from thirteen providers. injectMembers casts its argument and
 * hands off to injectFragment, which resolves each provider once and writes the results. The
 * presenter goes through ReflectiveMembersInjector, five values go through ViewBinder's helpers,
 * and the other seven go through this class's static setters, which assign the fragment's fields
 * directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ViewBinderExtra<P extends BasePresenter<? extends PickupScreenView>,
        A extends Booking<?, ?>>
        implements dagger.MembersInjector {
  private Provider<PermissionChecker> pickupPermissionsProvider;
  private Provider<ChatController> chatControllerProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<PaymentDetailsWidget> paymentDetailsWidgetProvider;
  private Provider<P> presenterProvider;
  private Provider<CouponHelper> navigationTimerProvider;
  private Provider<PriceScreenState> bridgeProvider;
  private Provider<DriverProfileRepository> profileRepositoryProvider;
  private Provider<BookingStateRouter> pickupConfigProvider;
  private Provider<FirebaseCrashlytics> analyticsProvider;
  private Provider<LocationProvider> locationStoreProvider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<TelemetrySink> telemetryProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked because P and A are erased. Only the PickupFragment type is checked at
    // run time, and any other object throws ClassCastException.
    injectFragment((PickupFragment<P, A>) instance);
  }

  /**
   * Each call resolves all thirteen providers again. Each value is fetched just before its own
   * injection call, so if a provider throws, the fragment keeps the values already set and gets
   * none of the later ones.
   */
  public void injectFragment(PickupFragment<P, A> instance) {
    // The presenter is set first, through the reflective helper rather than by a direct field
    // write.
    ReflectiveMembersInjector.injectPresenter(instance, presenterProvider.get());
    ViewBinder.injectPickupConfig(instance, pickupConfigProvider.get());
    ViewBinder.injectPickupPermissions(instance, pickupPermissionsProvider.get());
    ViewBinder.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ViewBinder.injectProfileRepository(instance, profileRepositoryProvider.get());
    ViewBinder.injectBridge(instance, bridgeProvider.get());
    setLocationStore(instance, locationStoreProvider.get());
    // The ChatController goes into the field named androidUtils.
    setAndroidUtils(instance, chatControllerProvider.get());
    // The FirebaseCrashlytics instance is stored as analyticsHelper.
    setAnalyticsHelper(instance, analyticsProvider.get());
    setFeatureToggles(instance, featureTogglesProvider.get());
    // navigationTimerProvider supplies a CouponHelper, stored as navigationTimerComponent.
    setNavigationTimerComponent(instance, navigationTimerProvider.get());
    setPaymentDetailsComponent(instance, paymentDetailsWidgetProvider.get());
    setTelemetryUsecase(instance, telemetryProvider.get());
  }

  /**
   * These setters assign PickupFragment's fields directly with no reflection, so those fields have
   * to be visible from package dark. Being static, the setters can be called without an injector
   * instance.
   */
  public static <P extends BasePresenter<? extends PickupScreenView>,
          A extends Booking<?, ?>> void setLocationStore(
      PickupFragment<P, A> instance, LocationProvider locationStore) {
    instance.locationStore = locationStore;
  }

  public static <P extends BasePresenter<? extends PickupScreenView>,
          A extends Booking<?, ?>> void setAndroidUtils(
      PickupFragment<P, A> instance, ChatController androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static <P extends BasePresenter<? extends PickupScreenView>, A extends Booking<?, ?>> void
      setAnalyticsHelper(PickupFragment<P, A> instance, FirebaseCrashlytics analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static <P extends BasePresenter<? extends PickupScreenView>, A extends Booking<?, ?>> void
      setFeatureToggles(PickupFragment<P, A> instance, FeatureToggles featureToggles) {
    instance.featureToggles = featureToggles;
  }

  public static <P extends BasePresenter<? extends PickupScreenView>, A extends Booking<?, ?>> void
      setNavigationTimerComponent(
          PickupFragment<P, A> instance, CouponHelper navigationTimerComponent) {
    instance.navigationTimerComponent = navigationTimerComponent;
  }

  public static <P extends BasePresenter<? extends PickupScreenView>, A extends Booking<?, ?>> void
      setPaymentDetailsComponent(
          PickupFragment<P, A> instance, PaymentDetailsWidget paymentDetailsComponent) {
    instance.paymentDetailsComponent = paymentDetailsComponent;
  }

  public static <P extends BasePresenter<? extends PickupScreenView>, A extends Booking<?, ?>> void
      setTelemetryUsecase(PickupFragment<P, A> instance, TelemetrySink telemetryUsecase) {
    instance.telemetryUsecase = telemetryUsecase;
  }
}

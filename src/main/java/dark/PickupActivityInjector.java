/*
 * Dagger members injector that fills the dependency fields of GoKilatPickupActivity. injectMembers
 * casts its argument and delegates to injectActivity, which takes one instance from each of the
 * ten Providers and passes it to a matching static setter that assigns the activity field
 * directly. The static setters can also be called on their own to set a single field without going
 * through the provider fields.
 */
package dark;

import com.obvaria.driver.pickup.GoKilatPickupActivity;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import dagger.MembersInjector;

public final class PickupActivityInjector
    implements dagger.MembersInjector {
  /**
   * One Provider per activity field; each one is read once per injectActivity call.
   */
  private Provider<DriverStatusService> driverStatusService;
  private Provider<EnvironmentConfig> goDriverEnvironment;
  private Provider<BookingService> bookingService;
  private Provider<BookingCancellationService> cancellationService;
  private Provider<DriverProfilePrefs> driverProfileService;
  private Provider<AndroidUtils> androidUtils;
  private Provider<LastKnownLocationStore> locationTrackerService;
  private Provider<EventBus> eventBus;
  private Provider<FeatureToggles2> firebaseConfigService;
  private Provider<PickupApiClient> pickupService;

  @Override
  public void injectMembers(Object object) {
    // The raw MembersInjector accepts any Object, so an argument of another type throws
    // ClassCastException here.
    this.injectActivity((GoKilatPickupActivity) object);
  }

  public void injectActivity(GoKilatPickupActivity activity) {
    // get() is called on each provider for every injection, so whether activities share an
    // instance depends on how that provider is scoped.
    this.injectDriverStatusService(activity, this.driverStatusService.get());
    this.injectGoDriverEnvironment(activity, this.goDriverEnvironment.get());
    this.injectBookingService(activity, this.bookingService.get());
    this.injectCancellationService(activity, this.cancellationService.get());
    this.injectDriverProfileService(activity, this.driverProfileService.get());
    this.injectAndroidUtils(activity, this.androidUtils.get());
    this.injectLocationTrackerService(activity, this.locationTrackerService.get());
    this.injectEventBus(activity, this.eventBus.get());
    this.injectFirebaseConfigService(activity, this.firebaseConfigService.get());
    this.injectPickupService(activity, this.pickupService.get());
  }

  /**
   * Static, so this single dependency can be set without an injector instance; because
   * GoKilatPickupActivity sits in another package, the field written here must be public.
   */
  public static void injectDriverStatusService(GoKilatPickupActivity activity, DriverStatusService driverStatusService) {
    activity.driverStatusService = driverStatusService;
  }

  public static void injectGoDriverEnvironment(GoKilatPickupActivity activity, EnvironmentConfig goDriverEnvironment) {
    activity.goDriverEnvironment = goDriverEnvironment;
  }

  public static void injectBookingService(GoKilatPickupActivity activity, BookingService bookingService) {
    activity.bookingService = bookingService;
  }

  public static void injectCancellationService(GoKilatPickupActivity activity, BookingCancellationService cancellationService) {
    // Gives the activity the BookingCancellationService it uses to load cancellation reasons and
    // send cancel reports.
    activity.cancellationService = cancellationService;
  }

  public static void injectDriverProfileService(GoKilatPickupActivity activity, DriverProfilePrefs driverProfileService) {
    activity.driverProfileService = driverProfileService;
  }

  public static void injectAndroidUtils(GoKilatPickupActivity activity, AndroidUtils androidUtils) {
    activity.androidUtils = androidUtils;
  }

  public static void injectLocationTrackerService(GoKilatPickupActivity activity, LastKnownLocationStore locationTrackerService) {
    activity.locationTrackerService = locationTrackerService;
  }

  public static void injectEventBus(GoKilatPickupActivity activity, EventBus eventBus) {
    activity.eventBus = eventBus;
  }

  public static void injectFirebaseConfigService(GoKilatPickupActivity activity, FeatureToggles2 firebaseConfigService) {
    activity.firebaseConfigService = firebaseConfigService;
  }

  public static void injectPickupService(GoKilatPickupActivity activity, PickupApiClient pickupService) {
    activity.pickupService = pickupService;
  }
}

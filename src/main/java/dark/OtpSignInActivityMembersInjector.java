/*
 * Dagger members injector for OtpSignInActivity. It holds one Provider per injected field and,
 * when injecting, pulls a value from each one and writes it straight into the activity through
 * static setters. All four sign-in presenters are injected together, alongside the event bus,
 * feature toggles, device info and several service objects.
 */
package dark;

import com.obvaria.driver.otplogin.OtpSignInActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class OtpSignInActivityMembersInjector implements MembersInjector {
  /**
   * Each provider backs exactly one setter call in injectActivity.
   */
  private Provider<GoCarSgOtpSignInPresenter> goCarSgPresenterProvider;

  private Provider<DriverRegistrationClient> driverRegistrationClientProvider;

  private Provider<GoCarOtpSignInPresenter> goCarPresenterProvider;

  private Provider<TelemetrySink> telemetryUsecaseProvider;

  private Provider<GojekOtpSignInPresenter> goJekPresenterProvider;

  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<GoKilatOtpSignInPresenter> goKilatPresenterProvider;

  private Provider<TelemetryTag> debugRouterProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<UrlConfig> deviceInfoUsecaseProvider;

  /**
   * The raw MembersInjector interface passes an Object. Anything other than an OtpSignInActivity
   * makes the cast throw ClassCastException.
   */
  @Override
  public void injectMembers(final Object injectable) {
    injectActivity((OtpSignInActivity) injectable);
  }

  /**
   * Calls get() on each of the thirteen providers once, in this fixed order. Each field receives
   * whatever instance its binding yields, and a provider that throws leaves every later field
   * unset.
   */
  public void injectActivity(final OtpSignInActivity instance) {
    OtpSignInActivityMembersInjector.setDebugRouter(instance, debugRouterProvider.get());
    OtpSignInActivityMembersInjector.setOtpSignInGojekPresenter(instance, goJekPresenterProvider.get());
    OtpSignInActivityMembersInjector.setOtpSignInGoCarPresenter(instance, goCarPresenterProvider.get());
    OtpSignInActivityMembersInjector.setOtpSignInGoKilatPresenter(instance, goKilatPresenterProvider.get());
    OtpSignInActivityMembersInjector.setOtpSignInGoCarSgPresenter(instance, goCarSgPresenterProvider.get());
    OtpSignInActivityMembersInjector.setEventBus(instance, eventBusProvider.get());
    OtpSignInActivityMembersInjector.setAndroidUtils(instance, androidUtilsProvider.get());
    OtpSignInActivityMembersInjector.setDriverPreferencesService(instance, driverPreferencesServiceProvider.get());
    OtpSignInActivityMembersInjector.setFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    OtpSignInActivityMembersInjector.setDriverRegistrationClient(instance, driverRegistrationClientProvider.get());
    OtpSignInActivityMembersInjector.setFeatureToggles(instance, featureTogglesProvider.get());
    OtpSignInActivityMembersInjector.setDeviceInfoUsecase(instance, deviceInfoUsecaseProvider.get());
    OtpSignInActivityMembersInjector.setTelemetryUsecase(instance, telemetryUsecaseProvider.get());
  }

  /**
   * The setters assign fields directly. Because the activity lives in another package, those
   * fields must be public for this to compile.
   */
  public static void setDebugRouter(final OtpSignInActivity instance,
      final TelemetryTag debugRouter) {
    instance.debugRouter = debugRouter;
  }

  /**
   * The presenter setters store each presenter type in its own field, so the activity holds all
   * four at once.
   */
  public static void setOtpSignInGojekPresenter(final OtpSignInActivity instance,
      final GojekOtpSignInPresenter otpSignInGojekPresenter) {
    instance.otpSignInGojekPresenter = otpSignInGojekPresenter;
  }

  public static void setOtpSignInGoCarPresenter(final OtpSignInActivity instance,
      final GoCarOtpSignInPresenter otpSignInGoCarPresenter) {
    instance.otpSignInGoCarPresenter = otpSignInGoCarPresenter;
  }

  public static void setOtpSignInGoKilatPresenter(final OtpSignInActivity instance,
      final GoKilatOtpSignInPresenter otpSignInGoKilatPresenter) {
    instance.otpSignInGoKilatPresenter = otpSignInGoKilatPresenter;
  }

  public static void setOtpSignInGoCarSgPresenter(final OtpSignInActivity instance,
      final GoCarSgOtpSignInPresenter otpSignInGoCarSgPresenter) {
    instance.otpSignInGoCarSgPresenter = otpSignInGoCarSgPresenter;
  }

  /**
   * Stores the EventBus instance only; no registration with the bus happens here.
   */
  public static void setEventBus(final OtpSignInActivity instance, final EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setAndroidUtils(final OtpSignInActivity instance,
      final DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setDriverPreferencesService(final OtpSignInActivity instance,
      final DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }

  public static void setFirebaseConfigService(final OtpSignInActivity instance,
      final FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void setDriverRegistrationClient(final OtpSignInActivity instance,
      final DriverRegistrationClient driverRegistrationClient) {
    instance.driverRegistrationClient = driverRegistrationClient;
  }

  public static void setFeatureToggles(final OtpSignInActivity instance,
      final FeatureToggles featureToggles) {
    instance.featureToggles = featureToggles;
  }

  /**
   * Stores the UrlConfig instance in the field named deviceInfoUsecase.
   */
  public static void setDeviceInfoUsecase(final OtpSignInActivity instance,
      final UrlConfig deviceInfoUsecase) {
    instance.deviceInfoUsecase = deviceInfoUsecase;
  }

  /**
   * The last assignment made by injectActivity.
   */
  public static void setTelemetryUsecase(final OtpSignInActivity instance,
      final TelemetrySink telemetryUsecase) {
    instance.telemetryUsecase = telemetryUsecase;
  }
}

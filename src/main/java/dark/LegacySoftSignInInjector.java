/*
 * Dagger members injector for LegacySoftSignInActivity. It holds one Provider per dependency. When
 * asked to inject, it takes one value from each provider and writes it straight into the matching
 * activity field through the static setters. The setters are public and static, so one dependency
 * can also be placed on an activity without running the full injection.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.otplogin.LegacySoftSignInActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class LegacySoftSignInInjector implements MembersInjector {
  /**
   * A Provider is asked for its value at injection time. A scoped binding may hand back a shared
   * instance, and an unscoped one builds a new object on each get().
   */
  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DriverSessionRepository> driverProfileUsecaseProvider;

  private Provider<UrlConfig> deviceInfoUsecaseProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<DriverAnalyticsTracker> analyticsHelperProvider;

  private Provider<LegacyTokenStore> oauthTokenRepositoryProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<LastKnownLocationStore> locationTrackerServiceProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<LocalizedStrings> environmentManagerProvider;

  private Provider<LoginSession> loginUsecaseProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((LegacySoftSignInActivity) instance);
  }

  /**
   * Calls get() once on each of the thirteen providers, in an order that differs from the field
   * declarations. If a provider throws, the fields after it stay unset, and the fields before it
   * keep their new values.
   */
  public void injectActivity(LegacySoftSignInActivity instance) {
    setResources(instance, resourcesProvider.get());
    setAuthenticationRepositoryV2(instance, authRepositoryProvider.get());
    setDriverProfileService(instance, driverProfileServiceProvider.get());
    setOauthTokenRepository(instance, oauthTokenRepositoryProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setAndroidUtils(instance, androidUtilsProvider.get());
    setLocationTrackerService(instance, locationTrackerServiceProvider.get());
    setFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    setDriverProfileUsecase(instance, driverProfileUsecaseProvider.get());
    setAnalyticsHelper(instance, analyticsHelperProvider.get());
    setEnvironmentManager(instance, environmentManagerProvider.get());
    setLoginUsecase(instance, loginUsecaseProvider.get());
    setDeviceInfoUsecase(instance, deviceInfoUsecaseProvider.get());
  }

  /**
   * Each setter assigns the activity's field directly. Because the activity lives in another
   * package, these fields have to be public for this to compile.
   */
  public static void setDriverProfileService(LegacySoftSignInActivity instance, DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void setEventBus(LegacySoftSignInActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setDriverProfileUsecase(LegacySoftSignInActivity instance, DriverSessionRepository driverProfileUsecase) {
    instance.driverProfileUsecase = driverProfileUsecase;
  }

  public static void setDeviceInfoUsecase(LegacySoftSignInActivity instance, UrlConfig deviceInfoUsecase) {
    instance.deviceInfoUsecase = deviceInfoUsecase;
  }

  public static void setAuthenticationRepositoryV2(LegacySoftSignInActivity instance, AuthRepository authenticationRepositoryV2) {
    instance.authenticationRepositoryV2 = authenticationRepositoryV2;
  }

  public static void setResources(LegacySoftSignInActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void setAnalyticsHelper(LegacySoftSignInActivity instance, DriverAnalyticsTracker analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void setOauthTokenRepository(LegacySoftSignInActivity instance, LegacyTokenStore oauthTokenRepository) {
    instance.oauthTokenRepository = oauthTokenRepository;
  }

  public static void setAndroidUtils(LegacySoftSignInActivity instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setLocationTrackerService(LegacySoftSignInActivity instance, LastKnownLocationStore locationTrackerService) {
    instance.locationTrackerService = locationTrackerService;
  }

  public static void setFirebaseConfigService(LegacySoftSignInActivity instance, FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void setEnvironmentManager(LegacySoftSignInActivity instance, LocalizedStrings environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void setLoginUsecase(LegacySoftSignInActivity instance, LoginSession loginUsecase) {
    instance.loginUsecase = loginUsecase;
  }
}

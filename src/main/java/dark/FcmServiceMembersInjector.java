/*
 * Injects five dependencies into an FcmService by assigning its fields from Dagger providers. The
 * constructor or create stores the providers, and injectMembers forwards to injectFcmService.
 * injectFcmService calls get on each provider once per injection, in a fixed order, and passes
 * each result to a static setter. The setters write the service's fields directly from another
 * package, so those fields must stay public.
 */
package dark;

import com.obvaria.driver.ulysses.pushNotification.service.FcmService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FcmServiceMembersInjector implements MembersInjector<FcmService> {
  /**
   * Providers are held and queried only at injection time, so each binding's scope decides whether
   * a shared or a fresh object is supplied.
   */
  private Provider<PushNotificationRouter> notificationDispatcherProvider;

  private Provider<FcmNotificationDispatcher> legacyFcmDispatcherProvider;

  private Provider<FcmTokenManager> fcmTokenUsecaseProvider;

  private Provider<DriverAnalyticsTracker> analyticsHelperProvider;

  private Provider<ProfileRepository> driverProfileRepoProvider;

  public FcmServiceMembersInjector(Provider<PushNotificationRouter> notificationDispatcherProvider,
      Provider<FcmNotificationDispatcher> legacyFcmDispatcherProvider,
      Provider<FcmTokenManager> fcmTokenUsecaseProvider,
      Provider<DriverAnalyticsTracker> analyticsHelperProvider,
      Provider<ProfileRepository> driverProfileRepoProvider) {
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.legacyFcmDispatcherProvider = legacyFcmDispatcherProvider;
    this.fcmTokenUsecaseProvider = fcmTokenUsecaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.driverProfileRepoProvider = driverProfileRepoProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<PushNotificationRouter> notificationDispatcherProvider,
      Provider<FcmNotificationDispatcher> legacyFcmDispatcherProvider,
      Provider<FcmTokenManager> fcmTokenUsecaseProvider,
      Provider<DriverAnalyticsTracker> analyticsHelperProvider,
      Provider<ProfileRepository> driverProfileRepoProvider) {
    // Builds an injector exactly as the constructor does, with the providers in the same order.
    return new FcmServiceMembersInjector(notificationDispatcherProvider, legacyFcmDispatcherProvider,
        fcmTokenUsecaseProvider, analyticsHelperProvider, driverProfileRepoProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    injectFcmService(instance);
  }

  public void injectFcmService(FcmService instance) {
    // If a provider fails part way, the fields set before it keep their values and the later ones
    // stay unset.
    setNotificationDispatcher(instance, this.notificationDispatcherProvider.get());
    setLegacyFcmDispatcher(instance, this.legacyFcmDispatcherProvider.get());
    setFcmTokenUsecase(instance, this.fcmTokenUsecaseProvider.get());
    setAnalyticsHelper(instance, this.analyticsHelperProvider.get());
    setDriverProfileRepo(instance, this.driverProfileRepoProvider.get());
  }

  public static void setNotificationDispatcher(FcmService instance, PushNotificationRouter notificationDispatcher) {
    // Plain field write with no check; a null value is stored as given.
    instance.notificationDispatcher = notificationDispatcher;
  }

  public static void setLegacyFcmDispatcher(FcmService instance, FcmNotificationDispatcher legacyFcmDispatcher) {
    instance.legacyFcmDispatcher = legacyFcmDispatcher;
  }

  public static void setFcmTokenUsecase(FcmService instance, FcmTokenManager fcmTokenUsecase) {
    instance.fcmTokenUsecase = fcmTokenUsecase;
  }

  public static void setAnalyticsHelper(FcmService instance, DriverAnalyticsTracker analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void setDriverProfileRepo(FcmService instance, ProfileRepository driverProfileRepo) {
    instance.driverProfileRepo = driverProfileRepo;
  }
}

/*
 * Assembles a SignInOtpValidationPresenter. newInstance asks each provider for a value and passes
 * them, with presenterModule, to provideOtpPresenter. provideOtpPresenter forwards them to the
 * module method of the same name and throws if that returns null. The providers run in parameter
 * order, which differs from the field declaration order, so reading the fields top to bottom does
 * not show the call sequence. get only delegates, so each call repeats every lookup.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;

/**
 * Produces SignInOtpValidationPresenter from twenty-seven inputs, the widest factory in this group. One input is
 * a RetryingRequester, the type PresenterRetryingRequesterFactory produces.
 */
public final class PresenterOtpFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Typed BookingDataSource here. The field of the same name in PresenterAnnouncementFactory and
   * PresenterRetryingRequesterFactory is a DriverSessionRepository.
   */
  private Provider<BookingDataSource> bookingDataSourceProvider;

  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<DriverStateStore> driverStateStoreProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<DriverAccountStore> driverAccountStoreProvider;

  private Provider<AuthFlowStore> authFlowStoreProvider;

  private Provider<ClockOffsetStore> clockOffsetStoreProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Uses DeviceInfo, whereas the pickup, OTP sign-in and Welrolix factories take DeviceInfo3.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AnalyticsEvents> analyticsEventsProvider;

  private Provider<ConfigLoader> configLoaderProvider;

  private Provider<PushTokenStore> pushTokenStoreProvider;

  private Provider<LegacyTokenStore> legacyTokenStoreProvider;

  private Provider<LoginSession> loginSessionProvider;

  private Provider<LocalizedStrings> localizedStringsProvider;

  private Provider<SignInHelper> signInHelperProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  /**
   * Here the type is AnnouncementListenerManager. The sign-in presenter factories give a field of
   * the same name the type BookingLogoutHandler.
   */
  private Provider<AnnouncementListenerManager> announcementListenerManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<AnalyticsUserPropertiesReporter> analyticsUserPropertiesReporterProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<UrlConfig> urlConfigProvider;

  private Provider<VehicleIconBinder> iconBinderProvider;

  /**
   * Declared last but passed sixteenth, between authFlowStore and loginSession.
   */
  private Provider<RetryingRequester> retryingRequesterProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SignInOtpValidationPresenter newInstance() {
    // Field order and call order differ. authFlowStoreProvider is the seventh field but is called
    // fifteenth, after legacyTokenStoreProvider and pushTokenStoreProvider. pushTokenStoreProvider
    // is declared before legacyTokenStoreProvider yet called after it. A provider that throws
    // stops all providers to its right.
    return provideOtpPresenter(presenterModule, authRepositoryProvider.get(), bookingDataSourceProvider.get(), bookingRepositoryProvider.get(), driverStateStoreProvider.get(), firebaseConfigServiceProvider.get(), driverAccountStoreProvider.get(), clockOffsetStoreProvider.get(), driverProfilePrefsProvider.get(), analyticsEventsProvider.get(), deviceInfoProvider.get(), eventBusProvider.get(), configLoaderProvider.get(), legacyTokenStoreProvider.get(), pushTokenStoreProvider.get(), authFlowStoreProvider.get(), retryingRequesterProvider.get(), loginSessionProvider.get(), localizedStringsProvider.get(), signInHelperProvider.get(), announcementListenerManagerProvider.get(), networkCheckerProvider.get(), analyticsUserPropertiesReporterProvider.get(), vehicleTypeHelperProvider.get(), conversationViewModelProvider.get(), featureTogglesProvider.get(), urlConfigProvider.get(), iconBinderProvider.get());
  }

  public static SignInOtpValidationPresenter provideOtpPresenter(PresenterModule instance, AuthRepository authRepository,
      BookingDataSource bookingDataSource, BookingRepository bookingRepository, DriverStateStore driverStateStore,
      FirebaseConfigService firebaseConfigService, DriverAccountStore driverAccountStore, ClockOffsetStore clockOffsetStore,
      DriverProfilePrefs driverProfilePrefs, AnalyticsEvents analyticsEvents,
      DeviceInfo deviceInfo, EventBus eventBus, ConfigLoader configLoader,
      LegacyTokenStore legacyTokenStore, PushTokenStore pushTokenStore,
      AuthFlowStore authFlowStore, RetryingRequester retryingRequester, LoginSession loginSession,
      LocalizedStrings localizedStrings, SignInHelper signInHelper,
      AnnouncementListenerManager announcementListenerManager,
      NetworkChecker networkChecker, AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter,
      VehicleTypeHelper vehicleTypeHelper, ConversationViewModel conversationViewModel,
      FeatureToggles featureToggles, UrlConfig urlConfig,
      VehicleIconBinder iconBinder) {
    // No parameter type repeats across the twenty-seven, so each slot is checked against its own
    // declared type. The module's return value passes through checkNotNull, which throws
    // NullPointerException with this message when it is null.
    return Preconditions.checkNotNull(instance.provideOtpPresenter(authRepository, bookingDataSource, bookingRepository, driverStateStore, firebaseConfigService, driverAccountStore, clockOffsetStore, driverProfilePrefs, analyticsEvents, deviceInfo, eventBus, configLoader, legacyTokenStore, pushTokenStore, authFlowStore, retryingRequester, loginSession, localizedStrings, signInHelper, announcementListenerManager, networkChecker, analyticsUserPropertiesReporter, vehicleTypeHelper, conversationViewModel, featureToggles, urlConfig, iconBinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

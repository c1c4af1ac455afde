/*
 * Produces a GojekOtpSignInPresenter. get calls newInstance, which gathers fifteen collaborators
 * from the providers in parameter order and passes them, with presenterModule, to
 * provideGojekOtpSignInPresenter. That method delegates to the module's
 * providePrimaryOtpSignInPresenter and throws if it returns null. Nothing is cached, so every get
 * call triggers all fifteen provider lookups.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;

public final class PresenterGojekOtpFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  /**
   * Declared third among the providers but supplied as the fifth argument, after loginSession.
   */
  private Provider<LocalizedStrings> localizedStringsProvider;

  private Provider<FcmTokenManager> fcmTokenStoreProvider;

  private Provider<SmsRetrieverHelper> smsRetrieverHelperProvider;

  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<DeviceInfo3> deviceInfoProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  /**
   * Despite the name, this provider returns a BookingLogoutHandler. It occupies the module's
   * twelfth parameter.
   */
  private Provider<BookingLogoutHandler> announcementListenerManagerProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<LoginSession> loginSessionProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<AnnouncementStateMapper> announcementStateMapperProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public GojekOtpSignInPresenter newInstance() {
    // The arguments follow the static method's parameter order. crashReporterProvider and
    // resourceProviderProvider are called before deviceInfoProvider, unlike their field order.
    return provideGojekOtpSignInPresenter(presenterModule, authRepositoryProvider.get(), driverProfilePrefsProvider.get(), fcmTokenStoreProvider.get(), loginSessionProvider.get(), localizedStringsProvider.get(), smsRetrieverHelperProvider.get(), analyticsTrackerProvider.get(), conversationViewModelProvider.get(), crashReporterProvider.get(), resourceProviderProvider.get(), deviceInfoProvider.get(), announcementListenerManagerProvider.get(), featureTogglesProvider.get(), networkCheckerProvider.get(), announcementStateMapperProvider.get());
  }

  public static GojekOtpSignInPresenter provideGojekOtpSignInPresenter(PresenterModule instance, AuthRepository authRepository,
      DriverProfilePrefs driverProfilePrefs, FcmTokenManager fcmTokenStore,
      LoginSession loginSession, LocalizedStrings localizedStrings,
      SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker,
      ConversationViewModel conversationViewModel, CrashReporter crashReporter,
      AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo,
      BookingLogoutHandler announcementListenerManager,
      FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
    // Delegates to providePrimaryOtpSignInPresenter. Because each of the fifteen types occurs
    // once, every position is compile-checked against a distinct type. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.providePrimaryOtpSignInPresenter(authRepository, driverProfilePrefs, fcmTokenStore, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, conversationViewModel, crashReporter, resourceProvider, deviceInfo, announcementListenerManager, featureToggles, networkChecker, announcementStateMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

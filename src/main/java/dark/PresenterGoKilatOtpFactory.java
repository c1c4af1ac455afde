/*
 * Produces a GoKilatOtpSignInPresenter. newInstance asks each of fifteen providers for one value
 * and passes them, with presenterModule, to provideGoKilatOtpSignInPresenter. That method calls
 * the module's provideCourierOtpSignInPresenter and rejects a null return. Each get call runs
 * through newInstance again, so every provider is queried anew each time.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;

public final class PresenterGoKilatOtpFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  /**
   * Third in field order, fifth in the call. The parameter list, not the field layout, fixes where
   * each value goes.
   */
  private Provider<LocalizedStrings> localizedStringsProvider;

  private Provider<FcmTokenManager> fcmTokenStoreProvider;

  private Provider<SmsRetrieverHelper> smsRetrieverHelperProvider;

  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<DeviceInfo3> deviceInfoProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  /**
   * Typed BookingLogoutHandler, not AnnouncementListenerManager, despite the name. It is passed as
   * the twelfth module argument.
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

  public GoKilatOtpSignInPresenter newInstance() {
    // The providers execute in this left-to-right order. If one throws, for example the fourth,
    // loginSessionProvider, the remaining eleven are not called.
    return provideGoKilatOtpSignInPresenter(presenterModule, authRepositoryProvider.get(), driverProfilePrefsProvider.get(), fcmTokenStoreProvider.get(), loginSessionProvider.get(), localizedStringsProvider.get(), smsRetrieverHelperProvider.get(), analyticsTrackerProvider.get(), conversationViewModelProvider.get(), crashReporterProvider.get(), resourceProviderProvider.get(), deviceInfoProvider.get(), announcementListenerManagerProvider.get(), featureTogglesProvider.get(), networkCheckerProvider.get(), announcementStateMapperProvider.get());
  }

  public static GoKilatOtpSignInPresenter provideGoKilatOtpSignInPresenter(PresenterModule instance,
      AuthRepository authRepository, DriverProfilePrefs driverProfilePrefs,
      FcmTokenManager fcmTokenStore, LoginSession loginSession, LocalizedStrings localizedStrings,
      SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker,
      ConversationViewModel conversationViewModel, CrashReporter crashReporter, AppResourceProvider resourceProvider,
      DeviceInfo3 deviceInfo, BookingLogoutHandler announcementListenerManager,
      FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
    // The module method here is provideCourierOtpSignInPresenter. A null result triggers
    // NullPointerException with this message rather than a null presenter.
    return Preconditions.checkNotNull(instance.provideCourierOtpSignInPresenter(authRepository, driverProfilePrefs, fcmTokenStore, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, conversationViewModel, crashReporter, resourceProvider, deviceInfo, announcementListenerManager, featureToggles, networkChecker, announcementStateMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

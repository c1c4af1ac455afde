/*
 * Builds a SplashPresenter from twelve providers. newInstance reads each provider once, in the
 * order of provideSplashPresenter's parameters, and the static method passes the values to the
 * PresenterModule method of the same name, throwing NullPointerException on a null result. Each
 * get call repeats the whole resolution.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class PresenterSplashFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<BookingRepository4> bookingRepositoryProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private Provider<LegacyTokenStore> legacyTokenStoreProvider;

  private Provider<AuthFlowStore> authFlowStoreProvider;

  private Provider<SkipPhoneUpdatePrefs> skipPhoneUpdatePrefsProvider;

  /**
   * Yields a PhoneUpdateChecker; it is passed as the clockOffsetStore argument, sixth in the list.
   */
  private Provider<PhoneUpdateChecker> clockOffsetStoreProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  /**
   * Yields an FcmTokenManager, the same type the OTP sign-in factories take as fcmTokenStore.
   */
  private Provider<FcmTokenManager> fcmTokenStoreProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  /**
   * Yields an AnnouncementStateMapper, passed as the appUpdateChecker argument.
   */
  private Provider<AnnouncementStateMapper> appUpdateCheckerProvider;

  private Provider<AnnouncementSeenTracker> announcementSeenTrackerProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Field order and argument order match here, so add a new dependency at the same position in
   * both.
   */
  public SplashPresenter newInstance() {
    return provideSplashPresenter(presenterModule, bookingRepositoryProvider.get(), driverProfilePrefsProvider.get(), legacyTokenStoreProvider.get(), authFlowStoreProvider.get(), skipPhoneUpdatePrefsProvider.get(), clockOffsetStoreProvider.get(), eventBusProvider.get(), conversationViewModelProvider.get(), fcmTokenStoreProvider.get(), featureTogglesProvider.get(), appUpdateCheckerProvider.get(), announcementSeenTrackerProvider.get());
  }

  public static SplashPresenter provideSplashPresenter(PresenterModule instance,
      BookingRepository4 bookingRepository, DriverProfilePrefs driverProfilePrefs,
      LegacyTokenStore legacyTokenStore, AuthFlowStore authFlowStore, SkipPhoneUpdatePrefs skipPhoneUpdatePrefs,
      PhoneUpdateChecker clockOffsetStore, EventBus eventBus,
      ConversationViewModel conversationViewModel, FcmTokenManager fcmTokenStore,
      FeatureToggles featureToggles, AnnouncementStateMapper appUpdateChecker,
      AnnouncementSeenTracker announcementSeenTracker) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSplashPresenter(bookingRepository, driverProfilePrefs, legacyTokenStore, authFlowStore, skipPhoneUpdatePrefs, clockOffsetStore, eventBus, conversationViewModel, fcmTokenStore, featureToggles, appUpdateChecker, announcementSeenTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

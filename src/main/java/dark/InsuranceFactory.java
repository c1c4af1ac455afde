/*
 * Dagger factory for the InsuranceInfo binding. createInsuranceInfo takes one instance from each
 * of six providers and passes them, together with the module, to the static provideInsuranceInfo.
 * That method calls the module's provideInteractor and rejects a null result. get is the untyped
 * entry point and returns exactly what createInsuranceInfo builds.
 */
package dark;

import com.obvaria.driver.insurance.InsuranceModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InsuranceFactory implements Factory {
  private InsuranceModule module;

  /**
   * These providers supply the six arguments and are asked again on every get.
   */
  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<GoIdPreferences> goIdPreferencesProvider;

  private Provider<DeviceInfo4> deviceInfoProvider;

  private Provider<FcmTokenManager> fcmTokenManagerProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private Provider<SessionStore> sessionStoreProvider;

  @Override
  public Object get() {
    return createInsuranceInfo();
  }

  public InsuranceInfo createInsuranceInfo() {
    // Provider calls run left to right in argument order, so a provider that throws stops the
    // later ones from being asked.
    return provideInsuranceInfo(
        module,
        conversationViewModelProvider.get(),
        goIdPreferencesProvider.get(),
        deviceInfoProvider.get(),
        fcmTokenManagerProvider.get(),
        driverProfilePrefsProvider.get(),
        sessionStoreProvider.get());
  }

  public static InsuranceInfo provideInsuranceInfo(
      InsuranceModule instance,
      ConversationViewModel conversationViewModel,
      GoIdPreferences goIdPreferences,
      DeviceInfo4 deviceInfo,
      FcmTokenManager fcmTokenManager,
      DriverProfilePrefs driverProfileService,
      SessionStore sessionStore) {
    // A null from provideInteractor becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInteractor(
            conversationViewModel,
            goIdPreferences,
            deviceInfo,
            fcmTokenManager,
            driverProfileService,
            sessionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an OtpRepository built by UlyssesLoginModule.provideAuthRepository from an OtpApi, a
 * ResendOtpApi, LocalizedStrings and an InputTypeProvider, each taken from its own provider.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.di.UlyssesLoginModule;
import javax.inject.Provider;

public final class LoginFlowFactory implements Factory {
  private UlyssesLoginModule module;

  private Provider<OtpApi> otpApiProvider;

  private Provider<ResendOtpApi> resendOtpApiProvider;

  private Provider<LocalizedStrings> localizedStringsProvider;

  private Provider<InputTypeProvider> inputTypeProviderProvider;

  public LoginFlowFactory() {
  }

  @Override
  public Object get() {
    return provideLoginFlow();
  }

  /**
   * Asks each of the four providers once per call, in the order the module method takes them.
   */
  public OtpRepository provideLoginFlow() {
    return provideLoginFlowInstance(module, otpApiProvider.get(), resendOtpApiProvider.get(), localizedStringsProvider.get(), inputTypeProviderProvider.get());
  }

  public static OtpRepository provideLoginFlowInstance(UlyssesLoginModule instance,
      OtpApi goIdService, ResendOtpApi loginService, LocalizedStrings resourceProvider,
      InputTypeProvider inputTypeGuesser) {
    // A null repository becomes a NullPointerException with this message rather than a returned
    // null.
    return Preconditions.checkNotNull(instance.provideAuthRepository(goIdService, loginService, resourceProvider, inputTypeGuesser), "Cannot return null from a non-@Nullable @Provides method");
  }
}

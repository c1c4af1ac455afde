/*
 * Supplies a ResendOtpApi built by UlyssesLoginModule.provideNoAuthApi from the NetworkFactory its
 * provider gives.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.di.UlyssesLoginModule;
import javax.inject.Provider;

public final class LoginApiFactory implements Factory {
  private UlyssesLoginModule module;

  private Provider<NetworkFactory> networkFactoryProvider;

  public LoginApiFactory() {
  }

  @Override
  public Object get() {
    return provideLoginApi();
  }

  /**
   * Reads the NetworkFactory provider on each call and passes it on with the module.
   */
  public ResendOtpApi provideLoginApi() {
    return provideLoginApiInstance(module, networkFactoryProvider.get());
  }

  public static ResendOtpApi provideLoginApiInstance(UlyssesLoginModule instance,
      NetworkFactory notificationIssueListener) {
    // A null API from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNoAuthApi(notificationIssueListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

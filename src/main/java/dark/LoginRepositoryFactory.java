/*
 * Supplies an OtpApi built by UlyssesLoginModule.provideGoIdApi from the NetworkFactory its
 * provider gives.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.di.UlyssesLoginModule;
import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory {
  private UlyssesLoginModule module;

  private Provider<NetworkFactory> networkFactoryProvider;

  public LoginRepositoryFactory() {
  }

  @Override
  public Object get() {
    return provideLoginRepository();
  }

  /**
   * Reads the NetworkFactory provider afresh on every call.
   */
  public OtpApi provideLoginRepository() {
    return provideLoginRepositoryInstance(module, networkFactoryProvider.get());
  }

  public static OtpApi provideLoginRepositoryInstance(UlyssesLoginModule instance,
      NetworkFactory notificationIssueListener) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoIdApi(notificationIssueListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

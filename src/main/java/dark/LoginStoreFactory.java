/*
 * Supplies an AgreementStore by passing a Context and a Timestamped source, read from their
 * providers, to UlyssesLoginModule.provideAgreementPreferences. create builds the factory from the
 * module and both providers, and the static provideLoginStoreInstance serves callers that already
 * hold the values.
 */
package dark;

import dagger.internal.Preconditions;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesLoginModule;
import javax.inject.Provider;

public final class LoginStoreFactory implements Factory {
  private final UlyssesLoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Timestamped> timestampedProvider;

  public LoginStoreFactory(UlyssesLoginModule module, Provider<Context> contextProvider,
      Provider<Timestamped> timestampedProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timestampedProvider = timestampedProvider;
  }

  @Override
  public Object get() {
    return provideLoginStore();
  }

  /**
   * Each call reads both providers once, Context first.
   */
  public AgreementStore provideLoginStore() {
    return provideLoginStoreInstance(module, contextProvider.get(), timestampedProvider.get());
  }

  public static LoginStoreFactory create(UlyssesLoginModule module,
      Provider<Context> contextProvider, Provider<Timestamped> timestampedProvider) {
    return new LoginStoreFactory(module, contextProvider, timestampedProvider);
  }

  public static AgreementStore provideLoginStoreInstance(UlyssesLoginModule instance,
      Context context, Timestamped timestampProvider) {
    // A null store from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAgreementPreferences(context, timestampProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a LoginDataSource by taking a NetworkFactory and a FeatureToggles from their providers
 * and handing them to LoginModule.provideLoginDataSource. The instance get() and the static helper
 * share that path, and a null result from the module raises an exception instead of being
 * returned.
 */
package dark;

import com.obvaria.driver.ulysses.login.LoginModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory {
   private final LoginModule module;
   private final Provider<NetworkFactory> networkProvider;
   private final Provider<FeatureToggles> retrofitProvider;

   @Override
   public Object get() {
      return this.provideAuthRepository();
   }

   public AuthRepositoryFactory(LoginModule module, Provider<NetworkFactory> networkProvider, Provider<FeatureToggles> retrofitProvider) {
      this.module = module;
      this.networkProvider = networkProvider;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Both providers are queried on each call; whether that yields new objects depends on how the
    * providers are scoped.
    */
   public LoginDataSource provideAuthRepository() {
      LoginModule loginModule = this.module;
      NetworkFactory network = this.networkProvider.get();
      FeatureToggles retrofit = this.retrofitProvider.get();
      return provideAuthRepository(loginModule, network, retrofit);
   }

   public static AuthRepositoryFactory create(LoginModule module, Provider<NetworkFactory> networkProvider, Provider<FeatureToggles> retrofitProvider) {
      return new AuthRepositoryFactory(module, networkProvider, retrofitProvider);
   }

   /**
    * The static form lets callers supply the module and dependencies directly, bypassing the
    * providers.
    */
   public static LoginDataSource provideAuthRepository(LoginModule instance, NetworkFactory network, FeatureToggles retrofit) {
      LoginDataSource repository = instance.provideLoginDataSource(network, retrofit);
      return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Provides DriverEventsApi by handing a NetworkFactory from its provider to the module's
 * provideFeatureFlags. get() and provide() fetch a new NetworkFactory each time. The static
 * provideNonNull takes one directly.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UlyssesDriverEventsApiFactory implements Factory {
   private final UlyssesAppModule module;
   private final Provider<NetworkFactory> networkFactoryProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesDriverEventsApiFactory(UlyssesAppModule module, Provider<NetworkFactory> networkFactoryProvider) {
      this.module = module;
      this.networkFactoryProvider = networkFactoryProvider;
   }

   public DriverEventsApi provide() {
      return provideNonNull(this.module, this.networkFactoryProvider.get());
   }

   public static UlyssesDriverEventsApiFactory create(UlyssesAppModule module, Provider<NetworkFactory> networkFactoryProvider) {
      return new UlyssesDriverEventsApiFactory(module, networkFactoryProvider);
   }

   public static DriverEventsApi provideNonNull(UlyssesAppModule module, NetworkFactory networkFactory) {
      // A null from the module becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(module.provideFeatureFlags(networkFactory), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Provides DeviceInfo by passing a Context from its provider to the module's provideLocationGate
 * and rejecting a null result with NullPointerException. Each get() fetches the Context again and
 * calls the module again. provideNonNull accepts a Context directly.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UlyssesContextDeviceInfoFactory implements Factory {
   private final UlyssesAppModule module;
   private final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesContextDeviceInfoFactory(UlyssesAppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public DeviceInfo provide() {
      return provideNonNull(this.module, this.contextProvider.get());
   }

   public static UlyssesContextDeviceInfoFactory create(UlyssesAppModule module, Provider<Context> contextProvider) {
      return new UlyssesContextDeviceInfoFactory(module, contextProvider);
   }

   public static DeviceInfo provideNonNull(UlyssesAppModule module, Context context) {
      return Preconditions.checkNotNull(module.provideLocationGate(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}

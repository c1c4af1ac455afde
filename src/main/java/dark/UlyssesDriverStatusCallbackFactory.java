/*
 * Provides DriverStatusCallback from the module's argument-free provideDefaultValues. It holds no
 * providers, calls the module again on each get(), and throws NullPointerException if the module
 * returns null.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;

public final class UlyssesDriverStatusCallbackFactory implements Factory {
   private final UlyssesAppModule module;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesDriverStatusCallbackFactory(UlyssesAppModule module) {
      this.module = module;
   }

   public DriverStatusCallback provide() {
      return provideNonNull(this.module);
   }

   public static UlyssesDriverStatusCallbackFactory create(UlyssesAppModule module) {
      return new UlyssesDriverStatusCallbackFactory(module);
   }

   public static DriverStatusCallback provideNonNull(UlyssesAppModule module) {
      return Preconditions.checkNotNull(module.provideDefaultValues(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

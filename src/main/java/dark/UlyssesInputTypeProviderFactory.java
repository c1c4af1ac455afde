/*
 * Provides InputTypeProvider from the module's argument-free provideSettings. It calls the module
 * again on every get() and throws NullPointerException with the message below if the module
 * returns null.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;

public final class UlyssesInputTypeProviderFactory implements Factory {
   private final UlyssesAppModule module;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesInputTypeProviderFactory(UlyssesAppModule module) {
      this.module = module;
   }

   public InputTypeProvider provide() {
      return provideNonNull(this.module);
   }

   public static UlyssesInputTypeProviderFactory create(UlyssesAppModule module) {
      return new UlyssesInputTypeProviderFactory(module);
   }

   public static InputTypeProvider provideNonNull(UlyssesAppModule module) {
      return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

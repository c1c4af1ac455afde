/*
 * Returns FRBioModule.provideTracker applied to whatever the injected provider returns. Every get
 * asks the provider again and calls the module again, so results are not cached here.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedFifthFactory implements Factory<Object> {
   private final FRBioModule module;
   private final Provider<Object> provider;
   
   public Object provideFifth() {
      return proxyProvideFifth(this.module, this.provider.get());
   }
   
   @Override
   public Object get() {
      return this.provideFifth();
   }
   
   public ProvidedFifthFactory(FRBioModule module, Provider<Object> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ProvidedFifthFactory create(FRBioModule module, Provider<Object> provider) {
      return new ProvidedFifthFactory(module, provider);
   }

   /**
    * The value is passed through untyped, and a null result from the module throws a
    * NullPointerException with the message.
    */
   public static Object proxyProvideFifth(FRBioModule module, Object value) {
      return Preconditions.checkNotNull(module.provideTracker(value), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Returns FRBioModule.provideLogger applied to whatever the injected provider returns. Every get
 * asks the provider again and calls the module again, so results are not cached here.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedFourthFactory implements Factory<Object> {
   private final FRBioModule module;
   private final Provider<Object> provider;
   
   public Object provideFourth() {
      return proxyProvideFourth(this.module, this.provider.get());
   }
   
   @Override
   public Object get() {
      return this.provideFourth();
   }
   
   public ProvidedFourthFactory(FRBioModule module, Provider<Object> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ProvidedFourthFactory create(FRBioModule module, Provider<Object> provider) {
      return new ProvidedFourthFactory(module, provider);
   }

   /**
    * The value is passed through untyped, and a null result from the module throws a
    * NullPointerException with the message.
    */
   public static Object proxyProvideFourth(FRBioModule module, Object value) {
      return Preconditions.checkNotNull(module.provideLogger(value), "Cannot return null from a non-@Nullable @Provides method");
   }
}

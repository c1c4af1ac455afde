/*
 * Returns FRBioModule.provideClock applied to whatever the injected provider returns. Every get
 * asks the provider again and calls the module again, so results are not cached here.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedEighthFactory implements Factory<Object> {
   private final FRBioModule module;
   private final Provider<Object> provider;
   
   public Object provideEighth() {
      return proxyProvideEighth(this.module, this.provider.get());
   }
   
   @Override
   public Object get() {
      return this.provideEighth();
   }
   
   public ProvidedEighthFactory(FRBioModule module, Provider<Object> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ProvidedEighthFactory create(FRBioModule module, Provider<Object> provider) {
      return new ProvidedEighthFactory(module, provider);
   }

   /**
    * The value is passed through untyped, and a null result from the module throws a
    * NullPointerException with the message.
    */
   public static Object proxyProvideEighth(FRBioModule module, Object value) {
      return Preconditions.checkNotNull(module.provideClock(value), "Cannot return null from a non-@Nullable @Provides method");
   }
}

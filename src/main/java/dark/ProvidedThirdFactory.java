/*
 * Returns FRBioHostActivityModule.provideInteractor applied to whatever the injected provider
 * returns. Each get asks the provider again and calls the module again, so this factory keeps no
 * result.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedThirdFactory implements Factory<Object> {
   private final FRBioHostActivityModule module;
   private final Provider<Object> provider;
   
   public Object provideThird() {
      return proxyProvideThird(this.module, this.provider.get());
   }
   
   @Override
   public Object get() {
      return this.provideThird();
   }
   
   public ProvidedThirdFactory(FRBioHostActivityModule module, Provider<Object> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ProvidedThirdFactory create(FRBioHostActivityModule module, Provider<Object> provider) {
      return new ProvidedThirdFactory(module, provider);
   }

   /**
    * The value is passed through untyped, and a null result from the module throws a
    * NullPointerException with the message.
    */
   public static Object proxyProvideThird(FRBioHostActivityModule module, Object value) {
      return Preconditions.checkNotNull(module.provideInteractor(value), "Cannot return null from a non-@Nullable @Provides method");
   }
}

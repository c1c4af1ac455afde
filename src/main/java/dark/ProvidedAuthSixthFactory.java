/*
 * Builds the result of FRBioModule.provideAuthRepository, feeding it a FirebaseAuth taken from the
 * injected provider. Each get calls provider.get and then the module again, so nothing is reused
 * here unless the provider itself caches.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.frbio.internal.di.FRBioModule;
import com.google.firebase.auth.FirebaseAuth;
import javax.inject.Provider;

public final class ProvidedAuthSixthFactory implements Factory<Object> {
   private final FRBioModule module;
   private final Provider<FirebaseAuth> provider;
   
   public Object provideSixth() {
      return proxyProvideSixth(this.module, this.provider.get());
   }
   
   @Override
   public Object get() {
      return this.provideSixth();
   }
   
   public ProvidedAuthSixthFactory(FRBioModule module, Provider<FirebaseAuth> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ProvidedAuthSixthFactory create(FRBioModule module, Provider<FirebaseAuth> provider) {
      return new ProvidedAuthSixthFactory(module, provider);
   }

   /**
    * If the module returns null for the repository, this throws a NullPointerException carrying
    * the message instead of returning null.
    */
   public static Object proxyProvideSixth(FRBioModule module, FirebaseAuth auth) {
      return Preconditions.checkNotNull(module.provideAuthRepository(auth), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Dagger-style factory that asks FRBioModule for a FirebaseAuth each time get or provideAuth is
 * called, with no caching here.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.frbio.internal.di.FRBioModule;
import com.google.firebase.auth.FirebaseAuth;

public final class ProvidedAuthFactory implements Factory {
   private final FRBioModule module;
   
   public FirebaseAuth provideAuth() {
      return proxyProvideAuth(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideAuth();
   }
   
   public ProvidedAuthFactory(FRBioModule module) {
      super();
      this.module = module;
   }

   public static ProvidedAuthFactory create(FRBioModule module) {
      return new ProvidedAuthFactory(module);
   }

   /**
    * checkNotNull throws a NullPointerException with this message if the module returns null, so
    * callers never receive null.
    */
   public static FirebaseAuth proxyProvideAuth(FRBioModule module) {
      return Preconditions.checkNotNull(module.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

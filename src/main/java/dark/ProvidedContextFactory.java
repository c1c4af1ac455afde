/*
 * Dagger-style factory that asks FRBioModule for a Context on every get or provideContext call,
 * with no caching here.
 */
package dark;

import android.content.Context;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;

public final class ProvidedContextFactory implements Factory {
   private final FRBioModule module;
   
   public Context provideContext() {
      return proxyProvideContext(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideContext();
   }
   
   public ProvidedContextFactory(FRBioModule module) {
      super();
      this.module = module;
   }

   public static ProvidedContextFactory create(FRBioModule module) {
      return new ProvidedContextFactory(module);
   }

   /**
    * checkNotNull throws a NullPointerException with this message if the module returns null, so
    * callers never receive null.
    */
   public static Context proxyProvideContext(FRBioModule module) {
      return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

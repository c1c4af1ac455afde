/*
 * Supplies FRBioModule.provideFragmentPresenter as an untyped Object, with no input. Each get
 * calls the module again.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;

public final class ProvidedSeventhFactory implements Factory<Object> {
   private final FRBioModule module;
   
   public Object provideSeventh() {
      return proxyProvideSeventh(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideSeventh();
   }
   
   public ProvidedSeventhFactory(FRBioModule module) {
      super();
      this.module = module;
   }

   public static ProvidedSeventhFactory create(FRBioModule module) {
      return new ProvidedSeventhFactory(module);
   }

   /**
    * A null result from the module throws a NullPointerException with this message, so callers
    * never receive null.
    */
   public static Object proxyProvideSeventh(FRBioModule module) {
      return Preconditions.checkNotNull(module.provideFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Wraps FRBioModule so its fragment can be requested either untyped through get or typed through
 * provideValue.
 */
package dark;

import com.obvaria.frbio.internal.view.FRBioFragment;
import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;

/**
 * Supplies the FRBioFragment from provideFragmentView. Nothing is cached, so each get calls
 * the module again.
 */
public final class ProvidedNinthFactory implements Factory {
   private final FRBioModule module;
   
   public FRBioFragment provideValue() {
      return proxyProvideValue(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideValue();
   }
   
   public ProvidedNinthFactory(FRBioModule module) {
      super();
      this.module = module;
   }

   public static ProvidedNinthFactory create(FRBioModule module) {
      return new ProvidedNinthFactory(module);
   }

   /**
    * checkNotNull turns a null from provideFragmentView into a NullPointerException with this
    * message. create and the public constructor build the same object.
    */
   public static FRBioFragment proxyProvideValue(FRBioModule module) {
      return Preconditions.checkNotNull(module.provideFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

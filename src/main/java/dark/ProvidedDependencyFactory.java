/*
 * Wraps FRBioHostActivityModule so its view can be requested either untyped through get or typed
 * through provideValue.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import dagger.internal.Preconditions;

/**
 * Supplies the FRBioHostView from provideView. Nothing is cached, so each get calls the module
 * again.
 */
public final class ProvidedDependencyFactory implements Factory {
   private final FRBioHostActivityModule module;
   
   public FRBioHostView provideValue() {
      return proxyProvideValue(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideValue();
   }
   
   public ProvidedDependencyFactory(FRBioHostActivityModule module) {
      super();
      this.module = module;
   }

   public static ProvidedDependencyFactory create(FRBioHostActivityModule module) {
      return new ProvidedDependencyFactory(module);
   }

   /**
    * checkNotNull turns a null from provideView into a NullPointerException with this message.
    * create and the public constructor build the same object.
    */
   public static FRBioHostView proxyProvideValue(FRBioHostActivityModule module) {
      return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Supplies the CompositeDisposable from FRBioHostActivityModule.provideHostCallbacks. Each get or
 * provideValue call goes back to the module.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import io.reactivex.disposables.CompositeDisposable;
import dagger.internal.Preconditions;

public final class ProvidedValueFactory implements Factory {
   private final FRBioHostActivityModule module;
   
   public CompositeDisposable provideValue() {
      return proxyProvideValue(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideValue();
   }
   
   public ProvidedValueFactory(FRBioHostActivityModule module) {
      super();
      this.module = module;
   }

   public static ProvidedValueFactory create(FRBioHostActivityModule module) {
      return new ProvidedValueFactory(module);
   }

   /**
    * A null result from the module throws a NullPointerException with this message, so callers
    * never receive null.
    */
   public static CompositeDisposable proxyProvideValue(FRBioHostActivityModule module) {
      return Preconditions.checkNotNull(module.provideHostCallbacks(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Supplies the no-argument Function0 callback from
 * FRBioHostActivityModule.provideOnRetriesExhausted. Each get calls the module again.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dagger.internal.Preconditions;

public final class ProvidedObservableFactory implements Factory {
   private final FRBioHostActivityModule module;
   
   public Function0<Unit> provideValue() {
      return proxyProvideValue(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideValue();
   }
   
   public ProvidedObservableFactory(FRBioHostActivityModule module) {
      super();
      this.module = module;
   }

   public static ProvidedObservableFactory create(FRBioHostActivityModule module) {
      return new ProvidedObservableFactory(module);
   }

   /**
    * A null callback from the module throws a NullPointerException with the message, so callers
    * can invoke the result without a null check.
    */
   public static Function0<Unit> proxyProvideValue(FRBioHostActivityModule module) {
      return Preconditions.checkNotNull(module.provideOnRetriesExhausted(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Supplies the TimingTracker from FRBioModule.provideBuilder. Each get or provideValue call goes
 * back to the module.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;

public final class ProvidedTenthFactory implements Factory {
   private final FRBioModule module;
   
   public TimingTracker provideValue() {
      return proxyProvideValue(this.module);
   }
   
   @Override
   public Object get() {
      return this.provideValue();
   }
   
   public ProvidedTenthFactory(FRBioModule module) {
      super();
      this.module = module;
   }

   public static ProvidedTenthFactory create(FRBioModule module) {
      return new ProvidedTenthFactory(module);
   }

   /**
    * A null result from the module throws a NullPointerException with this message, so callers
    * never receive null.
    */
   public static TimingTracker proxyProvideValue(FRBioModule module) {
      return Preconditions.checkNotNull(module.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

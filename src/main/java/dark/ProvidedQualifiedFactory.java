/*
 * Returns FRBioHostActivityModule.provideScheduler applied to whatever the injected provider
 * returns. Each get asks the provider again and calls the module again, so this factory keeps no
 * result of its own.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedQualifiedFactory implements Factory<Object> {
   private final FRBioHostActivityModule module;
   private final Provider<Object> provider;
   
   public Object provideFirst() {
      return proxyProvideFirst(this.module, this.provider.get());
   }
   
   @Override
   public Object get() {
      return this.provideFirst();
   }
   
   public ProvidedQualifiedFactory(FRBioHostActivityModule module, Provider<Object> provider) {
      super();
      this.module = module;
      this.provider = provider;
   }

   public static ProvidedQualifiedFactory create(FRBioHostActivityModule module, Provider<Object> provider) {
      return new ProvidedQualifiedFactory(module, provider);
   }

   /**
    * The value is passed through untyped, and a null result from the module throws a
    * NullPointerException with the message.
    */
   public static Object proxyProvideFirst(FRBioHostActivityModule module, Object value) {
      return Preconditions.checkNotNull(module.provideScheduler(value), "Cannot return null from a non-@Nullable @Provides method");
   }
}

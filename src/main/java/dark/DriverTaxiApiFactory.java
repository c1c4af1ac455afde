/*
 * Supplies a DriverTaxiApi through Dagger's Factory contract. get() calls resolveAuthInterceptor,
 * which takes a Retrofit from contextProvider and passes it, with the stored module, to the static
 * provideAuthInterceptor. Nothing is cached, so each get() repeats the module call.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DriverTaxiApiFactory implements Factory {
   private final NetworkUrlModule module;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveAuthInterceptor();
   }

   public DriverTaxiApiFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DriverTaxiApi resolveAuthInterceptor() {
      return provideAuthInterceptor(this.module, this.contextProvider.get());
   }

   /**
    * Only forwards both arguments to the constructor; neither argument is checked here.
    */
   public static DriverTaxiApiFactory createAuthInterceptor(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new DriverTaxiApiFactory(NetworkUrlModule, contextProvider);
   }

   public static DriverTaxiApi provideAuthInterceptor(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      // A null from provideDriverTaxiApi becomes a NullPointerException instead of a null result.
      return Preconditions.checkNotNull(NetworkUrlModule.provideDriverTaxiApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

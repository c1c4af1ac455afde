/*
 * Builds a DriverApi3 by passing a Retrofit from contextProvider to
 * NetworkUrlModule.provideDriverApi3. get() runs resolveInterceptor, which fetches the Retrofit
 * and calls the static provideInterceptor; createInterceptor only wraps the constructor.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DriverApi3Factory implements Factory {
   private final NetworkUrlModule module;
   /**
    * Queried on every resolveInterceptor call, so the factory holds no Retrofit between calls.
    */
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveInterceptor();
   }

   public DriverApi3Factory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DriverApi3 resolveInterceptor() {
      return provideInterceptor(this.module, this.contextProvider.get());
   }

   public static DriverApi3Factory createInterceptor(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new DriverApi3Factory(NetworkUrlModule, contextProvider);
   }

   public static DriverApi3 provideInterceptor(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      // checkNotNull throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(NetworkUrlModule.provideDriverApi3(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

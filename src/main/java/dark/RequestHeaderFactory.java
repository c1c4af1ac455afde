/*
 * Connects Dagger's Factory interface to NetworkUrlModule.provideDriverApi2 and returns a
 * DriverPerformanceApi. get() calls resolveRequestHeader, which passes the stored module and a
 * Retrofit from contextProvider to the static provideRequestHeader. createRequestHeader forwards
 * its arguments to the constructor unchanged.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Returns the module's DriverPerformanceApi, not a header. Each get() reads contextProvider and calls
 * provideDriverApi2 anew, storing nothing.
 */
public final class RequestHeaderFactory implements Factory {
   private final NetworkUrlModule module;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveRequestHeader();
   }

   public RequestHeaderFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DriverPerformanceApi resolveRequestHeader() {
      return provideRequestHeader(this.module, this.contextProvider.get());
   }

   public static RequestHeaderFactory createRequestHeader(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new RequestHeaderFactory(NetworkUrlModule, contextProvider);
   }

   public static DriverPerformanceApi provideRequestHeader(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      // The result must be non-null; a null from provideDriverApi2 throws NullPointerException
      // instead of reaching the caller.
      return Preconditions.checkNotNull(NetworkUrlModule.provideDriverApi2(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Dagger factory that yields the TrackingApi made by NetworkUrlModule.provideTrackingApi. Each
 * get() goes through resolveApiEndpoint, which reads a Retrofit from the provider at that moment
 * and passes it, with the stored module, to the static provideApiEndpoint.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiEndpointFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveApiEndpoint();
   }

   public ApiEndpointFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public TrackingApi resolveApiEndpoint() {
      return provideApiEndpoint(this.networkModule, this.contextProvider.get());
   }

   public static ApiEndpointFactory createApiEndpoint(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new ApiEndpointFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * If the module hands back null, checkNotNull throws a NullPointerException with this message
    * instead of returning it.
    */
   public static TrackingApi provideApiEndpoint(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideTrackingApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

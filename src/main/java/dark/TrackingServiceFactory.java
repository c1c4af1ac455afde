/*
 * Dagger factory that returns the ShipmentApi from NetworkUrlModule.provideShipmentApi. get() runs
 * resolveTrackingService, which reads the Retrofit provider at that point, and then
 * provideTrackingService, which calls the module and checks the result for null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrackingServiceFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveTrackingService();
   }

   public TrackingServiceFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   /**
    * The provider is read on each call, not once at construction.
    */
   public ShipmentApi resolveTrackingService() {
      return provideTrackingService(this.networkModule, this.contextProvider.get());
   }

   public static TrackingServiceFactory createTrackingService(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new TrackingServiceFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * A null ShipmentApi makes checkNotNull throw NullPointerException with this message.
    */
   public static ShipmentApi provideTrackingService(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideShipmentApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

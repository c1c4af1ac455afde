package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's ShipmentApi, obtained through provideUnauthenticatedHost. Every get()
 * re-reads the AppContext and repeats that call; nothing is cached.
 */
public final class TrackingServiceFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveTrackingService();
   }

   public TrackingServiceFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public ShipmentApi resolveTrackingService() {
      return provideTrackingService(this.networkModule, this.contextProvider.get());
   }

   /**
    * Same as the constructor. Only the provider is kept, so no AppContext is requested before
    * get().
    */
   public static TrackingServiceFactory createTrackingService(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new TrackingServiceFactory(NetworkUrlModule, contextProvider);
   }

   public static ShipmentApi provideTrackingService(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideUnauthenticatedHost(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

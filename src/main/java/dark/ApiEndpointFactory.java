package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's TrackingApi. Each get() resolves the AppContext and calls
 * provideTrackingApi afresh; this class keeps no result.
 */
public final class ApiEndpointFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveApiEndpoint();
   }

   public ApiEndpointFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public TrackingApi resolveApiEndpoint() {
      return provideApiEndpoint(this.networkModule, this.contextProvider.get());
   }

   /**
    * Equivalent to the constructor. The AppContext is read lazily, because only the provider is
    * stored.
    */
   public static ApiEndpointFactory createApiEndpoint(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new ApiEndpointFactory(NetworkUrlModule, contextProvider);
   }

   public static TrackingApi provideApiEndpoint(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideTrackingApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

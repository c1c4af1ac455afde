package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's DriverApi2, not a header. Each get() reads contextProvider and calls
 * provideDriverApi2 anew, storing nothing.
 */
public final class RequestHeaderFactory implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveRequestHeader();
   }

   public RequestHeaderFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DriverApi2 resolveRequestHeader() {
      return provideRequestHeader(this.module, this.contextProvider.get());
   }

   /**
    * Equivalent to new. Only the provider is kept, so the AppContext is read at get() time.
    */
   public static RequestHeaderFactory createRequestHeader(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new RequestHeaderFactory(NetworkUrlModule, contextProvider);
   }

   public static DriverApi2 provideRequestHeader(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideDriverApi2(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's DirectionsApi2, not a timeout. Every get() reads contextProvider and
 * repeats the module call, with no caching.
 */
public final class TimeoutFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveTimeout();
   }

   public TimeoutFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DirectionsApi2 resolveTimeout() {
      return provideTimeout(this.networkModule, this.contextProvider.get());
   }

   /**
    * Same as new. The provider itself is stored, so the context is resolved at get().
    */
   public static TimeoutFactory createTimeout(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new TimeoutFactory(NetworkUrlModule, contextProvider);
   }

   public static DirectionsApi2 provideTimeout(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideDirectionsApi2(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

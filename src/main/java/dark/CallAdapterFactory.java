package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's DownloadApi, obtained through provideLocationPingService. Each get()
 * re-reads the context and repeats that call; nothing is cached.
 */
public final class CallAdapterFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveCallAdapter();
   }

   public CallAdapterFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DownloadApi resolveCallAdapter() {
      return provideCallAdapter(this.networkModule, this.contextProvider.get());
   }

   /**
    * Equivalent to new. The provider, not a context, is kept, so resolution happens at get().
    */
   public static CallAdapterFactory createCallAdapter(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new CallAdapterFactory(NetworkUrlModule, contextProvider);
   }

   public static DownloadApi provideCallAdapter(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideLocationPingService(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

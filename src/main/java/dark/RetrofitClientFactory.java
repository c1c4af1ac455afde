package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Despite the name, this supplies the module's CashTierApi. Each get() fetches a fresh AppContext
 * and calls the module again; no result is kept.
 */
public final class RetrofitClientFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveRetrofitClient();
   }

   public RetrofitClientFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public CashTierApi resolveRetrofitClient() {
      return provideRetrofitClient(this.networkModule, this.contextProvider.get());
   }

   /**
    * Keeps the provider itself, so no AppContext is requested until get() is called.
    */
   public static RetrofitClientFactory createRetrofitClient(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new RetrofitClientFactory(NetworkUrlModule, contextProvider);
   }

   public static CashTierApi provideRetrofitClient(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideCashTierApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's TierApi. Every get() resolves the AppContext and calls provideTierApi
 * again; no instance is kept.
 */
public final class RetryPolicyFactory implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveRetryPolicy();
   }

   public RetryPolicyFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public TierApi resolveRetryPolicy() {
      return provideRetryPolicy(this.module, this.contextProvider.get());
   }

   /**
    * Same as the constructor. The context is read lazily, because only the provider is stored.
    */
   public static RetryPolicyFactory createRetryPolicy(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new RetryPolicyFactory(NetworkUrlModule, contextProvider);
   }

   public static TierApi provideRetryPolicy(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideTierApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

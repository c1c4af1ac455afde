package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's DeliveryApi. The AppContext and the module call are both repeated on every
 * get(), and no instance is cached here.
 */
public final class ConverterFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveConverter();
   }

   public ConverterFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DeliveryApi resolveConverter() {
      return provideConverter(this.networkModule, this.contextProvider.get());
   }

   /**
    * Only the provider is stored, so the AppContext is read lazily at get() time.
    */
   public static ConverterFactory createConverter(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new ConverterFactory(NetworkUrlModule, contextProvider);
   }

   public static DeliveryApi provideConverter(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideDeliveryApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Dagger factory for the DeliveryApi made by NetworkUrlModule.provideDeliveryApi. The stored
 * module and a Retrofit read from the provider at call time flow through resolveConverter into
 * provideConverter, whose null check guards the result.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConverterFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveConverter();
   }

   public ConverterFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   /**
    * Each call asks the provider again, so the Retrofit used follows whatever the provider returns
    * at that time.
    */
   public DeliveryApi resolveConverter() {
      return provideConverter(this.networkModule, this.contextProvider.get());
   }

   public static ConverterFactory createConverter(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new ConverterFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * On a null DeliveryApi, checkNotNull throws NullPointerException rather than returning.
    */
   public static DeliveryApi provideConverter(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideDeliveryApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

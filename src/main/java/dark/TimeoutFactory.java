/*
 * Dagger factory for the DirectionsApi2 made by NetworkUrlModule.provideDirectionsApi. Each get()
 * takes a Retrofit from the provider inside resolveTimeout and hands it with the stored module to
 * the static provideTimeout.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TimeoutFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveTimeout();
   }

   public TimeoutFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DirectionsApi2 resolveTimeout() {
      return provideTimeout(this.networkModule, this.contextProvider.get());
   }

   /**
    * Wraps the constructor without touching either argument.
    */
   public static TimeoutFactory createTimeout(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new TimeoutFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * A null DirectionsApi2 from the module ends in a NullPointerException from checkNotNull.
    */
   public static DirectionsApi2 provideTimeout(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideDirectionsApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Provides an OrderDetailsApi. get() calls resolveDispatcher, which fetches a Retrofit from
 * contextProvider and hands it, with the module, to the static provideDispatcher. There
 * provideOrderDetailsApi is called and its result is null-checked. Each get() repeats this whole
 * path, since the factory stores only its two constructor arguments.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderDetailsApiFactory implements Factory {
   private final NetworkUrlModule module;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveDispatcher();
   }

   public OrderDetailsApiFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public OrderDetailsApi resolveDispatcher() {
      return provideDispatcher(this.module, this.contextProvider.get());
   }

   public static OrderDetailsApiFactory createDispatcher(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new OrderDetailsApiFactory(NetworkUrlModule, contextProvider);
   }

   public static OrderDetailsApi provideDispatcher(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      // A null module result throws NullPointerException with this message.
      return Preconditions.checkNotNull(NetworkUrlModule.provideOrderDetailsApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Connects Dagger's Factory interface to NetworkUrlModule.provideWalletApi2. get() goes through
 * resolveGson, which takes the Retrofit from contextProvider, and then through the static
 * provideGson, which null-checks the module's result. createGson is a static shortcut to the
 * constructor.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Returns the module's LinkedWalletApi. Each get() asks for a fresh AppContext and calls
 * provideWalletApi2 again; nothing is stored.
 */
public final class GsonFactory implements Factory {
   private final NetworkUrlModule module;
   /**
    * Consulted on each resolveGson call; whether every call yields the same Retrofit depends on
    * the Provider itself.
    */
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveGson();
   }

   public GsonFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public LinkedWalletApi resolveGson() {
      return provideGson(this.module, this.contextProvider.get());
   }

   public static GsonFactory createGson(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new GsonFactory(NetworkUrlModule, contextProvider);
   }

   public static LinkedWalletApi provideGson(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      // A null from provideWalletApi2 throws instead of being returned.
      return Preconditions.checkNotNull(NetworkUrlModule.provideWalletApi2(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

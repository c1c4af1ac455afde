/*
 * Dagger factory wrapping NetworkUrlModule.provideDownloadApi. A caller holding a module and a
 * Retrofit provider can build one through createCallAdapter, while a caller that already has a
 * Retrofit can skip the factory and call provideCallAdapter directly.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Returns the module's DownloadApi, obtained through provideDownloadApi. Each get()
 * re-reads the context and repeats that call; nothing is cached.
 */
public final class CallAdapterFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveCallAdapter();
   }

   public CallAdapterFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   /**
    * Typed form of get(); the provider is queried here rather than in the constructor, so building
    * the factory never forces a Retrofit to exist.
    */
   public DownloadApi resolveCallAdapter() {
      return provideCallAdapter(this.networkModule, this.contextProvider.get());
   }

   public static CallAdapterFactory createCallAdapter(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new CallAdapterFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * checkNotNull turns a null DownloadApi into a NullPointerException carrying this message.
    */
   public static DownloadApi provideCallAdapter(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideDownloadApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

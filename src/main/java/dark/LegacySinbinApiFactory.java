/*
 * Exposes NetworkUrlModule.provideSinbinApi to Dagger as a Factory. get() calls
 * resolveLoggingInterceptor, which reads a Retrofit from contextProvider and forwards it, with the
 * stored module, to the static provideLoggingInterceptor. createLoggingInterceptor builds the
 * instance, and the static provide method can also be called directly with an explicit Retrofit.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Returns the module's LegacySinbinApi rather than an interceptor. Each get() reads a fresh AppContext
 * and repeats the module call; nothing is cached here.
 */
public final class LegacySinbinApiFactory implements Factory {
   private final NetworkUrlModule module;
   /**
    * The constructor does not check this for null, so a null Provider fails with
    * NullPointerException on the first get().
    */
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveLoggingInterceptor();
   }

   public LegacySinbinApiFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public LegacySinbinApi resolveLoggingInterceptor() {
      return provideLoggingInterceptor(this.module, this.contextProvider.get());
   }

   public static LegacySinbinApiFactory createLoggingInterceptor(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new LegacySinbinApiFactory(NetworkUrlModule, contextProvider);
   }

   public static LegacySinbinApi provideLoggingInterceptor(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      // The module's result must be non-null; otherwise checkNotNull throws NullPointerException
      // carrying this message.
      return Preconditions.checkNotNull(NetworkUrlModule.provideSinbinApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

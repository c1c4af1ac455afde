/*
 * Produces an ExportApi. get() delegates to resolveCertificate, which pulls a Retrofit from
 * contextProvider and passes it, with networkModule, to the static provideCertificate, which calls
 * provideExportApi. The module is fixed at construction, while the Retrofit is read again on every
 * get().
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ExportApiFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveCertificate();
   }

   public ExportApiFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public ExportApi resolveCertificate() {
      return provideCertificate(this.networkModule, this.contextProvider.get());
   }

   public static ExportApiFactory createCertificate(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new ExportApiFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * Static, so a caller holding a module and a Retrofit can get the API without a factory; a null
    * result throws NullPointerException.
    */
   public static ExportApi provideCertificate(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideExportApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}

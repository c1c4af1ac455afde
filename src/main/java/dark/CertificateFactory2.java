package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's ExportApi, not a certificate. Each get() reads a fresh AppContext and
 * calls provideExportApi again, with no caching.
 */
public final class CertificateFactory2 implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveCertificate();
   }

   public CertificateFactory2(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public ExportApi resolveCertificate() {
      return provideCertificate(this.networkModule, this.contextProvider.get());
   }

   /**
    * Equivalent to new. The provider is stored, so the context is resolved only when get() runs.
    */
   public static CertificateFactory2 createCertificate(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new CertificateFactory2(NetworkUrlModule, contextProvider);
   }

   public static ExportApi provideCertificate(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideExportApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}

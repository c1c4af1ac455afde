package dark;

import android.app.Application;

import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.helpcenter.deps.AppModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.obvaria.helpcenter.deps.NetworkModule;

/**
 * Holds two help SDK components, one per config, both built at construction.
 */
public final class HelpCenterComponentHolder {
   private final Application application;
   private final ChatSdkModule authenticatedConfig;
   private final ChatSdkModule unauthenticatedConfig;
   private final BookingRepository3 repository;
   private final HelpHomeComponent authenticatedComponent;
   private final HelpHomeComponent unauthenticatedComponent;

   public final HelpHomeComponent getComponent() {
      // Checked on each call, so going online or offline switches component without rebuilding.
      return this.repository.isOnline() ? this.authenticatedComponent : this.unauthenticatedComponent;
   }

   /**
    * Both configs are ChatSdkModule, so only the qualifier names tell them apart. Swapping them
    * swaps which component serves online use.
    */
   @cwF
   public HelpCenterComponentHolder(Application application, @cwL(ι = "AuthenticatedHelpCenterConfig") ChatSdkModule authenticatedConfig,
       @cwL(ι = "UnAuthenticatedHelpCenterConfig") ChatSdkModule unauthenticatedConfig,
       BookingRepository3 repository) {
      this.application = application;
      this.authenticatedConfig = authenticatedConfig;
      this.unauthenticatedConfig = unauthenticatedConfig;
      this.repository = repository;
      // Each component gets its own ImageLoader and NetworkModule but shares the application.
      HelpHomeComponent component = HelpSdkComponent.builder().helpConfigModule(new HelpConfigModule(this.authenticatedConfig))
          .appModule(new AppModule(this.application)).imageLoaderModule(new ImageLoaderModule(new ImageLoader())).networkModule(new NetworkModule())
          .build();
      czF.ı(component,
          "DaggerHelpCenterComponen\u2026                 .build()");
      this.authenticatedComponent = component;
      component = HelpSdkComponent.builder().helpConfigModule(new HelpConfigModule(this.unauthenticatedConfig))
          .appModule(new AppModule(this.application)).imageLoaderModule(new ImageLoaderModule(new ImageLoader())).networkModule(new NetworkModule())
          .build();
      czF.ı(component,
          "DaggerHelpCenterComponen\u2026                 .build()");
      this.unauthenticatedComponent = component;
   }
}

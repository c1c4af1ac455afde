/*
 * Holds two help components, both built once in the constructor: one from the authenticated config
 * and one from the unauthenticated config. Each gets the same application, its own new image
 * loader and a new network module. getComponent chooses between them on every call by the session
 * repository's online state. The choice therefore follows the current state, while the components
 * themselves are never rebuilt.
 */
package dark;

import android.app.Application;

import com.obvaria.helpcenter.config.HelpConfigModule;
import com.obvaria.driver.deps.AppModule;
import com.obvaria.helpcenter.deps.ImageLoaderModule;
import com.obvaria.helpcenter.deps.NetworkModule;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterComponentHolder {
   private final Application application;
   private final ChatSdkModule authenticatedConfig;
   private final ChatSdkModule unauthenticatedConfig;
   private final DriverSessionRepository repository;
   private final HelpHomeComponent authenticatedComponent;
   private final HelpHomeComponent unauthenticatedComponent;

   public final HelpHomeComponent getComponent() {
      // Checked on every call, so a result held by a caller can go stale once the online state
      // changes.
      return this.repository.isOnline() ? this.authenticatedComponent : this.unauthenticatedComponent;
   }

   @Inject
   public HelpCenterComponentHolder(Application application, @Named(value = "AuthenticatedHelpCenterConfig") ChatSdkModule authenticatedConfig,
       @Named(value = "UnAuthenticatedHelpCenterConfig") ChatSdkModule unauthenticatedConfig,
       DriverSessionRepository repository) {
      this.application = application;
      this.authenticatedConfig = authenticatedConfig;
      this.unauthenticatedConfig = unauthenticatedConfig;
      this.repository = repository;
      // Both builds use the same module set and differ only in the config handed to
      // HelpConfigModule.
      HelpHomeComponent component = HelpSdkComponent.builder().setHelpConfigModule(new HelpConfigModule(this.authenticatedConfig))
          .setAppModule(new AppModule(this.application)).setImageLoaderModule(new ImageLoaderModule(new ImageLoader())).setNetworkModule(new NetworkModule())
          .build();
      // The message is used only if build returns null, in which case this call throws.
      Intrinsics.checkNotNullExpressionValue(component,
          "DaggerHelpCenterComponen\u2026                 .build()");
      this.authenticatedComponent = component;
      component = HelpSdkComponent.builder().setHelpConfigModule(new HelpConfigModule(this.unauthenticatedConfig))
          .setAppModule(new AppModule(this.application)).setImageLoaderModule(new ImageLoaderModule(new ImageLoader())).setNetworkModule(new NetworkModule())
          .build();
      Intrinsics.checkNotNullExpressionValue(component,
          "DaggerHelpCenterComponen\u2026                 .build()");
      this.unauthenticatedComponent = component;
   }
}

/*
 * A Dagger factory that produces the HelpCenterComponentHolder through
 * HelpLauncherModule.provideHelpCenterNavigator. On each get it passes the application, both chat
 * configs and the session repository resolved from providers.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpLauncherComponentFactory implements Factory {
  private Provider<ChatSdkModule> unauthenticatedConfigProvider;

  private Provider<DriverSessionRepository> repositoryProvider;

  private Provider<ChatSdkModule> authenticatedConfigProvider;

  private Provider<Application> applicationProvider;

  private HelpLauncherModule module;

  @Override
  public Object get() {
    return createComponent();
  }

  public HelpCenterComponentHolder createComponent() {
    return provideComponent(module, applicationProvider.get(), authenticatedConfigProvider.get(), unauthenticatedConfigProvider.get(), repositoryProvider.get());
  }

  public static HelpCenterComponentHolder provideComponent(HelpLauncherModule module,
      Application application, ChatSdkModule authenticatedConfig,
      ChatSdkModule unauthenticatedConfig, DriverSessionRepository repository) {
    // The authenticated config goes before the unauthenticated one. Both share the ChatSdkModule
    // type, so the compiler cannot catch the two being swapped.
    return Preconditions.checkNotNull(module.provideHelpCenterNavigator(application, authenticatedConfig, unauthenticatedConfig, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

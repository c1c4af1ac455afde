package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;

/**
 * Creates the holder that chooses between the authenticated and unauthenticated help components.
 */
public final class HelpLauncherComponentFactory implements cpA {
  private cwK<ChatSdkModule> unauthenticatedConfigProvider;

  private cwK<BookingRepository3> repositoryProvider;

  private cwK<ChatSdkModule> authenticatedConfigProvider;

  private cwK<Application> applicationProvider;

  private HelpLauncherModule module;

  @Override
  public Object get() {
    return createComponent();
  }

  public HelpCenterComponentHolder createComponent() {
    // The authenticated config goes before the unauthenticated one. Both are ChatSdkModule, so a
    // swap still compiles but inverts online and offline behaviour.
    return provideComponent(module, applicationProvider.get(), authenticatedConfigProvider.get(), unauthenticatedConfigProvider.get(), repositoryProvider.get());
  }

  public static HelpCenterComponentHolder provideComponent(HelpLauncherModule module,
      Application application, ChatSdkModule authenticatedConfig,
      ChatSdkModule unauthenticatedConfig, BookingRepository3 repository) {
    return cpF.Ι(module.provideHelpCenterNavigator(application, authenticatedConfig, unauthenticatedConfig, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

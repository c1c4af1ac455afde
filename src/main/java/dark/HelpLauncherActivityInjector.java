/*
 * Fills a HelpLauncherActivity's fields from providers: the router presenter, the vehicle type
 * helper and the conversation view model, with one provider lookup each per injection.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpLauncherActivityInjector implements MembersInjector {
  private Provider<HelpCenterRouterPresenter<HelpCenterRouterView>> presenterProvider;

  private Provider<ConversationViewModel> remoteConfigDelegateProvider;

  private Provider<VehicleTypeHelper> goDriverConfigProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((HelpLauncherActivity) instance);
  }

  public void injectActivity(HelpLauncherActivity instance) {
    // Fields are set in this order, presenter first. The two static setters are plain field writes
    // and can also be called on their own with any value.
    instance.presenter = presenterProvider.get();
    setGoDriverConfig(instance, goDriverConfigProvider.get());
    setRemoteConfigDelegate(instance, remoteConfigDelegateProvider.get());
  }

  public static void setGoDriverConfig(HelpLauncherActivity instance,
      VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void setRemoteConfigDelegate(HelpLauncherActivity instance,
      ConversationViewModel remoteConfigDelegate) {
    instance.remoteConfigDelegate = remoteConfigDelegate;
  }
}

/*
 * Dagger member injection for PushMessageActivity: each injectMembers call fetches one
 * PushMessagePresenter from the provider and assigns it to the activity's presenter field through
 * the static setter.
 */
package dark;

import com.obvaria.driver.message.PushMessageActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushMessageActivityMembersInjector implements MembersInjector {
  private Provider<PushMessagePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((PushMessageActivity) instance);
  }

  public void injectActivity(PushMessageActivity activity) {
    setPresenter(activity, presenterProvider.get());
  }

  public static void setPresenter(
      PushMessageActivity instance, PushMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}

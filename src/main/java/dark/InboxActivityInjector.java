/*
 * Dagger members injector that sets InboxActivity's dispatchingScreenInjector field. injectMembers
 * goes through injectActivity, which takes a value from the provider on each call. The static
 * setter assigns a given instance directly.
 */
package dark;

import com.obvaria.driver.message.InboxActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxActivityInjector implements MembersInjector<InboxActivity> {
  private Provider<DispatchingScreenInjector> dispatchingScreenInjectorProvider;

  @Override
  public void injectMembers(InboxActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(InboxActivity instance) {
    injectDispatchingScreenInjector(instance, dispatchingScreenInjectorProvider.get());
  }

  public static void injectDispatchingScreenInjector(InboxActivity instance,
      DispatchingScreenInjector dispatchingScreenInjector) {
    instance.dispatchingScreenInjector = dispatchingScreenInjector;
  }
}

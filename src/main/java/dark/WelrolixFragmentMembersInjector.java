/*
 * Dagger members injector. injectMembers casts the instance, then injectFragment takes one object
 * from each provider on every call, the resource provider first and then the presenter.
 */
package dark;

import com.obvaria.driver.welrolix.WelrolixFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills WelrolixFragment fields, both the base-fragment resource provider and the presenter.
 */
public final class WelrolixFragmentMembersInjector implements MembersInjector {

  private Provider<WelrolixPresenter> welrolixPresenterProvider;

  private Provider<AppResourceProvider> sessionProvider;

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a WelrolixFragment throws ClassCastException.
    injectFragment((WelrolixFragment) instance);
  }

  public void injectFragment(WelrolixFragment instance) {
    BaseFragmentInjector.injectResourceProvider(instance, sessionProvider.get());
    setWelrolixPresenter(instance, welrolixPresenterProvider.get());
  }

  public static void setWelrolixPresenter(WelrolixFragment instance, WelrolixPresenter welrolixPresenter) {
    // Writes the field directly, so the field must not be private.
    instance.welrolixPresenter = welrolixPresenter;
  }
}

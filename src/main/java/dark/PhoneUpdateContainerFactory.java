/*
 * Supplies a PhoneUpdateBasePresenter by asking the container module's providePresenter for one
 * built on the fragment from containerProvider. get and createScreen read that provider on every
 * call. The static provideScreen serves callers that already hold the module and fragment, such as
 * the container component.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateContainerScreenInjector;
import javax.inject.Provider;

public final class PhoneUpdateContainerFactory implements Factory<PhoneUpdateBasePresenter> {

  private PhoneUpdateContainerScreenInjector.PhoneUpdateContainerModule module;

  private Provider<PhoneUpdateContainerFragment> containerProvider;

  public PhoneUpdateContainerFactory(
      PhoneUpdateContainerScreenInjector.PhoneUpdateContainerModule module,
      Provider<PhoneUpdateContainerFragment> containerProvider) {
    this.module = module;
    this.containerProvider = containerProvider;
  }


  @Override
  public PhoneUpdateBasePresenter get() {
    return createScreen();
  }

  public PhoneUpdateBasePresenter createScreen() {
    return provideScreen(module, containerProvider.get());
  }

  public static PhoneUpdateBasePresenter provideScreen(
      PhoneUpdateContainerScreenInjector.PhoneUpdateContainerModule instance, PhoneUpdateContainerFragment container) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(container), "Cannot return null from a non-@Nullable @Provides method");
  }
}

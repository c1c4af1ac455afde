/*
 * Builds a ShuffleViewComponent from the HomeFragment and a ShuffleCardPresenter through
 * CommunicationsComponentModule.provideShuffleViewComponent, resolving both only inside provide().
 * It shares the module type and the HomeFragment input with ComprehensionComponentFactory.
 */
package dark;

import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.shuffle.view.ShuffleViewComponent;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShuffleViewComponentFactory implements Factory {
  private final CommunicationsComponentModule module;

  private final Provider<HomeFragment> homeFragmentProvider;

  /**
   * Yields the ShuffleCardPresenter that is passed second, as the event source.
   */
  private final Provider<ShuffleCardPresenter> eventSourceProvider;

  public ShuffleViewComponentFactory(CommunicationsComponentModule module,
      Provider<HomeFragment> homeFragmentProvider, Provider<ShuffleCardPresenter> eventSourceProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ShuffleViewComponent provide() {
    // The fragment is read before the presenter, and a null component throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideShuffleViewComponent(homeFragmentProvider.get(), eventSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShuffleViewComponentFactory create(CommunicationsComponentModule module,
      Provider<HomeFragment> homeFragmentProvider, Provider<ShuffleCardPresenter> eventSourceProvider) {
    return new ShuffleViewComponentFactory(module, homeFragmentProvider, eventSourceProvider);
  }

  /**
   * Takes resolved values in the same order as provide().
   */
  public static ShuffleViewComponent proxyProvideShuffleViewComponent(
      CommunicationsComponentModule instance, HomeFragment fragment, ShuffleCardPresenter eventSource) {
    return Preconditions.checkNotNull(
        instance.provideShuffleViewComponent(fragment, eventSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

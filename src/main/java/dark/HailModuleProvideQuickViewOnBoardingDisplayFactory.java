/*
 * Dagger factory that gets the QuickViewOnBoardingDisplay from HailModule for the current
 * RootActivity, and fails if the module returns null.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.hail.di.HailModule;
import com.obvaria.driver.ulysses.root.RootActivity;
import javax.inject.Provider;

public final class HailModuleProvideQuickViewOnBoardingDisplayFactory implements Factory<QuickViewOnBoardingDisplay> {

  private final HailModule module;

  private final Provider<RootActivity> rootActivityProvider;

  public HailModuleProvideQuickViewOnBoardingDisplayFactory(HailModule module,
      Provider<RootActivity> rootActivityProvider) {
    this.module = module;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public QuickViewOnBoardingDisplay get() {
    return provide();
  }

  public QuickViewOnBoardingDisplay provide() {
    // The RootActivity provider is read on every call, so each result is built for whatever
    // activity the provider currently supplies.
    return provideQuickViewOnBoardingDisplay(module, rootActivityProvider.get());
  }

  /**
   * Static creator for the generated graph; it only stores the module and provider and builds
   * nothing until get() is called.
   */
  public static HailModuleProvideQuickViewOnBoardingDisplayFactory create(HailModule module,
      Provider<RootActivity> rootActivityProvider) {
    return new HailModuleProvideQuickViewOnBoardingDisplayFactory(module, rootActivityProvider);
  }

  public static QuickViewOnBoardingDisplay provideQuickViewOnBoardingDisplay(HailModule instance, RootActivity rootActivity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideQuickViewOnBoarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

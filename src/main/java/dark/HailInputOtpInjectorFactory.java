/*
 * Builds a HailInputOtpInjector by taking one value from each of six providers and passing them,
 * together with the HailModule, to its provideOtpInjector method. get hands off to createInjector,
 * which resolves the providers. The static method can be called directly with dependencies that
 * are already resolved, and it rejects a null result.
 */
package dark;

import dagger.internal.Preconditions;

import android.content.Context;

import com.obvaria.driver.ulysses.hail.di.HailModule;
import com.obvaria.driver.ulysses.hail.otp.HailInputOtpInjector;
import javax.inject.Provider;

public final class HailInputOtpInjectorFactory implements Factory<HailInputOtpInjector> {

  private HailModule module;

  private Provider<HailStateStore> hailStateStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<BookingStateRouter> hailNavigatorProvider;

  private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

  private Provider<BidManager> hailPresenterProvider;

  @Override
  public HailInputOtpInjector get() {
    return createInjector();
  }

  public HailInputOtpInjector createInjector() {
    // The argument order differs from the field order: the navigator and presenter come before the
    // resource provider, to match the static method's parameters.
    return provideHailInputOtpInjector(module, hailStateStoreProvider.get(), contextProvider.get(), hailNavigatorProvider.get(), hailPresenterProvider.get(), resourceProviderProvider.get(), analyticsTrackerProvider.get());
  }

  public static HailInputOtpInjector provideHailInputOtpInjector(HailModule instance,
      HailStateStore hailStateStore, Context context, BookingStateRouter hailNavigator,
      BidManager hailPresenter, AppResourceProvider resourceProvider, DriverAnalyticsTracker analyticsTracker) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message and does not return null.
    return Preconditions.checkNotNull(instance.provideOtpInjector(hailStateStore, context, hailNavigator, hailPresenter, resourceProvider, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

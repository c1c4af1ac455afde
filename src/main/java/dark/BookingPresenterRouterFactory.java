/*
 * Injection factory for the AbstractTripStatusHandler built by
 * BookingRouterModule.provideSheetRouterCallbacks. Each get() fetches the RootActivity from the
 * provider and delegates through the static provideRouter.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingPresenterRouterFactory
  implements Factory {
  private final Provider<RootActivity> activityProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public BookingPresenterRouterFactory(Provider<RootActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public AbstractTripStatusHandler createRouter() {
    return provideRouter(activityProvider.get());
  }

  public static BookingPresenterRouterFactory create(Provider<RootActivity> activityProvider) {
    return new BookingPresenterRouterFactory(activityProvider);
  }

  /**
   * Static, so it can be called without a factory instance. A null result from the module is
   * rejected with a NullPointerException.
   */
  public static AbstractTripStatusHandler provideRouter(RootActivity activity) {
    return Preconditions.checkNotNull(BookingRouterModule.provideSheetRouterCallbacks(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a TripStatusHandler for injection. Every get() asks the provider for the current
 * RootActivity and hands it to BookingRouterModule.provideRootRouterCallbacks.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingDialogRouterFactory
  implements Factory {
  private final Provider<RootActivity> activityProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public BookingDialogRouterFactory(Provider<RootActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public TripStatusHandler createRouter() {
    return provideRouter(activityProvider.get());
  }

  public static BookingDialogRouterFactory create(Provider<RootActivity> activityProvider) {
    return new BookingDialogRouterFactory(activityProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with this
   * message, so the caller gets either a handler or an exception.
   */
  public static TripStatusHandler provideRouter(RootActivity activity) {
    return Preconditions.checkNotNull(BookingRouterModule.provideRootRouterCallbacks(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

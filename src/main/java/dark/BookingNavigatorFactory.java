/*
 * Injection factory producing a FragmentRouter. get() reads the RootActivity from its provider at
 * call time and passes it to BookingRouterModule.provideRouterNavigator.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingNavigatorFactory
  implements Factory {
  private final Provider<RootActivity> activityProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public BookingNavigatorFactory(Provider<RootActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public FragmentRouter createRouter() {
    return provideRouter(activityProvider.get());
  }

  public static BookingNavigatorFactory create(Provider<RootActivity> activityProvider) {
    return new BookingNavigatorFactory(activityProvider);
  }

  /**
   * A null navigator from the module is not returned; it throws a NullPointerException carrying
   * this message instead.
   */
  public static FragmentRouter provideRouter(RootActivity activity) {
    return Preconditions.checkNotNull(BookingRouterModule.provideRouterNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

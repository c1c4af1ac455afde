/*
 * Builds an ActiveBookingsPresenter by taking one value from each of its six Providers, the
 * fragment included, and passing them to the module's providePresenter. get() delegates to
 * getPresenter(), which reads every provider anew on each call. The static providePresenter
 * accepts ready instances.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OrderHelpPresenterProvider implements Factory {
  private Provider<OrderHelpFragment> fragmentProvider;

  private OrderHelpScreenInjector.OrderHelpModule module;

  private Provider<BookingStateRouter> pickupConfigProvider;

  private Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;

  private Provider<InputTypeProvider> bookingGuardProvider;

  private Provider<DriverSessionRepository> driverProfileRepositoryProvider;

  private Provider<BookingStateUsecase> bookingStateUsecaseProvider;

  @Override
  public Object get() {
    return getPresenter();
  }

  public ActiveBookingsPresenter getPresenter() {
    // The arguments follow providePresenter's order (fragment, store, driver profile, pickup
    // config, use case, guard), which differs from the field order.
    return OrderHelpPresenterProvider.providePresenter(module,fragmentProvider.get(),multiActiveBookingsStoreProvider.get(),driverProfileRepositoryProvider.get(),pickupConfigProvider.get(),bookingStateUsecaseProvider.get(),bookingGuardProvider.get());
  }

  public static ActiveBookingsPresenter providePresenter(OrderHelpScreenInjector.OrderHelpModule module, OrderHelpFragment fragment, ActiveBookingSource multiActiveBookingsStore, DriverSessionRepository driverProfileRepository, BookingStateRouter pickupConfig, BookingStateUsecase bookingStateUsecase, InputTypeProvider bookingGuard) {
    // A null from the module throws NullPointerException with this message rather than returning
    // null.
    return Preconditions.checkNotNull(module.providePresenter(fragment,multiActiveBookingsStore,driverProfileRepository,pickupConfig,bookingStateUsecase,bookingGuard),"Cannot return null from a non-@Nullable @Provides method");
  }
}

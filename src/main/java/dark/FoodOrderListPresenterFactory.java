/*
 * Creates the order list presenter from the list module, a fragment, a booking source, a booking
 * state use case, an input type provider and a router. Unlike the detail factory, it takes no
 * feature toggles argument. get delegates to create, which reads every provider once. The static
 * method is the single path into the module.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodOrderListPresenterFactory implements Factory {
    private Provider<OrderListFragment> fragmentProvider;

    private Provider<ActiveBookingSource> bookingsProvider;

    private Provider<BookingStateUsecase> bookingStateProvider;

    private Provider<InputTypeProvider> inputTypeProvider;

    private Provider<BookingStateRouter> routerProvider;

    private OrderListScreenInjector.FoodOrderListModule module;

    public FoodOrderListPresenterFactory() {
    }

    @Override
    public Object get() {
        return create();
    }

    public FoodOrderListPresenter create() {
        // Providers are read left to right in the same order as provideOrderListPresenter's
        // parameters.
        return provideOrderListPresenter(
                module, fragmentProvider.get(), bookingsProvider.get(), bookingStateProvider.get(), inputTypeProvider.get(), routerProvider
                        .get());
    }

    public static FoodOrderListPresenter provideOrderListPresenter(
            OrderListScreenInjector.FoodOrderListModule module,
            OrderListFragment fragment, ActiveBookingSource orderRepository, BookingStateUsecase bookingStateUsecase,
            InputTypeProvider inputTypeProvider, BookingStateRouter bookingStateRouter
    ) {
        // A module that returns null raises a NullPointerException with this message instead of
        // passing null to the caller.
        return Preconditions.checkNotNull(module.providePresenter(
                fragment, orderRepository, bookingStateUsecase, inputTypeProvider, bookingStateRouter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

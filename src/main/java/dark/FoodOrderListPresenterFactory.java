package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;

public final class FoodOrderListPresenterFactory implements cpA {
    private cwK<OrderListFragment> fragmentProvider;

    private cwK<MultiActiveBookingsStore> bookingsProvider;

    private cwK<BookingStateUsecase> bookingStateProvider;

    private cwK<InputTypeProvider> inputTypeProvider;

    private cwK<BookingStateRouter> routerProvider;

    private OrderListScreenInjector.FoodOrderListModule module;

    public FoodOrderListPresenterFactory() {
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Each call pulls a fresh value from every provider and asks the module for a new presenter.
     */
    public ActiveBookingsPresenter3 create() {
        return provideOrderListPresenter(
                module, fragmentProvider.get(), bookingsProvider.get(), bookingStateProvider.get(), inputTypeProvider.get(), routerProvider
                        .get());
    }

    /**
     * Parameter order must match providePresenter on FoodOrderListModule. Unlike the detail
     * presenter, no FeatureToggles is passed.
     */
    public static ActiveBookingsPresenter3 provideOrderListPresenter(
            OrderListScreenInjector.FoodOrderListModule module,
            OrderListFragment fragment, MultiActiveBookingsStore orderRepository, BookingStateUsecase bookingStateUsecase,
            InputTypeProvider inputTypeProvider, BookingStateRouter bookingStateRouter
    ) {
        return cpF.Ι(module.providePresenter(
                fragment, orderRepository, bookingStateUsecase, inputTypeProvider, bookingStateRouter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

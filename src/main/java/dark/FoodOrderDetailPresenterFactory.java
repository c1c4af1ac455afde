package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;

public final class FoodOrderDetailPresenterFactory implements cpA {
    private cwK<FoodOrderDetailFragment> fragmentProvider;

    private cwK<MultiActiveBookingsStore> bookingsProvider;

    private cwK<BookingStateUsecase> bookingStateProvider;

    private cwK<InputTypeProvider> inputTypeProvider;

    private cwK<BookingStateRouter> routerProvider;

    private cwK<FeatureToggles> featureTogglesProvider;

    private OrderDetailsScreenInjector.FoodOrderDetailModule module;

    public FoodOrderDetailPresenterFactory() {
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Reads every provider on each call, so repeated calls build separate presenters.
     */
    public ActiveBookingsPresenter2 create() {
        return provideFragmentPresenter(module, fragmentProvider.get(), bookingsProvider.get(), bookingStateProvider
                .get(), inputTypeProvider.get(), routerProvider.get(), featureTogglesProvider.get());
    }

    /**
     * Called statically by FoodOrderDetailComponent, which supplies these arguments by position.
     * The extra FeatureToggles argument is what sets this apart from the list presenter factory.
     */
    public static ActiveBookingsPresenter2 provideFragmentPresenter(
            OrderDetailsScreenInjector.FoodOrderDetailModule module,
            FoodOrderDetailFragment fragment, MultiActiveBookingsStore orderRepository, BookingStateUsecase bookingStateUsecase,
            InputTypeProvider inputTypeProvider, BookingStateRouter bookingStateRouter, FeatureToggles toggles
    ) {
        return cpF.Ι(module.providePresenter(
                fragment, orderRepository, bookingStateUsecase, inputTypeProvider, bookingStateRouter, toggles),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

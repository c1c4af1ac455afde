/*
 * Creates the order detail presenter by handing a fragment and five collaborators to the screen
 * module's providePresenter. The instance path, get and then create, pulls each argument from its
 * provider field. The static path takes the arguments directly, and it is the one the component
 * calls. On both paths, a null result from the module becomes an exception.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodOrderDetailPresenterFactory implements Factory {
    private Provider<FoodOrderDetailFragment> fragmentProvider;

    private Provider<ActiveBookingSource> bookingsProvider;

    private Provider<BookingStateUsecase> bookingStateProvider;

    private Provider<InputTypeProvider> inputTypeProvider;

    private Provider<BookingStateRouter> routerProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private OrderDetailsScreenInjector.FoodOrderDetailModule module;

    public FoodOrderDetailPresenterFactory() {
    }

    @Override
    public Object get() {
        return create();
    }

    public FoodOrderDetailPresenter create() {
        // Every provider is read once per create, in the order of the static method's parameters,
        // so each call can receive different instances.
        return provideFragmentPresenter(module, fragmentProvider.get(), bookingsProvider.get(), bookingStateProvider
                .get(), inputTypeProvider.get(), routerProvider.get(), featureTogglesProvider.get());
    }

    public static FoodOrderDetailPresenter provideFragmentPresenter(
            OrderDetailsScreenInjector.FoodOrderDetailModule module,
            FoodOrderDetailFragment fragment, ActiveBookingSource orderRepository, BookingStateUsecase bookingStateUsecase,
            InputTypeProvider inputTypeProvider, BookingStateRouter bookingStateRouter, FeatureToggles toggles
    ) {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // otherwise the module's presenter is returned as is.
        return Preconditions.checkNotNull(module.providePresenter(
                fragment, orderRepository, bookingStateUsecase, inputTypeProvider, bookingStateRouter, toggles),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

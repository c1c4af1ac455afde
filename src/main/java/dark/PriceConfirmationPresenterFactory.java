/*
 * Creates the price confirmation presenter by handing its inputs to the module's createPresenter
 * and rejecting a null result. The static providePresenter takes explicit values, while
 * createPresenter and get draw one value from each provider per call, so every get goes through
 * the providers and the module again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PriceConfirmationPresenterFactory implements Factory {
    private PriceConfirmationScreenInjector.PriceConfirmationModule module;
    private Provider<PriceConfirmationFragment> fragmentProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<FoodPickupAction> foodPickupActionProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;

    public static PriceConfirmationPresenter providePresenter(
          PriceConfirmationScreenInjector.PriceConfirmationModule priceConfirmationModule,
          PriceConfirmationFragment fragment,
          CourierCancellationApi courierCancellationApi,
          DriverSessionRepository bookingRepository,
          FoodPickupAction foodPickupAction,
          DriverAnalyticsTracker analytics,
          ChatComponent chatComponent,
          TripAdviceContext tripAdviceContext) {
        // Throws NullPointerException with the message below if the module returns null, so
        // callers never receive a null presenter.
        return Preconditions.checkNotNull(
                priceConfirmationModule.createPresenter(
                        fragment, courierCancellationApi, bookingRepository, foodPickupAction, analytics, chatComponent, tripAdviceContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PriceConfirmationPresenter createPresenter() {
        // Each provider's get is called once per presenter, in parameter order.
        return providePresenter(
                module,
                fragmentProvider.get(),
                courierCancellationApiProvider.get(),
                bookingRepositoryProvider.get(),
                foodPickupActionProvider.get(),
                analyticsProvider.get(),
                chatComponentProvider.get(),
                tripAdviceContextProvider.get());
    }

    @Override
    public Object get() {
        // Forwards to createPresenter, so no presenter is kept between calls.
        return createPresenter();
    }
}

/*
 * Produces the price screen presenter. get delegates to provideGoMartPricePresenter, which reads
 * one value from each of the eight providers and hands them, with the module, to the static
 * provide. provide forwards them to the module's providePresenter and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartPricePresenterFactory implements Factory {
    private GoMartPriceScreenInjector.GoMartPriceModule module;

    private Provider<DeliveryFeeCalculator> deliveryFeeProvider;

    private Provider<CourierCancellationApi> connectionCheckerProvider;

    private Provider<GoMartPriceFragment> fragmentProvider;

    private Provider<ChatComponent> chatComponentProvider;

    private Provider<DriverSessionRepository> repositoryProvider;

    private Provider<MartShoppingBookingRepository> martBookingRepositoryProvider;

    private Provider<TripAdviceContext> tripAdviceContextProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return provideGoMartPricePresenter();
    }

    public GoMartPricePresenter provideGoMartPricePresenter() {
        // The provider fields are declared in a different order than provide's parameters; this
        // call lists them in parameter order, with the fragment first and the trip advice context
        // last.
        return provide(module, fragmentProvider.get(), connectionCheckerProvider.get(), repositoryProvider.get(), martBookingRepositoryProvider.get(), analyticsProvider.get(), chatComponentProvider.get(), deliveryFeeProvider.get(), tripAdviceContextProvider.get());
    }

    public static GoMartPricePresenter provide(GoMartPriceScreenInjector.GoMartPriceModule instance, GoMartPriceFragment fragment, CourierCancellationApi connectionChecker, DriverSessionRepository repository, MartShoppingBookingRepository martBookingRepository, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, DeliveryFeeCalculator deliveryFeeCalculator, TripAdviceContext tripAdviceContext) {
        // A null result from providePresenter throws NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, connectionChecker, repository, martBookingRepository, analyticsTracker, chatComponent, deliveryFeeCalculator, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }

}

/*
 * Produces a FoodPooledBookingPresenter by taking one value from each of seventeen providers and
 * passing them, with the module, to the module's providePresenter. get() meets the Factory
 * interface and forwards to the instance providePresenter, which resolves the providers. The
 * static overload makes the module call and null-checks the result, and it can be called directly
 * with values already resolved.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PooledBookingFactory implements Factory {
    private Provider<BidDataSource> screenProvider;

    private Provider<ServiceTypeProvider> cartMapperProvider;

    private Provider<ChatComponent> configProvider;

    private Provider<BidManager> mapperProvider;

    private Provider<Timestamped> clockProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<ActiveBookingSource> telemetryProvider;

    private Provider<BidStateMachine> bidSourceProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<AppResourceProvider> resourceProvider;

    private Provider<BookingStateUsecase> getActiveBookingCountProvider;

    private Provider<FoodPooledBookingFragment> fragmentProvider;

    /**
     * Not wrapped in a provider, so the same module instance serves every get().
     */
    private FoodPooledBookingScreenInjector.FoodPooledBookingModule module;

    private Provider<Cleanable> cacheProvider;

    private Provider<BookingStateRouter> routerProvider;

    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<IncomeItemsProvider> incomeItemsProvider;

    private Provider<InputTypeProvider> bookingGuardProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public FoodPooledBookingPresenter providePresenter() {
        // Arguments are positional, and the field order does not match the parameter order. Adding
        // a dependency means changing the field, this call and the static signature together.
        return providePresenter(this.module, this.fragmentProvider.get(), this.screenProvider.get(),
                this.telemetryProvider.get(), this.mapperProvider.get(),
                this.analyticsProvider.get(), this.cacheProvider.get(), this.remoteConfigProvider.get(),
                this.configProvider.get(), this.incomeItemsProvider.get(), this.bookingGuardProvider.get(),
                this.clockProvider.get(), this.resourceProvider.get(), this.featureTogglesProvider
                .get(), this.bidSourceProvider.get(), this.cartMapperProvider.get(),
                this.getActiveBookingCountProvider.get(), this.routerProvider.get());
    }

    /**
     * Parameter names follow the field names, for example configProvider receives the
     * ChatComponent and remoteConfig receives the ConversationViewModel.
     */
    public static FoodPooledBookingPresenter providePresenter(FoodPooledBookingScreenInjector.FoodPooledBookingModule module,
                                                          FoodPooledBookingFragment fragment,
                                                          BidDataSource screen,
                                                          ActiveBookingSource telemetry,
                                                          BidManager mapper,
                                                          DriverAnalyticsTracker analytics,
                                                          Cleanable cache,
                                                          ConversationViewModel remoteConfig,
                                                          ChatComponent configProvider,
                                                          IncomeItemsProvider incomeItemsProvider,
                                                          InputTypeProvider bookingGuard,
                                                          Timestamped clock,
                                                          AppResourceProvider resourceProvider,
                                                          FeatureToggles featureToggles,
                                                          BidStateMachine bidSource,
                                                          ServiceTypeProvider cartMapper,
                                                          BookingStateUsecase getActiveBookingCount,
                                                          BookingStateRouter router) {
        // A null from the module becomes a NullPointerException with this message. A non-null
        // presenter is returned unchanged.
        return Preconditions.checkNotNull(module.providePresenter(fragment, screen, telemetry, mapper, analytics, cache, remoteConfig, configProvider, incomeItemsProvider, bookingGuard, clock, resourceProvider, featureToggles, bidSource, cartMapper, getActiveBookingCount, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the order detail presenter. get() delegates to createPresenter, which reads one value
 * from each provider field and passes them, with the module, to the static providePresenter, where
 * the module builds the presenter. Callers that already hold the values can call the static method
 * directly and skip the providers.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailFragment;
import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OrderDetailPresenterFactory2 implements Factory {
    private Provider<DriverSessionRepository> repositoryProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<CourierCancellationApi> connectionCheckerProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<FoodPickupAction> actionProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<InputTypeProvider> guardProvider;
    private OrderDetailScreenInjector.OrderDetailModule module;
    private Provider<OrderDetailFragment> fragmentProvider;
    private Provider<ChatComponent> configProvider;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<ConversationViewModel> remoteConfigProvider;
    private Provider<OrderDetailModelMapper> modelMapperProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ShoppingBookingPresenter createPresenter() {
        // Providers are read in the parameter order of providePresenter, which differs from the
        // field order: the connection checker comes before the repository, and the trip advice
        // context comes last. Each call builds a new presenter; whether the provided values are
        // shared depends on each provider.
        return providePresenter(module, fragmentProvider.get(), connectionCheckerProvider.get(), repositoryProvider.get(), actionProvider.get(), analyticsProvider.get(), configProvider.get(), dataSourceProvider.get(), featureTogglesProvider.get(), remoteConfigProvider.get(), modelMapperProvider.get(), guardProvider.get(), tripAdviceContextProvider.get());
    }

    public static ShoppingBookingPresenter providePresenter(OrderDetailScreenInjector.OrderDetailModule instance, OrderDetailFragment fragment, CourierCancellationApi connectionChecker, DriverSessionRepository bookingRepository, FoodPickupAction foodPickupAction, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, DataSource3 dataSource, FeatureToggles featureToggles, ConversationViewModel conversationViewModel, OrderDetailModelMapper modelMapper, InputTypeProvider inputTypeProvider, TripAdviceContext tripAdviceContext) {
        // The module receives the same values in the same order, minus itself. A null result is
        // turned into NullPointerException with the quoted message instead of being returned.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, connectionChecker, bookingRepository, foodPickupAction, analyticsTracker, chatComponent, dataSource, featureToggles, conversationViewModel, modelMapper, inputTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a ShoppingIncomePresenter from eleven provider values and the module's
 * provideBookingPresenter, throwing NullPointerException if the module returns null. Each get call
 * fetches new values from every provider.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingIncomePresenterFactory implements Factory {
    private ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder;

    private Provider<ShoppingBookingFragment> fragmentProvider;

    private Provider<BidDataSource> screenProvider;

    private Provider<BidManager> mapperProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<Cleanable> cacheProvider;

    private Provider<Timestamped> clockProvider;

    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<ChatComponent> configProvider;

    private Provider<BidStateMachine> bidSourceProvider;

    private Provider<ServiceTypeProvider> cartMapperProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    @Override
    public Object get() {
        return provideBookingPresenter();
    }

    public ShoppingIncomePresenter provideBookingPresenter() {
        // Arguments are positional: featureToggles comes before cartMapper even though the fields
        // are declared the other way round, so keep this order aligned with the static method.
        return provideBookingPresenter(moduleHolder, fragmentProvider.get(),
                screenProvider.get(),
                mapperProvider.get(),
                analyticsProvider.get(),
                cacheProvider.get(),
                remoteConfigProvider.get(),
                configProvider.get(),
                clockProvider.get(),
                bidSourceProvider.get(),
                featureTogglesProvider.get(),
                cartMapperProvider.get());
    }

    /**
     * The component calls this static form directly to build its presenter, without a factory
     * instance.
     */
    public static ShoppingIncomePresenter provideBookingPresenter(ShoppingBookingScreenInjector.ShoppingBookingModule instance,
                                            ShoppingBookingFragment fragment,
                                            BidDataSource screen,
                                            BidManager mapper,
                                            DriverAnalyticsTracker analytics,
                                            Cleanable cache2,
                                            ConversationViewModel remoteConfig,
                                            ChatComponent configProvider,
                                            Timestamped clock,
                                            BidStateMachine bidSource,
                                            FeatureToggles featureToggles,
                                            ServiceTypeProvider cartMapper) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideBookingPresenter(fragment, screen, mapper, analytics, cache2, remoteConfig, configProvider, clock, bidSource, featureToggles, cartMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

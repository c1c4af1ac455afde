/*
 * Supplies a GoSendPaymentPresenter by drawing one value from each of eleven providers and passing
 * them with the module to its provideBooking method. The static method rejects a null result with
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.booking.send.SendBookingFragment;
import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendBookingScreenFactory implements Factory {
    private SendBookingScreenInjector.BookingModule module;

    private Provider<SendBookingFragment> fragmentProvider;

    private Provider<BidDataSource> screenProvider;

    private Provider<BidManager> mapperProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<Cleanable> cacheProvider;

    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<ChatComponent> configProvider;

    private Provider<Timestamped> clockProvider;

    private Provider<BidStateMachine> bidSourceProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<ServiceTypeProvider> cartMapperProvider;

    @Override
    public Object get() {
        return provideBookingPresenter();
    }

    public GoSendPaymentPresenter provideBookingPresenter() {
        // Arguments are positional: featureToggles comes before cartMapper, so keep this list
        // aligned with provideBooking when adding or moving one.
        return provideBookingPresenter(module, fragmentProvider.get(),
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
     * The module arrives as instance; callers may use this static form without a factory.
     */
    public static GoSendPaymentPresenter provideBookingPresenter(SendBookingScreenInjector.BookingModule instance,
                                                                 SendBookingFragment fragment,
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
        return Preconditions.checkNotNull(instance.provideBooking(fragment, screen, mapper, analytics, cache2, remoteConfig, configProvider, clock, bidSource, featureToggles, cartMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

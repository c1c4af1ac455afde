/*
 * Supplies a BookingLogoutHandler on request. get() reads one value from each of its six providers
 * and hands them, with the stored module, to the static provideChatHandler, which calls the module
 * and rejects a null result. create and the constructor only store the providers, so no dependency
 * is resolved until get() runs.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BookingLogoutHandler. The module method it calls is provideBookingLogoutHandler.
 */
public final class ProvideCaFactory implements Factory<BookingLogoutHandler> {
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<FcmTokenManager> fcmTokenManagerProvider;
    /**
     * The module whose method builds the handler; get() passes it to the static helper on each
     * call.
     */
    private final ChatModule module;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ConversationsManager> conversationsManagerProvider;

    /**
     * Argument order differs from the field order; get() and provideChatHandler follow this
     * constructor order.
     */
    public ProvideCaFactory(ChatModule chatModule, Provider<ConversationsManager> conversationsManagerProvider, Provider<Context> contextProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<FcmTokenManager> fcmTokenManagerProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider) {
        this.module = chatModule;
        this.conversationsManagerProvider = conversationsManagerProvider;
        this.contextProvider = contextProvider;
        this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
        this.fcmTokenManagerProvider = fcmTokenManagerProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public BookingLogoutHandler get() {
        return provideChatHandler(this.module, this.conversationsManagerProvider.get(), this.contextProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.fcmTokenManagerProvider.get(), this.networkFactoryProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static ProvideCaFactory create(ChatModule chatModule, Provider<ConversationsManager> conversationsManagerProvider, Provider<Context> contextProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<FcmTokenManager> fcmTokenManagerProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider) {
        return new ProvideCaFactory(chatModule, conversationsManagerProvider, contextProvider, driverAnalyticsTrackerProvider, fcmTokenManagerProvider, networkFactoryProvider, analyticsTrackerProvider);
    }

    /**
     * Being static, it can be called with plain values and no factory instance;
     * Preconditions.checkNotNull throws NullPointerException with the given message when the
     * module returns null.
     */
    public static BookingLogoutHandler provideChatHandler(ChatModule chatModule, ConversationsManager conversationsManager, Context context, DriverAnalyticsTracker driverAnalyticsTracker, FcmTokenManager fcmTokenManager, NetworkFactory networkFactory, CompositeAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(chatModule.provideBookingLogoutHandler(conversationsManager, context, driverAnalyticsTracker, fcmTokenManager, networkFactory, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

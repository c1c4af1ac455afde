/*
 * Builds the SendLegEndpoint for dependency injection. get resolves a SendLegFlow plus error
 * handling, caching, conversation, driver status, break preference, crash reporting and navigation
 * dependencies from their providers. It passes them with the module to provideSendEndpoint, which
 * delegates to buildSendEndpoint and rejects a null result. Each get resolves all providers again.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendLegEndpointProvider implements Factory {
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<DriverStatusStore2> driverStatusRepositoryProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private SendDropOffScreenInjector.SendDropOffModule sendDropOffModule;
    private Provider<SendLegFlow> sendLegFlowProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ObjectCache> objectCacheProvider;

    @Override
    public Object get() {
        return createSendEndpoint();
    }

    public SendLegEndpoint createSendEndpoint() {
        // Arguments are positional in provideSendEndpoint's parameter order; DriverStatusStore2
        // comes from the field named driverStatusRepositoryProvider.
        return provideSendEndpoint(sendDropOffModule, sendLegFlowProvider.get(), errorHandlerProvider.get(), objectCacheProvider.get(), conversationViewModelProvider.get(), cacheStoreProvider.get(), driverStatusControllerProvider.get(), driverStatusRepositoryProvider.get(), takeABreakPreferencesProvider.get(), crashReporterProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get());
    }

    public static SendLegEndpoint provideSendEndpoint(SendDropOffScreenInjector.SendDropOffModule module, SendLegFlow sendLegFlow, ErrorHandler errorHandler, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusRepository, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        // Throws a NullPointerException with this message if buildSendEndpoint returns null.
        return Preconditions.checkNotNull(module.buildSendEndpoint(sendLegFlow, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusRepository, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a SendLegEndpoint by taking one instance from each of eleven injected providers and
 * passing them, with the SendReturnModule, to the module's provideInteractor. Calling get() goes
 * through createSendReturnScreen, which reads every provider at call time, so each get() call asks
 * each provider again. The static provideSendReturnScreen makes the actual module call and refuses
 * a null result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnInteractorProvider implements Factory {
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * Held as a plain module instance rather than a Provider, because it is the receiver of
     * provideInteractor and not one of its arguments.
     */
    private SendReturnScreenInjector.SendReturnModule module;
    private Provider<SendLegFlow> sendLegFlowProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;

    @Override
    public Object get() {
        // Declared to return Object for the Factory contract, so a caller holding only this type
        // must cast the result to SendLegEndpoint.
        return createSendReturnScreen();
    }

    public SendLegEndpoint createSendReturnScreen() {
        // The arguments are positional and must follow provideSendReturnScreen's parameter order;
        // Java evaluates them left to right, so sendLegFlowProvider is asked first and
        // navigationControllerProvider last.
        return provideSendReturnScreen(this.module, this.sendLegFlowProvider.get(), this.errorHandlerProvider.get(), this.objectCacheProvider.get(), this.conversationViewModelProvider.get(), this.cacheStoreProvider.get(), this.driverStatusControllerProvider.get(), this.driverStatusStoreProvider.get(), this.takeABreakPreferencesProvider.get(), this.crashReporterProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get());
    }

    public static SendLegEndpoint provideSendReturnScreen(SendReturnScreenInjector.SendReturnModule module, SendLegFlow sendLegFlow, ErrorHandler errorHandler, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        // Dagger's checkNotNull throws a NullPointerException with this message when
        // provideInteractor returns null, so get() never hands out null.
        return Preconditions.checkNotNull(module.provideInteractor(sendLegFlow, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}

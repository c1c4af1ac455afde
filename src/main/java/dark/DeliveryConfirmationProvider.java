/*
 * Builds the SendLegEndpoint for the delivery-confirmation drop-off screen each time get is
 * called. get delegates to createDeliveryConfirmationScreen, which pulls one instance from each of
 * its eleven providers and passes them, with the module, to the static
 * provideDeliveryConfirmationScreen. That method asks the module's provideInteractor for the
 * endpoint and refuses a null result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DeliveryConfirmationProvider implements Factory {
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule module;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<SendLegFlow> sendLegFlowProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<ObjectCache> objectCacheProvider;

    @Override
    public Object get() {
        return createDeliveryConfirmationScreen();
    }

    public SendLegEndpoint createDeliveryConfirmationScreen() {
        // Each provider's get is called again on every build, so whether dependencies are shared
        // or fresh is up to those providers. Arguments follow the parameter order of
        // provideDeliveryConfirmationScreen, which forwards them in the same order to
        // provideInteractor.
        return provideDeliveryConfirmationScreen(this.module, this.sendLegFlowProvider.get(), this.errorHandlerProvider.get(), this.objectCacheProvider.get(), this.conversationViewModelProvider.get(), this.cacheStoreProvider.get(), this.driverStatusControllerProvider.get(), this.driverStatusStoreProvider.get(), this.takeABreakPreferencesProvider.get(), this.crashReporterProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get());
    }

    public static SendLegEndpoint provideDeliveryConfirmationScreen(DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule module, SendLegFlow sendLegFlow, ErrorHandler errorHandler, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null, so a caller never receives a null endpoint.
        return Preconditions.checkNotNull(module.provideInteractor(sendLegFlow, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}

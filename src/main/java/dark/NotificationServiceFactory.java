/*
 * Dagger factory that assembles a PushNotificationRouter from the NotificationModule and thirteen
 * injected dependencies. The constructor only stores the Provider handles and resolves nothing.
 * get() calls provide(), which calls get() on every provider in argument order and hands the
 * results to the module's provideNotificationDispatcher. The null check in provideChecked makes a
 * null module result fail at injection time with a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationServiceFactory implements Factory<PushNotificationRouter> {
    /**
     * The module that actually builds the router; this factory only gathers its arguments.
     */
    private final NotificationModule module;

    /**
     * Each Provider field is held unresolved until provide() runs; whether a call yields a shared
     * or a new instance depends on how that binding is scoped.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BookingProcessor> bookingProcessorProvider;

    private final Provider<DriverStatusStore2> driverStateProvider;

    private final Provider<HailStateStore> hailInteractorProvider;

    private final Provider<UlyssesMessageDispatcher> ulyssesMessageDispatcherProvider;

    /**
     * The same dispatcher type that EnumNotificationHandler forwards enum-typed notifications to.
     */
    private final Provider<NotificationDispatcher> notificationDispatcherProvider;

    private final Provider<WalletNotificationListener> walletNotificationListenerProvider;

    /**
     * The delegate from ChatNotificationHandler.java, which handles "CHAT_MESSAGE" notifications.
     */
    private final Provider<ChatNotificationHandler> chatHandlerProvider;

    private final Provider<RecognitionNotificationProcessor> recognitionNotificationProcessorProvider;

    private final Provider<HailMessageHandler> hailMessageHandlerProvider;

    private final Provider<FeatureToggles> featureTogglesProvider;

    private final Provider<DriverAnalyticsTracker> analyticsProvider;

    private final Provider<DataCollectorListener> dataCollectorListenerProvider;

    @Override
    public PushNotificationRouter get() {
        return provide();
    }

    /**
     * Stores the providers without calling any of them; the argument order is the same as create,
     * provide and provideChecked use, and all four must stay aligned.
     */
    public NotificationServiceFactory(NotificationModule module, Provider<Context> contextProvider,
            Provider<BookingProcessor> bookingProcessorProvider,
            Provider<DriverStatusStore2> driverStateProvider,
            Provider<HailStateStore> hailInteractorProvider,
            Provider<UlyssesMessageDispatcher> ulyssesMessageDispatcherProvider,
            Provider<NotificationDispatcher> notificationDispatcherProvider,
            Provider<WalletNotificationListener> walletNotificationListenerProvider,
            Provider<ChatNotificationHandler> chatHandlerProvider,
            Provider<RecognitionNotificationProcessor> recognitionNotificationProcessorProvider,
            Provider<HailMessageHandler> hailMessageHandlerProvider,
            Provider<FeatureToggles> featureTogglesProvider, Provider<DriverAnalyticsTracker> analyticsProvider,
            Provider<DataCollectorListener> dataCollectorListenerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bookingProcessorProvider = bookingProcessorProvider;
        this.driverStateProvider = driverStateProvider;
        this.hailInteractorProvider = hailInteractorProvider;
        this.ulyssesMessageDispatcherProvider = ulyssesMessageDispatcherProvider;
        this.notificationDispatcherProvider = notificationDispatcherProvider;
        this.walletNotificationListenerProvider = walletNotificationListenerProvider;
        this.chatHandlerProvider = chatHandlerProvider;
        this.recognitionNotificationProcessorProvider = recognitionNotificationProcessorProvider;
        this.hailMessageHandlerProvider = hailMessageHandlerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataCollectorListenerProvider = dataCollectorListenerProvider;
    }

    /**
     * Each call resolves all thirteen providers in argument order before the module is called, so
     * a provider that throws stops the build and the module is never reached.
     */
    public PushNotificationRouter provide() {
        return provideChecked(module, contextProvider.get(), bookingProcessorProvider.get(),
                driverStateProvider.get(), hailInteractorProvider.get(),
                ulyssesMessageDispatcherProvider.get(), notificationDispatcherProvider.get(),
                walletNotificationListenerProvider.get(), chatHandlerProvider.get(),
                recognitionNotificationProcessorProvider.get(), hailMessageHandlerProvider.get(),
                featureTogglesProvider.get(), analyticsProvider.get(),
                dataCollectorListenerProvider.get());
    }

    /**
     * Forwards to the constructor with the arguments in the same order.
     */
    public static NotificationServiceFactory create(NotificationModule module,
            Provider<Context> contextProvider, Provider<BookingProcessor> bookingProcessorProvider,
            Provider<DriverStatusStore2> driverStateProvider,
            Provider<HailStateStore> hailInteractorProvider,
            Provider<UlyssesMessageDispatcher> ulyssesMessageDispatcherProvider,
            Provider<NotificationDispatcher> notificationDispatcherProvider,
            Provider<WalletNotificationListener> walletNotificationListenerProvider,
            Provider<ChatNotificationHandler> chatHandlerProvider,
            Provider<RecognitionNotificationProcessor> recognitionNotificationProcessorProvider,
            Provider<HailMessageHandler> hailMessageHandlerProvider,
            Provider<FeatureToggles> featureTogglesProvider, Provider<DriverAnalyticsTracker> analyticsProvider,
            Provider<DataCollectorListener> dataCollectorListenerProvider) {
        return new NotificationServiceFactory(module, contextProvider, bookingProcessorProvider,
                driverStateProvider, hailInteractorProvider, ulyssesMessageDispatcherProvider,
                notificationDispatcherProvider, walletNotificationListenerProvider,
                chatHandlerProvider, recognitionNotificationProcessorProvider,
                hailMessageHandlerProvider, featureTogglesProvider, analyticsProvider,
                dataCollectorListenerProvider);
    }

    /**
     * Can be called with already-resolved dependencies, bypassing the providers; the thirteen
     * values go straight through to the module in the same order.
     */
    public static PushNotificationRouter provideChecked(NotificationModule module, Context context,
            BookingProcessor bookingProcessor, DriverStatusStore2 driverState,
            HailStateStore hailInteractor, UlyssesMessageDispatcher ulyssesMessageDispatcher,
            NotificationDispatcher notificationDispatcher,
            WalletNotificationListener walletNotificationListener,
            ChatNotificationHandler chatHandler,
            RecognitionNotificationProcessor recognitionNotificationProcessor,
            HailMessageHandler hailMessageHandler, FeatureToggles featureToggles,
            DriverAnalyticsTracker analytics, DataCollectorListener dataCollectorListener) {
        // Despite its name, provideNotificationDispatcher is what returns the
        // PushNotificationRouter this factory produces.
        return Preconditions.checkNotNull(module.provideNotificationDispatcher(context,
                bookingProcessor, driverState, hailInteractor, ulyssesMessageDispatcher,
                notificationDispatcher, walletNotificationListener, chatHandler,
                recognitionNotificationProcessor, hailMessageHandler, featureToggles, analytics,
                dataCollectorListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a ConfigHandler to the dependency graph by resolving four providers and passing their
 * values, with the held module, to a static method that calls the module and rejects a null
 * result. Every get() resolves all four providers again and asks the module for a new handler,
 * since nothing is cached here.
 */
package dark;

import com.obvaria.driver.deps.ConfigHandlerModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ConfigHandler through ConfigHandlerModule.provideConfigHandler from a sink, an initializer,
 * a ConversationViewModel and a scheduler.
 */
public final class ConfigHandlerDetailFactory implements Factory {
    /**
     * The module and the four providers are set once by the constructor and only read afterwards.
     */
    private ConfigHandlerModule module;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<TelemetrySink> telemetrySinkProvider;
    private Provider<TelemetryInitializer> telemetryInitializerProvider;
    private Provider<TelemetryWorkScheduler> telemetryWorkSchedulerProvider;

    public ConfigHandlerDetailFactory(ConfigHandlerModule module,
        Provider<ConversationViewModel> conversationViewModelProvider,
        Provider<TelemetrySink> telemetrySinkProvider,
        Provider<TelemetryInitializer> telemetryInitializerProvider,
        Provider<TelemetryWorkScheduler> telemetryWorkSchedulerProvider) {
        this.module = module;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.telemetrySinkProvider = telemetrySinkProvider;
        this.telemetryInitializerProvider = telemetryInitializerProvider;
        this.telemetryWorkSchedulerProvider = telemetryWorkSchedulerProvider;
    }

    @Override
    public Object get() {
        return createConfigHandlerDetail();
    }

    public ConfigHandler createConfigHandlerDetail() {
        // Providers are resolved in the order sink, initializer, view model, scheduler, which
        // follows the module's parameter order rather than the field order.
        return provideConfigHandlerDetail(this.module, this.telemetrySinkProvider.get(), this.telemetryInitializerProvider.get(), this.conversationViewModelProvider.get(), this.telemetryWorkSchedulerProvider.get());
    }

    /**
     * Being static, this lets the same module call be made without a factory instance, given
     * values already resolved.
     */
    public static ConfigHandler provideConfigHandlerDetail(ConfigHandlerModule module, TelemetrySink telemeterySink, TelemetryInitializer telemeteryServiceManager, ConversationViewModel telemeteryLog, TelemetryWorkScheduler telemeterySimulator) {
        // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(module.provideConfigHandler(telemeterySink, telemeteryServiceManager, telemeteryLog, telemeterySimulator), "Cannot return null from a non-@Nullable @Provides method");
    }
}

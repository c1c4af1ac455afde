/*
 * Builds DirectionsStateManager instances from eight injected providers. The static create method
 * stores the providers. Each call to a() goes through createManager, which calls a() on every
 * provider and passes the eight results to newManager, which runs the DirectionsStateManager
 * constructor. Nothing is cached in this class, so every a() call yields a new manager with its
 * own state store and session fields.
 */
package dark;

import android.app.Application;

import java.util.concurrent.Executor;

public final class DirectionsManagerFactory implements com.google.android.libraries.navigation.internal.zy.c {
    /**
     * The providers are stored unresolved and are read only when a manager is built, not when the
     * factory is created.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> settingsProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> schedulerProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dn.a> featureFlagsProvider;
    /**
     * Two providers share the Executor type, so their order matters. executorProvider feeds the
     * manager's offloadExecutor parameter and backgroundExecutorProvider feeds its bgExecutor
     * parameter, and both go on to the state store.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<Executor> executorProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<Executor> backgroundExecutorProvider;

    /**
     * Private, so instances come only from create. It just stores the eight providers.
     */
    private DirectionsManagerFactory(com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> settingsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> schedulerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dn.a> featureFlagsProvider,
            com.google.android.libraries.navigation.internal.aau.a<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.aau.a<Executor> backgroundExecutorProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    /**
     * Resolves the providers in the same order as newManager's parameters. Swapping the two
     * Executor lines would still compile, but the state store would get its executors reversed.
     */
    private final DirectionsStateManager createManager() {
        return newManager(applicationProvider.a(),
                settingsProvider.a(),
                eventBusProvider.a(),
                clockProvider.a(),
                schedulerProvider.a(),
                featureFlagsProvider.a(),
                executorProvider.a(),
                backgroundExecutorProvider.a());
    }

    /**
     * Static entry point that wraps the providers without reading them, so a provider that is not
     * ready yet causes no failure here.
     */
    public static DirectionsManagerFactory create(com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> settingsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> schedulerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dn.a> featureFlagsProvider,
            com.google.android.libraries.navigation.internal.aau.a<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.aau.a<Executor> backgroundExecutorProvider) {
        return new DirectionsManagerFactory(applicationProvider, settingsProvider, eventBusProvider, clockProvider, schedulerProvider, featureFlagsProvider, executorProvider, backgroundExecutorProvider);
    }

    /**
     * Takes already resolved values, one for each DirectionsStateManager constructor parameter, in
     * the same order.
     */
    private static DirectionsStateManager newManager(Application application,
            com.google.android.libraries.navigation.internal.mn.d settings,
            com.google.android.libraries.navigation.internal.lc.f eventBus,
            com.google.android.libraries.navigation.internal.ri.a clock,
            com.google.android.libraries.navigation.internal.mx.ai scheduler,
            com.google.android.libraries.navigation.internal.dn.a featureFlags,
            Executor executor,
            Executor backgroundExecutor) {
        return new DirectionsStateManager(application, settings, eventBus, clock, scheduler, featureFlags, executor, backgroundExecutor);
    }

    /**
     * Interface method that returns a new DirectionsStateManager typed as Object, so callers must
     * cast it.
     */
    @Override
    public final Object a() {
        return createManager();
    }
}

/*
 * Holds thirteen dependency holders and builds a new LocationPipelineFactory from them each time
 * a() is called. create is the only way to get an instance, since the constructor is private, and
 * the instance stores its arguments unchanged. a() passes those arguments through buildModule and
 * newModule, in the same order, to the LocationPipelineFactory constructor. Nothing is read from
 * the holders here, so what they yield is left entirely to LocationPipelineFactory.
 */
package dark;

import android.content.Context;

public final class LocationModuleFactory2 implements com.google.android.libraries.navigation.internal.zy.c {
    /**
     * The thirteen fields are set once in the constructor and never reassigned. Their order
     * matches every parameter list in the class, which keeps the pass-through calls easy to check
     * side by side.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> configProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ks.ab> timerProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nl.d> loggerProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> stateProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> statsProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> prefsProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.aa> sessionProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.ad> trackerProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> reporterProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<PipelineListener> listenerProvider;

    /**
     * Private, so instances come only from create. Each argument is stored as given, with no null
     * check, so a null holder surfaces only inside LocationPipelineFactory.
     */
    private LocationModuleFactory2(
            com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ks.ab> timerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nl.d> loggerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> stateProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> statsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> prefsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.aa> sessionProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.ad> trackerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> reporterProvider,
            com.google.android.libraries.navigation.internal.aau.a<PipelineListener> listenerProvider) {
        // The assignments copy references and nothing else. The factory has no other state, so
        // there is nothing to reset or invalidate between calls to a().
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.statsProvider = statsProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
        this.reporterProvider = reporterProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Reads the stored fields and hands them to newModule without keeping the result. Two calls to
     * a() therefore give two separate LocationPipelineFactory objects sharing the same holders.
     */
    private final LocationPipelineFactory buildModule() {
        return newModule(
                this.contextProvider,
                this.configProvider,
                this.timerProvider,
                this.loggerProvider,
                this.eventBusProvider,
                this.clockProvider,
                this.stateProvider,
                this.statsProvider,
                this.prefsProvider,
                this.sessionProvider,
                this.trackerProvider,
                this.reporterProvider,
                this.listenerProvider);
    }

    /**
     * Static entry point that wraps the thirteen arguments in a new factory without building a
     * LocationPipelineFactory yet. Building waits until a() is called, so creating the factory has
     * no side effects beyond the allocation.
     */
    public static LocationModuleFactory2 create(
            com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ks.ab> timerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nl.d> loggerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> stateProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> statsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> prefsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.aa> sessionProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.ad> trackerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> reporterProvider,
            com.google.android.libraries.navigation.internal.aau.a<PipelineListener> listenerProvider) {
        return new LocationModuleFactory2(contextProvider, configProvider, timerProvider, loggerProvider, eventBusProvider, clockProvider, stateProvider, statsProvider, prefsProvider, sessionProvider, trackerProvider, reporterProvider, listenerProvider);
    }

    /**
     * Each parameter has a distinct type argument. Passing two of them in swapped positions fails
     * to compile rather than silently wiring the wrong dependency, here and in the calls to the
     * constructor and LocationPipelineFactory.
     */
    private static LocationPipelineFactory newModule(
            com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lp.b> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ks.ab> timerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.nl.d> loggerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> eventBusProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mx.ai> stateProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> statsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> prefsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.aa> sessionProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mk.ad> trackerProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> reporterProvider,
            com.google.android.libraries.navigation.internal.aau.a<PipelineListener> listenerProvider) {
        // The argument order must match the LocationPipelineFactory constructor, which takes all
        // thirteen holders.
        return new LocationPipelineFactory(contextProvider, configProvider, timerProvider, loggerProvider, eventBusProvider, clockProvider, stateProvider, statsProvider, prefsProvider, sessionProvider, trackerProvider, reporterProvider, listenerProvider);
    }

    /**
     * Declared to return Object, so a caller needs a cast to LocationPipelineFactory to use the
     * result. Each call runs buildModule afresh rather than returning a cached instance.
     */
    @Override
    public final Object a() {
        return buildModule();
    }
}

/*
 * Implements zy.c to assemble a RequestPropertiesManager from ten injected aau.a objects. The
 * static create is the only way to build it, and the ten objects are kept in fields exactly as
 * given. Each a() call runs provide(), which calls a() on eight of the fields. It passes those
 * results, plus the eventSink and messageBus objects themselves, through provideTransport to
 * NetworkModule2.createNetworkClient, which forwards all of them to
 * RequestPropertiesManager.create. Nothing is cached, so every a() call produces a separate
 * manager and repeats all eight evaluations.
 */
package dark;

import android.app.Application;

public final class NetworkClientFactory implements com.google.android.libraries.navigation.internal.zy.c {
    /**
     * All ten fields are assigned once in the constructor. Their order matches the parameter lists
     * of the constructor, create, provideTransport and createNetworkClient, and every one of those
     * calls binds its arguments by position.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<Application> application;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> config;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.b> identityProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.a> clientInfoProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lb.e> storageProvider;
    /**
     * The String this yields becomes the sixth argument of createNetworkClient, which names that
     * parameter apiKey.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<String> baseUrlProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.j.b> executorConfigProvider;
    /**
     * This field and messageBusProvider are handed on as the aau.a objects themselves rather than
     * as values, so provide() never calls a() on either of them.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> eventSinkProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.bh.d> schedulerProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> messageBusProvider;

    /**
     * Private, so instances come only through create; each argument reference is stored as given,
     * with no null checks.
     */
    private NetworkClientFactory(com.google.android.libraries.navigation.internal.aau.a<Application> application2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> config2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.b> identityProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.a> clientInfoProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lb.e> storageProvider2,
            com.google.android.libraries.navigation.internal.aau.a<String> baseUrlProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.j.b> executorConfigProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> eventSinkProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.bh.d> schedulerProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> messageBusProvider2) {
        this.application = application2;
        this.config = config2;
        this.identityProvider = identityProvider2;
        this.clientInfoProvider = clientInfoProvider2;
        this.storageProvider = storageProvider2;
        this.baseUrlProvider = baseUrlProvider2;
        this.executorConfigProvider = executorConfigProvider2;
        this.eventSinkProvider = eventSinkProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.messageBusProvider = messageBusProvider2;
    }

    /**
     * Java evaluates arguments left to right, so a() on application runs first and a() on
     * schedulerProvider runs last. Each call to provide repeats these eight evaluations and builds
     * a new manager.
     */
    private final RequestPropertiesManager provide() {
        return provideTransport(this.application.a(), this.config.a(), this.identityProvider.a(), this.clientInfoProvider.a(), this.storageProvider.a(), this.baseUrlProvider.a(), this.executorConfigProvider.a(), this.eventSinkProvider, this.schedulerProvider.a(), this.messageBusProvider);
    }

    /**
     * Static entry point that takes the same ten objects, in the same order as the constructor,
     * and returns a new factory on every call.
     */
    public static NetworkClientFactory create(com.google.android.libraries.navigation.internal.aau.a<Application> application2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> config2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.b> identityProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.a> clientInfoProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lb.e> storageProvider2,
            com.google.android.libraries.navigation.internal.aau.a<String> baseUrlProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.j.b> executorConfigProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> eventSinkProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.bh.d> schedulerProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> messageBusProvider2) {
        return new NetworkClientFactory(application2, config2, identityProvider2, clientInfoProvider2, storageProvider2, baseUrlProvider2, executorConfigProvider2, eventSinkProvider2, schedulerProvider2, messageBusProvider2);
    }

    /**
     * Forwards its arguments in the same order to NetworkModule2.createNetworkClient. The
     * signature fixes which eight parameters arrive as evaluated values and which two stay as
     * aau.a objects.
     */
    private static RequestPropertiesManager provideTransport(Application application2,
            com.google.android.libraries.navigation.internal.mn.d config2,
            com.google.android.libraries.navigation.internal.ni.b identityProvider2,
            com.google.android.libraries.navigation.internal.ni.a clientInfoProvider2,
            com.google.android.libraries.navigation.internal.lb.e storageProvider2, String baseUrlProvider2,
            com.google.android.libraries.navigation.internal.j.b executorConfigProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> eventSinkProvider2,
            com.google.android.libraries.navigation.internal.bh.d schedulerProvider2,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> messageBusProvider2) {
        // The manager from createNetworkClient goes to zy.h.a together with a text saying that
        // null may not be returned, and the value zy.h.a returns is this method's result.
        return com.google.android.libraries.navigation.internal.zy.h.a(NetworkModule2.createNetworkClient(application2, config2, identityProvider2, clientInfoProvider2, storageProvider2, baseUrlProvider2, executorConfigProvider2, eventSinkProvider2, schedulerProvider2, messageBusProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The zy.c entry point; it returns the new manager typed as Object.
     */
    @Override
    public final Object a() {
        return provide();
    }
}

/*
 * Static helpers that build networking objects from their inputs. NetworkClientFactory reaches
 * createNetworkClient, which only delegates to RequestPropertiesManager.create. The other helpers
 * build a SearchResult, an lo.i request handler and a TokenStore.
 */
package dark;

import android.app.Application;

import java.util.concurrent.Executors;

public class NetworkModule2 {
    /**
     * Builds the SearchResult from mv.k.b(), the config's a() string, and vs.bs.a applied to a new
     * ClientIdSource that wraps the application.
     */
    static SearchResult createRequestContext(Application app, com.google.android.libraries.navigation.internal.ni.a config) {
        return new SearchResult(com.google.android.libraries.navigation.internal.mv.k.b(), config.a(),
                com.google.android.libraries.navigation.internal.vs.bs.a(new ClientIdSource(app)));
    }

    static com.google.android.libraries.navigation.internal.lo.i createRequestHandler(ServerUrlProvider urlProvider, com.google.android.libraries.navigation.internal.lo.j queueConfig, com.google.android.libraries.navigation.internal.lc.f eventBus, com.google.android.libraries.navigation.internal.mn.d settingsStore, Runnable backgroundExecutor, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.zt.dq> serverInfo) {
        // The NameSource keeps serverInfo itself and reads its b field on each a() call, not once
        // here.
        NameSource nameSource = new NameSource(serverInfo);
        // getServerUrl runs once per handler built, and throws IllegalArgumentException if the
        // host string is not a valid URL.
        return new com.google.android.libraries.navigation.internal.lo.i(urlProvider.getServerUrl(), queueConfig, eventBus, settingsStore, backgroundExecutor, nameSource);
    }

    static RequestPropertiesManager createNetworkClient(Application app, com.google.android.libraries.navigation.internal.mn.d settingsStore, com.google.android.libraries.navigation.internal.ni.b identityProvider, com.google.android.libraries.navigation.internal.ni.a clientConfig, com.google.android.libraries.navigation.internal.lb.e authStorage, String apiKey, com.google.android.libraries.navigation.internal.j.b executorConfig, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> eventSink, com.google.android.libraries.navigation.internal.bh.d scheduler, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> messageBus) {
        // A direct pass-through with the arguments kept in the same order.
        return RequestPropertiesManager.create(app, settingsStore, identityProvider, clientConfig, authStorage, apiKey, executorConfig, eventSink, scheduler, messageBus);
    }

    static TokenStore createTokenStore(Application app) {
        String packageName = app.getPackageName();
        // Each call creates another single-thread scheduled executor, wraps it with wq.ao.a, and
        // passes it to ln.e.a along with the app, its package name, a fixed string and false.
        return com.google.android.libraries.navigation.internal.ln.e.a(app, packageName,
                com.google.android.libraries.navigation.internal.wq.ao.a(Executors.newSingleThreadScheduledExecutor()),
                "com.google.android.gms", false);
    }
}

/*
 * Builds a FlagSyncListener from a th.b provider and an sv.ar provider. create stores both
 * providers. Each a() call resolves them through createListener and newListener with no caching,
 * so every call returns a new listener.
 */
package dark;

public final class StateListenerFactory implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.b> preferencesProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.sv.ar> routeProvider;

    private StateListenerFactory(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.b> preferencesProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.sv.ar> routeProvider) {
        this.preferencesProvider = preferencesProvider;
        this.routeProvider = routeProvider;
    }

    private final FlagSyncListener createListener() {
        // Order matters here. The th.b value becomes the listener's settings source, and the sv.ar
        // value is the object whose b_4 it sets.
        return newListener(preferencesProvider.a(), routeProvider.a());
    }

    public static StateListenerFactory create(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.b> preferencesProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.sv.ar> routeProvider) {
        return new StateListenerFactory(preferencesProvider, routeProvider);
    }

    private static FlagSyncListener newListener(com.google.android.libraries.navigation.internal.th.b preferences,
            com.google.android.libraries.navigation.internal.sv.ar route) {
        return new FlagSyncListener(preferences, route);
    }

    @Override
    public final Object a() {
        return createListener();
    }
}

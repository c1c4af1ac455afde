/*
 * Builds NavigationStateListener instances for dependency injection. create stores three
 * providers. Each a() call goes through createListener and newListener, which construct a new
 * listener, and no instance is cached, so every call returns a new one.
 */
package dark;

public final class NavigationStateListenerFactory implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lb.b> eventBusProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dg.b> navStateProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> uiUpdaterProvider;

    private NavigationStateListenerFactory(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lb.b> eventBusProvider,
                                           com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dg.b> navStateProvider,
                                           com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> uiUpdaterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.navStateProvider = navStateProvider;
        this.uiUpdaterProvider = uiUpdaterProvider;
    }

    /**
     * The event bus and UI updater are resolved now. The navigation-state provider is instead
     * converted by zy.d.b to the zx.a type, so its value is read only when a session starts or
     * ends.
     */
    private final NavigationStateListener createListener() {
        return newListener(eventBusProvider.a(),
                com.google.android.libraries.navigation.internal.zy.d.b(this.navStateProvider),
                uiUpdaterProvider.a());
    }

    public static NavigationStateListenerFactory create(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lb.b> eventBusProvider,
                                                        com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.dg.b> navStateProvider,
                                                        com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> uiUpdaterProvider) {
        // Only stores the providers, and none is read until a() is called.
        return new NavigationStateListenerFactory(eventBusProvider, navStateProvider, uiUpdaterProvider);
    }

    private static NavigationStateListener newListener(com.google.android.libraries.navigation.internal.lb.b eventBus,
                                                       com.google.android.libraries.navigation.internal.zx.a<com.google.android.libraries.navigation.internal.dg.b> navStateProvider,
                                                       com.google.android.libraries.navigation.internal.on.a uiUpdater) {
        return new NavigationStateListener(eventBus, navStateProvider, uiUpdater);
    }

    /**
     * Returns the listener typed as Object.
     */
    @Override
    public final Object a() {
        return createListener();
    }
}

/*
 * Factory that builds a new GpsLocationSource on each call to a(), taking the context and listener
 * from its two providers at that moment. Instances come only from create, which stores the
 * providers. Nothing is cached, so each call to a() yields a separate source with its own tracker
 * and LocationManager registration.
 */
package dark;

import android.content.Context;

public final class GpsLocationSourceFactory implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> listenerProvider;

    @Override
    public final Object a() {
        return createSource();
    }

    private GpsLocationSource createSource() {
        // Both providers are queried every time a source is built, the context first and then the
        // listener.
        return newInstance(contextProvider.a(), listenerProvider.a());
    }

    public static GpsLocationSourceFactory create(
            com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> listenerProvider) {
        return new GpsLocationSourceFactory(contextProvider, listenerProvider);
    }

    private static GpsLocationSource newInstance(Context context, com.google.android.libraries.navigation.internal.lc.f eventBus) {
        return new GpsLocationSource(context, eventBus);
    }

    private GpsLocationSourceFactory(
            com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> listenerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }
}

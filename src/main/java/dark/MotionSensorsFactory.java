/*
 * Produces MotionSensorsComponent instances from three providers, for the Context, the ri.a value
 * and the event bus. Factories come only from the static create method, and each call to a()
 * queries all three providers again and returns a new component.
 */
package dark;

import android.content.Context;

public final class MotionSensorsFactory implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> sensorProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> dispatcherProvider;

    private MotionSensorsFactory(final com.google.android.libraries.navigation.internal.aau.a<Context> provider,
            final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> provider2,
            final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> provider3) {
        this.contextProvider = provider;
        this.sensorProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    private final MotionSensorsComponent provideComponent() {
        // No null checks happen here: a null Context reaches SensorListener, whose constructor
        // calls getSystemService on it and throws NullPointerException.
        return newComponent(this.contextProvider.a(), this.sensorProvider.a(), this.dispatcherProvider.a());
    }

    /**
     * Stores the providers without calling them, so nothing is fetched until a() runs.
     */
    public static MotionSensorsFactory create(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> sensorProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> dispatcherProvider) {
        return new MotionSensorsFactory(contextProvider, sensorProvider, dispatcherProvider);
    }

    private static MotionSensorsComponent newComponent(Context context, com.google.android.libraries.navigation.internal.ri.a sensor,
            com.google.android.libraries.navigation.internal.lc.f dispatcher) {
        return new MotionSensorsComponent(context, sensor, dispatcher);
    }

    /**
     * Declared as Object to satisfy the interface; the returned value is always a
     * MotionSensorsComponent.
     */
    @Override
    public final Object a() {
        return provideComponent();
    }
}

// Stand-in for the Navigation SDK's internal.dg.k, whose library the registry doesn't serve: a sensor component of
// the SDK's location stages, started and stopped.
package com.google.android.libraries.navigation.internal.dg;

public interface k {
    /** Starts the component. */
    void a();

    /** Stops the component. */
    void b();
}

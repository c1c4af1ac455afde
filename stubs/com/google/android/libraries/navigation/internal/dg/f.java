// Stand-in for the Navigation SDK's internal.dg.f, whose library the registry doesn't serve: a location source of the
// SDK's sensor stages, started and stopped.
package com.google.android.libraries.navigation.internal.dg;

public interface f {
    /** Starts the source. */
    void a();

    /** Stops the source. */
    void b();
}

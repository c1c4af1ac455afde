// Stand-in for the Navigation SDK's internal.dg.j, whose library the registry doesn't serve: a location source of the
// SDK's stages that follows the screen and the speed, started and stopped.
package com.google.android.libraries.navigation.internal.dg;

public interface j {
    /** Starts the source. */
    void a();

    /** Stops the source. */
    void b();
}

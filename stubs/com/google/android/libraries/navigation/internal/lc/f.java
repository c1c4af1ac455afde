// Stand-in for the Navigation SDK's event bus (internal.lc.f), whose library the registry doesn't serve: the SDK's
// location and sensor stages post their events to it.
package com.google.android.libraries.navigation.internal.lc;

public interface f {
    /** Posts an event to its subscribers. */
    void a(Object event);
}

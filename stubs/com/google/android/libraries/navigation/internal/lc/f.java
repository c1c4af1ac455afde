// Stand-in for the Navigation SDK's event bus (internal.lc.f), whose library the registry doesn't serve: the SDK's
// location and sensor stages post their events to it, and put their subscribers (lc.b, by event type) on it and take
// them off it.
package com.google.android.libraries.navigation.internal.lc;

import com.google.android.libraries.navigation.internal.vu.eq;

public interface f {
    /** Posts an event to its subscribers. */
    void a(Object event);

    /** Puts the owner's subscribers, keyed by their event types, on the bus. */
    void a(Object owner, eq subscribers);

    /** Takes the owner's subscribers off the bus. */
    void d(Object owner);
}

// Stand-in for the Navigation SDK's location dispatcher (internal.di.d), whose library the registry doesn't serve: the
// SDK's location stages hand it the events that they make.
package com.google.android.libraries.navigation.internal.di;

public interface d {
    /** Dispatches an event. */
    void a(Object event);
}

// Stand-in for the Navigation SDK's threads (internal.mx.an), whose library the registry doesn't serve: the threads
// that its stages name as the one to run on. Their check that the caller runs on the thread is not made, as the SDK's
// threads are not rebuilt.
package com.google.android.libraries.navigation.internal.mx;

public enum an {
    BACKGROUND_THREADPOOL,
    LOCATION_DISPATCHER,
    LOCATION_SENSORS,
    NAVIGATION_INTERNAL,
    UI_THREAD;

    /** Checks that the caller runs on this thread. */
    public void a(boolean expected) {
    }
}

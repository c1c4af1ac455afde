// Stand-in for the Navigation SDK's stats recorder (internal.on.a), whose library the registry doesn't serve: the
// startup trace that dark.LocationProviderControl.enable is handed, read for the metric of a key. The SDK's metrics
// are not rebuilt, and nothing in the sources implements it.
package com.google.android.libraries.navigation.internal.on;

public interface a {
    /** The metric recorded under the key. */
    Object a(Object key);
}

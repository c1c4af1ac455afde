// Stand-in for the Navigation SDK's internal.on.a, whose library the registry doesn't serve: the startup trace that
// dark.LocationProviderControl.enable is handed.
package com.google.android.libraries.navigation.internal.on;

public interface a {
}

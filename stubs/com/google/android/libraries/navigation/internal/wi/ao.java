// Stand-in for the Navigation SDK's internal.wi.ao, whose library the registry doesn't serve: the status that
// dark.RouteStatusListener receives and dark.LocationSessionProvider hands on.
package com.google.android.libraries.navigation.internal.wi;

public class ao {
}

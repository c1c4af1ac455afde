// Stand-in for com.google.android.libraries.navigation.RouteSegment, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public interface RouteSegment {
}

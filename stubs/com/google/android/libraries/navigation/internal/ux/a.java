// Stand-in for the Navigation SDK's internal.ux.a, whose library the registry doesn't serve: the request timing type
// that dark.RequestTiming extends; the app calls none of its members.
package com.google.android.libraries.navigation.internal.ux;

public interface a {
}

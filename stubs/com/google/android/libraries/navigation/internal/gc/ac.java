// Stand-in for the Navigation SDK's internal.gc.ac, whose library the registry doesn't serve: the location that a
// dark.TrackedEvent holds.
package com.google.android.libraries.navigation.internal.gc;

public class ac {
}

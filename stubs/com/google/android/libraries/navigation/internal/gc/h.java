// Stand-in for the Navigation SDK's internal.gc.h, whose library the registry doesn't serve: the location state that
// dark.StateProvider hands out.
package com.google.android.libraries.navigation.internal.gc;

public class h {
}

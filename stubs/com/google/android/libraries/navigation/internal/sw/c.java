// Stand-in for the Navigation SDK's internal.sw.c, whose library the registry doesn't serve: the configuration that a
// dark.TransitRequest holds; the routing engine is not rebuilt.
package com.google.android.libraries.navigation.internal.sw;

public class c {
}

// Stand-in for the Navigation SDK's internal.gd.a, whose library the registry doesn't serve: a point of the trace that
// dark.PathProvider hands out.
package com.google.android.libraries.navigation.internal.gd;

public class a {
}

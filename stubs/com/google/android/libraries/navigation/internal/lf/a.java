// Stand-in for the Navigation SDK's internal.lf.a, whose library the registry doesn't serve: a marker annotation
// that the SDK's location events carry; nothing reads it.
package com.google.android.libraries.navigation.internal.lf;

public @interface a {
}

// Stand-in for the Navigation SDK's internal.sb.m, whose library the registry doesn't serve: the other listener kind
// that the location registry keeps.
package com.google.android.libraries.navigation.internal.sb;

public interface m {
}

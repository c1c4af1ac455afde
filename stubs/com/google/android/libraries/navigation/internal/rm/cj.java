// Stand-in for the Navigation SDK's internal.rm.cj, whose library the registry doesn't serve: the key of a view
// property that the SDK's view binders set (dark.NavigationTextKey is one).
package com.google.android.libraries.navigation.internal.rm;

public interface cj {
}

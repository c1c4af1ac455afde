// Stand-in for the Navigation SDK's internal.sb.n, whose library the registry doesn't serve: the listener type that
// dark.NavigationListener extends and the offline bounds tracker holds; the app calls none of its members.
package com.google.android.libraries.navigation.internal.sb;

public interface n {
}

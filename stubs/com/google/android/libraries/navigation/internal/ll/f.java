// Stand-in for the Navigation SDK's internal.ll.f, whose library the registry doesn't serve: a navigation listener
// type that dark.NavListener extends; the app calls none of its members.
package com.google.android.libraries.navigation.internal.ll;

public interface f {
}

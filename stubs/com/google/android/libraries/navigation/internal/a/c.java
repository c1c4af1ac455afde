// Stand-in for the Navigation SDK's internal.a.c, whose library the registry doesn't serve: the object that
// StubImageView's class initializer makes; the app calls none of its members.
package com.google.android.libraries.navigation.internal.a;

public final class c {
}

// Stand-in for the Navigation SDK's logger (internal.vw.c), whose library the registry doesn't serve: one per class,
// made from the class's path.
package com.google.android.libraries.navigation.internal.vw;

public final class c {
    public final String a;

    private c(String className) {
        a = className;
    }

    /** The logger of the class with the given path. */
    public static c a(String className) {
        return new c(className);
    }
}

// Stand-in for the Navigation SDK's internal.to.c, whose library the registry doesn't serve: only its nested type b,
// which to.i implements, is called for.
package com.google.android.libraries.navigation.internal.to;

public final class c {
    private c() {
    }

    public interface b {
    }
}

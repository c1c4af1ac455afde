// Stand-in for the Navigation SDK's argument and state checks (internal.vs.aj), whose library the registry doesn't
// serve: each hands on to Guava's Preconditions.
package com.google.android.libraries.navigation.internal.vs;

import com.google.common.base.Preconditions;

public final class aj {
    private aj() {
    }

    /** The reference, or a NullPointerException when it is null. */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

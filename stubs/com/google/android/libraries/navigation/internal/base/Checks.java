// Stand-in for the Navigation SDK's argument checks (internal.base.Checks), whose library the registry doesn't
// serve: each hands on to Guava's Preconditions.
package com.google.android.libraries.navigation.internal.base;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

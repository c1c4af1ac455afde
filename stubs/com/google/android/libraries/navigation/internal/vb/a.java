// Stand-in for the Navigation SDK's crash reporter (internal.vb.a), whose library the registry doesn't serve: the
// SDK's own report service can't be had, so the error is only logged here before the caller rethrows it.
package com.google.android.libraries.navigation.internal.vb;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void c(Throwable error) {
        Log.e("NavigationSdk", "API call failed", error);
    }
}

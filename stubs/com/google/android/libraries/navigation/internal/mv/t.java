// Stand-in for the Navigation SDK's log helper (internal.mv.t), whose library the registry doesn't serve: a warning,
// formatted from its arguments under the logger's class path, or with the error that it tells of.
package com.google.android.libraries.navigation.internal.mv;

import android.util.Log;

import com.google.android.libraries.navigation.internal.vw.c;

public final class t {
    private t() {
    }

    public static void a(c logger, String format, Object... args) {
        Log.w(logger.a, String.format(format, args));
    }

    public static void a(String message, Throwable error) {
        Log.w("Navigation", message, error);
    }
}

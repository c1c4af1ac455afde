// Stand-in for the Navigation SDK's string check (internal.base.StringChecks), whose library the registry doesn't
// serve: a tag's text may be neither null nor empty.
package com.google.android.libraries.navigation.internal.base;

import com.google.common.base.Preconditions;

public final class StringChecks {
    private StringChecks() {
    }

    /** The string, or an IllegalArgumentException when it is null or empty. */
    public static String check(String string) {
        Preconditions.checkArgument(string != null && !string.isEmpty());
        return string;
    }
}

// Stand-in for the Navigation SDK's session provider base (internal.og.m), whose library the registry doesn't serve:
// made on a clock, it hands out the session that a subclass gives.
package com.google.android.libraries.navigation.internal.og;

import com.google.android.libraries.navigation.internal.ri.a;
import com.google.android.libraries.navigation.internal.wi.ao;

public abstract class m {
    protected final a clock;

    protected m(a clock) {
        this.clock = clock;
    }

    /** The current session. */
    public abstract ao a();
}

// Stand-in for the Navigation SDK's internal.ps.v, whose library the registry doesn't serve: made from a context by
// to.i, which calls none of its members.
package com.google.android.libraries.navigation.internal.ps;

import android.content.Context;

public final class v {
    public v(Context context) {
    }
}

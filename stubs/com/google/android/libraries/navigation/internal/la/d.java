// Stand-in for the Navigation SDK's internal.la.d, whose library the registry doesn't serve: a query that the content
// provider refused.
package com.google.android.libraries.navigation.internal.la;

public final class d extends Exception {
    public d(Throwable cause) {
        super(cause);
    }
}

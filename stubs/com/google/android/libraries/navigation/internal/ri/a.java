// Stand-in for the Navigation SDK's clock (internal.ri.a), whose library the registry doesn't serve: the clock that
// the SDK's session providers and location stages are handed.
package com.google.android.libraries.navigation.internal.ri;

public interface a {
    /** Time since boot, in milliseconds. */
    long e();

    /** Time since boot, in nanoseconds. */
    long f();
}

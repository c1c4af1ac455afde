// Stand-in for the Navigation SDK's clock (internal.mv.i), whose library the registry doesn't serve.
package com.google.android.libraries.navigation.internal.mv;

public interface i {
    /** The current time, in milliseconds. */
    long a();
}

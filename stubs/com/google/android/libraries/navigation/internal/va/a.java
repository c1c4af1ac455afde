// Stand-in for the Navigation SDK's Fleet Engine client settings (internal.va.a), whose library the registry doesn't
// serve.
package com.google.android.libraries.navigation.internal.va;

public interface a {
    /** The Fleet Engine server this client would talk to. */
    String a();
}

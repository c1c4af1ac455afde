// Stand-in for the Navigation SDK's Fleet Engine client settings for one server address (internal.va.c), whose
// library the registry doesn't serve.
package com.google.android.libraries.navigation.internal.va;

public final class c implements a {
    private final String endpoint;

    public c(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public String a() {
        return endpoint;
    }
}

// Stand-in for the Navigation SDK's function type (internal.vs.t), whose library the registry doesn't serve.
package com.google.android.libraries.navigation.internal.vs;

public interface t<F, T> {
    T a(F from);
}

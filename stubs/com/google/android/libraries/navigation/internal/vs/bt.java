// Stand-in for the Navigation SDK's supplier type (internal.vs.bt), whose library the registry doesn't serve: a value
// read through a().
package com.google.android.libraries.navigation.internal.vs;

public interface bt<T> {
    T a();
}

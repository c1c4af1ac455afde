// Stand-in for the Navigation SDK's provider type (internal.aau.a), whose library the registry doesn't serve: the
// SDK's factories are handed one per dependency and read it through a().
package com.google.android.libraries.navigation.internal.aau;

public interface a<T> {
    T a();
}

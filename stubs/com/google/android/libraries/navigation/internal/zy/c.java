// Stand-in for the Navigation SDK's factory type (internal.zy.c), whose library the registry doesn't serve: a
// provider that the SDK's generated factories implement.
package com.google.android.libraries.navigation.internal.zy;

public interface c<T> extends com.google.android.libraries.navigation.internal.aau.a<T> {
}

// Stand-in for the Navigation SDK's multimap type (internal.vu.ii), whose library the registry doesn't serve: values
// kept under each key, as dark.PolylineMerger keeps its spans by their endpoints.
package com.google.android.libraries.navigation.internal.vu;

import java.util.Collection;

public interface ii<K, V> {
    /** Adds the value under the key. */
    boolean a(K key, V value);

    /** The values under the key (a view: what is removed from the map leaves it). */
    Collection<V> c(K key);

    /** Removes the value from under the key. */
    boolean c(Object key, Object value);
}

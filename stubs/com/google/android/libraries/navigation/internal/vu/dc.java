// Stand-in for the Navigation SDK's hash multimap (internal.vu.dc), whose library the registry doesn't serve: it hands
// on to Guava's HashMultimap.
package com.google.android.libraries.navigation.internal.vu;

import com.google.common.collect.HashMultimap;

import java.util.Collection;

public final class dc<K, V> implements ii<K, V> {
    private final HashMultimap<K, V> map = HashMultimap.create();

    @Override
    public boolean a(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Collection<V> c(K key) {
        return map.get(key);
    }

    @Override
    public boolean c(Object key, Object value) {
        return map.remove(key, value);
    }
}

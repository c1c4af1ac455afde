// Stand-in for the Navigation SDK's immutable multimap (internal.vu.ek), whose library the registry doesn't serve: it
// holds a Guava ImmutableMultimap, made by its builder b.
package com.google.android.libraries.navigation.internal.vu;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSetMultimap;

public class ek<K, V> {
    public final ImmutableMultimap<K, V> entries;

    ek(ImmutableMultimap<K, V> entries) {
        this.entries = entries;
    }

    public static class b<K, V> {
        final ImmutableSetMultimap.Builder<K, V> entries = ImmutableSetMultimap.builder();

        /** Adds the value under the key. */
        public b<K, V> b(K key, V value) {
            entries.put(key, value);
            return this;
        }

        /** The multimap of what was added. */
        public ek<K, V> a() {
            return new ek<>(entries.build());
        }
    }
}

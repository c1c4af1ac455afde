// Stand-in for the Navigation SDK's immutable set multimap (internal.vu.eq), whose library the registry doesn't serve:
// an ek with no value twice under a key, made by its builder b.
package com.google.android.libraries.navigation.internal.vu;

import com.google.common.collect.ImmutableSetMultimap;

public final class eq<K, V> extends ek<K, V> {
    eq(ImmutableSetMultimap<K, V> entries) {
        super(entries);
    }

    public static final class b<K, V> extends ek.b<K, V> {
        @Override
        public b<K, V> b(K key, V value) {
            super.b(key, value);
            return this;
        }

        @Override
        public eq<K, V> a() {
            return new eq<>(entries.build());
        }
    }
}

// Stand-in for the Navigation SDK's fixed lists (internal.collect.FixedLists), whose library the registry doesn't
// serve: lists that can't change, from Guava's ImmutableList.
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FixedLists {
    private FixedLists() {
    }

    public static <T> List<T> empty() {
        return ImmutableList.of();
    }

    public static <T> List<T> of(T element) {
        return ImmutableList.of(element);
    }
}

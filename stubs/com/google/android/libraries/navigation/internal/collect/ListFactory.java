// Stand-in for the Navigation SDK's list factory (internal.collect.ListFactory), whose library the registry doesn't
// serve: an empty list with room for the given number of elements.
package com.google.android.libraries.navigation.internal.collect;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> withCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }
}

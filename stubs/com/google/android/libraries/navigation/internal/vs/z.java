// Stand-in for the Navigation SDK's toString builder (internal.vs.z), whose library the registry doesn't serve: it
// hands on to Guava's MoreObjects.ToStringHelper.
package com.google.android.libraries.navigation.internal.vs;

import com.google.common.base.MoreObjects;

public final class z {
    private final MoreObjects.ToStringHelper helper;

    private z(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    /** A builder named after the object's class. */
    public static z a(Object self) {
        return new z(MoreObjects.toStringHelper(self));
    }

    /** A builder under the given name. */
    public static z a(String className) {
        return new z(MoreObjects.toStringHelper(className));
    }

    /** Adds a name and value. */
    public z a(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}

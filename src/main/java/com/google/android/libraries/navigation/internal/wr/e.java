/*
 * Weak reference to a Throwable whose equality is referent identity and whose hash is the
 * referent's identity hash.
 */
package com.google.android.libraries.navigation.internal.wr;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class e extends WeakReference<Throwable> {
    private final int a;

    public e(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // The hash is captured once here, so hashCode stays the same after the referent is cleared
        // and get() returns null.
        this.a = System.identityHashCode(referent);
    }

    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        e other = (e) obj;
        // Both the cached hashes and the referents, compared with ==, must match.
        if (this.a != other.a || get() != other.get()) {
            return false;
        }
        return true;
    }
}

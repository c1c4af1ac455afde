/*
 * Holds a value that may be absent, and marks absence with a private sentinel object instead of
 * null. Companion.of wraps any value, including null. Companion.empty stores the sentinel, and
 * isPresent compares the stored value against it.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalValue<T> {

    public static final OptionalValue.Companion Companion;
    // Sentinel stored when no value is present
    private static final Object UNINITIALIZED;
    private final T value;

    static {
        Companion = new OptionalValue.Companion((DefaultConstructorMarker)null);
        UNINITIALIZED = new Object();
    }

    private OptionalValue(T value) {
        this.value = value;
    }

    public OptionalValue(Object value, DefaultConstructorMarker marker) {
        this((T)value);
    }

    public static final Object getUninitialized() {
        return UNINITIALIZED;
    }

    /**
     * Uses areEqual, so of(null) counts as present; only instances holding the sentinel report
     * false.
     */
    public final boolean isPresent() {
        return !Intrinsics.areEqual(this.value, UNINITIALIZED);
    }

    /**
     * Does no check of its own: on an empty instance it returns the sentinel object, so callers
     * should test isPresent first.
     */
    public final T getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final Object getUninitialized() {
            return OptionalValue.getUninitialized();
        }

        public final <T> OptionalValue<T> of(T value) {
            return new OptionalValue(value, (DefaultConstructorMarker)null);
        }

        public final <T> OptionalValue<T> empty() {
            return new OptionalValue(this.getUninitialized(), (DefaultConstructorMarker)null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

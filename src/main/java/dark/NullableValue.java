/*
 * Wraps a value that may be null. of turns null into one shared empty instance, so every empty
 * NullableValue is the same object. Equality and hash code follow the wrapped value.
 */
package dark;

import kotlin.jvm.functions.Function1;

/**
 * A value that may be absent, for streams that can't carry null.
 */
public final class NullableValue<T> {
    public static final Factory Companion = new Factory();
    private static final NullableValue<Object> SENTINEL = new NullableValue<>(null);
    private final T value;

    private NullableValue(T value) {
        this.value = value;
    }

    public static <T> NullableValue<T> of(T value) {
        return Companion.of(value);
    }

    public static <T> NullableValue<T> empty() {
        return Companion.empty();
    }

    public T getValue() {
        return this.value;
    }

    public T get() {
        return this.value;
    }

    /** The value passed through [transform], or null when there is none. */
    public <R> R map(kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // The result is a bare R, not a NullableValue, and it is also null when transform itself
        // returns null.
        return this.value == null ? null : transform.invoke(this.value);
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NullableValue && java.util.Objects.equals(this.value, ((NullableValue<?>) other).value));
    }

    @Override
    public int hashCode() {
        // Every empty value hashes to 0, which matches equals treating all empty values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    public static final class Factory {
        public <T> NullableValue<T> of(T value) {
            return value == null ? empty() : new NullableValue<>(value);
        }

        @SuppressWarnings("unchecked")
        public <T> NullableValue<T> empty() {
            // One instance serves every T because it holds null, which fits any type argument.
            return (NullableValue<T>) SENTINEL;
        }

        public <T> NullableValue<T> getSentinel() {
            return empty();
        }
    }
}

/*
 * Holds an immutable value with the wall-clock time it was built and a time-to-live. The Builder
 * collects the value and the TTL, build stamps the creation time, and isExpired compares the
 * elapsed milliseconds with the TTL.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedValue<T> {
    private final long createdAtMillis;
    private final T value;
    private final long ttlMillis;

    public static final class Builder<T> {
        /**
         * Stays 0 when setTtlMillis is never called, which makes the built value count as expired
         * at once.
         */
        private long ttlMillis;
        private T value;

        public final Builder<T> setValue(T value) {
            this.value = value;
            return this;
        }

        public final Builder<T> setTtlMillis(long ttl) {
            this.ttlMillis = ttl;
            return this;
        }

        public final CachedValue<T> build() {
            T value = this.value;
            // A null value is rejected with IllegalStateException, so an instance made through the
            // builder always carries a value.
            if (value == null) {
                throw new IllegalStateException("Cached value can not be null");
            }
            if (value == null) {
                Intrinsics.throwNpe();
            }
            long createdAt = System.currentTimeMillis();
            long ttl = this.ttlMillis;
            return new CachedValue<>(value, createdAt, ttl, null);
        }
    }

    private CachedValue(T value, long createdAtMillis, long ttlMillis) {
        this.value = value;
        this.createdAtMillis = createdAtMillis;
        this.ttlMillis = ttlMillis;
    }

    public CachedValue(Object value, long createdAtMillis, long ttlMillis, DefaultConstructorMarker marker) {
        this((T) value, createdAtMillis, ttlMillis);
    }

    public final T getValue() {
        return this.value;
    }

    public final boolean isExpired() {
        // The value expires once elapsed time reaches the TTL: built at 5000 ms with a TTL of
        // 1000, it is still valid at 5999 and expired at 6000.
        return System.currentTimeMillis() - this.createdAtMillis >= this.ttlMillis;
    }
}

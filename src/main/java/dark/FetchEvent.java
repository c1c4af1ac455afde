/*
 * Immutable event for one step of a fetch: its FetchAction plus the data on success or the
 * Throwable on failure. The Factory builds the three shapes and leaves the unused fields null.
 * equals, hashCode and toString all cover the action, the data and the error.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEvent<T> {
    public static final Factory Factory = new Factory(null);
    private final FetchAction action;
    private final T data;
    private final Throwable error;

    public FetchEvent(FetchAction action, T data, Throwable error) {
        this.action = action;
        this.data = data;
        this.error = error;
    }

    public final FetchAction getAction() {
        return this.action;
    }

    public final T getData() {
        return this.data;
    }

    /**
     * Default-argument constructor: bit 4 of defaultsMask replaces error with null and other bits
     * are ignored. With mask 4, any error passed in ends up null.
     */
    public FetchEvent(FetchAction action, Object data, Throwable error, int defaultsMask, DefaultConstructorMarker marker) {
        this(action, (T) data, (defaultsMask & 4) != 0 ? null : error);
    }

    public final Throwable getError() {
        return this.error;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FetchEvent) {
                FetchEvent fetchEvent = (FetchEvent) other;
                if (Intrinsics.areEqual(this.action, fetchEvent.action) && Intrinsics.areEqual(this.data, fetchEvent.data) && Intrinsics.areEqual(this.error, fetchEvent.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        FetchAction fetchAction = this.action;
        int errorHash = 0;
        // Uses the usual 31-multiplier sum over action, data and error, with null fields counting
        // as 0, which keeps it consistent with equals.
        int hashCode = (fetchAction != null ? fetchAction.hashCode() : 0) * 31;
        Object data = this.data;
        hashCode = (hashCode + (data != null ? data.hashCode() : 0)) * 31;
        Throwable error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return hashCode + errorHash;
    }

    public String toString() {
        return "FetchEvent(action=" + this.action + ", data=" + this.data + ", error=" + this.error + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> FetchEvent<T> inFlight() {
            // Both data and error are null here; mask 4 clears the error.
            return new FetchEvent(FetchAction.IN_FLIGHT, null, null, 4, null);
        }

        public final <T> FetchEvent<T> success(T data) {
            // Mask 4 clears the error; the data is stored as passed and may itself be null.
            return new FetchEvent(FetchAction.FETCH_SUCCESSFUL, data, null, 4, null);
        }

        public final <T> FetchEvent<T> failure(Throwable error) {
            // Data is null and the error is kept exactly as passed.
            return new FetchEvent(FetchAction.FETCH_FAILED, null, error);
        }
    }
}

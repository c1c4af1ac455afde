/*
 * Models the outcome of accepting a booking as a closed set of two variants: a failure carrying
 * the thrown error, and a stateless idle singleton. For failures, getErrorType turns the error
 * into a connection state, using the network error mapper only for I/O errors.
 */
package dark;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class AcceptBookingResult permits AcceptBookingResult.AcceptBookingFailure, AcceptBookingResult.AcceptBookingIdle {
    private AcceptBookingResult() {
    }

    /**
     * The marker argument is ignored; this constructor only gives the nested subclasses a
     * non-private constructor to call, and both pass null.
     */
    public AcceptBookingResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AcceptBookingFailure extends AcceptBookingResult {
        private final Throwable throwable;

        public AcceptBookingFailure(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        /**
         * Any throwable that is not an IOException, including a null one because instanceof is
         * false for null, yields UNKNOWN without calling the mapper.
         */
        public final ConnectionState getErrorType() {
            Throwable cause = this.throwable;
            if (!(cause instanceof IOException)) {
                return ConnectionState.UNKNOWN;
            }
            return NetworkErrorDataMapper.INSTANCE.toNetworkError((IOException) cause).getServerConnectionState();
        }

        /**
         * Equality and hashCode depend only on the wrapped throwable, so two failures holding
         * equal throwables are equal; a null throwable hashes to 0.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AcceptBookingFailure) && Intrinsics.areEqual(this.throwable, ((AcceptBookingFailure) obj).throwable);
            }
            return true;
        }

        public int hashCode() {
            Throwable cause = this.throwable;
            if (cause != null) {
                return cause.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "AcceptBookingFailure(throwable=" + this.throwable + ")";
        }
    }

    public static final class AcceptBookingIdle extends AcceptBookingResult {
        public static final AcceptBookingIdle INSTANCE = new AcceptBookingIdle();

        private AcceptBookingIdle() {
            super((DefaultConstructorMarker) null);
        }
    }
}

package com.obvaria.driver.ulysses.driver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * This extends Throwable directly, so a catch of Exception does not catch it.
 */
public final class BookingActionBlockedException extends Throwable {
    private final String message;

    public BookingActionBlockedException(String message) {
        super(message);
        this.message = message;
    }

    // Bit 0 of the mask selects the default message
    public BookingActionBlockedException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "Blocked booking action" : message);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * Sets bit 0 of the mask, so the message is always "Blocked booking action" and the null is
     * ignored.
     */
    public BookingActionBlockedException() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the message. Two instances with the same text are equal,
        // whatever their stack traces.
        if (this != other) {
            if (other instanceof BookingActionBlockedException) {
                BookingActionBlockedException otherException = (BookingActionBlockedException) other;
                String ownMessage = this.getMessage();
                String otherMessage = otherException.getMessage();
                if (Intrinsics.areEqual(ownMessage, otherMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String message = this.getMessage();
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BookingActionBlockedException(message=" + this.getMessage() + ")";
    }
}

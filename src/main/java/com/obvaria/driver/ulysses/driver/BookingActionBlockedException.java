/*
 * Checked exception with value semantics: two instances are equal when their messages match, and
 * the no-argument form uses a fixed default message.
 */
package com.obvaria.driver.ulysses.driver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * Thrown by the home presenter's blocking checks inside Rx operators, which may throw only an
 * Exception.
 */
public final class BookingActionBlockedException extends Exception {
    /**
     * Kept in its own field so getMessage, equals, hashCode and toString all read exactly the
     * value the constructor received.
     */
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
     * Passes mask 1, so the null message is discarded and "Blocked booking action" is used
     * instead.
     */
    public BookingActionBlockedException() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true; otherwise only the messages are compared,
        // null-safely, so two instances that both have null messages are equal.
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
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BookingActionBlockedException(message=" + this.getMessage() + ")";
    }
}

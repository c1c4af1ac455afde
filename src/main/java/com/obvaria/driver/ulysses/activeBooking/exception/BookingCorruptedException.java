/*
 * Unchecked exception for an order number with no booking, with value semantics: equality, hash
 * and string form depend only on the order number.
 */
package com.obvaria.driver.ulysses.activeBooking.exception;

import kotlin.jvm.internal.Intrinsics;


public final class BookingCorruptedException extends IllegalStateException {

    private final String orderNumber;

    public BookingCorruptedException(final String orderNumber) {
        super("Booking not found for order: " + orderNumber);
        this.orderNumber = orderNumber;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only to another instance with the same order number, compared null-safely;
        // message, cause and stack trace are ignored, so two throws for order "A1" compare equal.
        if (this == o) {
            return true;
        }
        else if (o instanceof BookingCorruptedException) {
            final BookingCorruptedException bookingCorruptedException = (BookingCorruptedException)o;
            if (Intrinsics.areEqual((Object)this.orderNumber, (Object)bookingCorruptedException.orderNumber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the order number's hash, or 0 when it is null, so equal exceptions hash
        // alike.
        final String orderNumber = this.orderNumber;
        int hashCode;
        if (orderNumber != null) {
            hashCode = orderNumber.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "BookingCorruptedException(orderNumber=" + this.orderNumber + ")";
    }
}

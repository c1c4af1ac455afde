/*
 * Base for rejected booking progress errors; subclasses call the public constructor and may pass
 * null for the marker.
 */
package com.obvaria.driver.ulysses.activeBooking.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class BookingProgressRejectedException extends IllegalStateException {
    public BookingProgressRejectedException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    private BookingProgressRejectedException(String message) {
        // A null message falls back to the fixed default text.
        super(message == null ? "Booking has one/more wrong values" : message);
    }
}

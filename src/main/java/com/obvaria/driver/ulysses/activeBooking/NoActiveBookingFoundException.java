/*
 * One shared unchecked exception meaning no active booking exists; INSTANCE is reused, and its
 * stack trace dates from its creation.
 */
package com.obvaria.driver.ulysses.activeBooking;

public final class NoActiveBookingFoundException extends RuntimeException {
    public static final NoActiveBookingFoundException INSTANCE = new NoActiveBookingFoundException();

    private NoActiveBookingFoundException() {
        super("Active Bookings are not found");
    }
}

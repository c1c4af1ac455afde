package com.obvaria.driver.ulysses.dropoff.transport.bird.payment;

/** The fare entered on the bird drop-off payment screen is not a whole number of digits. */
public final class FareInvalid extends RuntimeException {
}

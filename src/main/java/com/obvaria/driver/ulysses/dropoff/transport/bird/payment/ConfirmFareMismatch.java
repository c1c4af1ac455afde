package com.obvaria.driver.ulysses.dropoff.transport.bird.payment;

/** The fare entered again on the bird drop-off payment screen differs from the first one. */
public final class ConfirmFareMismatch extends RuntimeException {
}

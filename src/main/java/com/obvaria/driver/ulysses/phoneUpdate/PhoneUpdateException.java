/*
 * Runtime exception for phone update failures that carries a Reason (rate limit, expired code or
 * generic) as well as its message.
 */
package com.obvaria.driver.ulysses.phoneUpdate;

public final class PhoneUpdateException extends RuntimeException {

    public enum Reason {
        RATE_LIMIT,
        CODE_EXPIRED,
        GENERIC
    }

    private final Reason reason;

    public PhoneUpdateException(Reason reason0, String message) {
        super(message);
        this.reason = reason0;
    }

    public final Reason getReason() {
        return this.reason;
    }
}

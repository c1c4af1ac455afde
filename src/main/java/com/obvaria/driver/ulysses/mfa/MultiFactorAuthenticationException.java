package com.obvaria.driver.ulysses.mfa;

public final class MultiFactorAuthenticationException extends RuntimeException {
    private final FailureReason reason;

    public final FailureReason getReason() {
        return this.reason;
    }

    /**
     * The reason lets callers branch on the kind of failure without parsing the message text.
     */
    public MultiFactorAuthenticationException(FailureReason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public enum FailureReason {
        RATE_LIMIT,
        CODE_EXPIRED,
        GENERIC,
        ILLEGAL_STATE
    }
}

/*
 * Unchecked exception for multi-factor authentication failures. It tags the message with one of
 * four reasons, so catch sites can branch on getReason rather than parse the text.
 */
package com.obvaria.driver.ulysses.mfa;

public final class MultiFactorAuthenticationException extends RuntimeException {
    private final MfaFailureReason reason;

    public final MfaFailureReason getReason() {
        return this.reason;
    }

    public MultiFactorAuthenticationException(MfaFailureReason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public enum MfaFailureReason {
        RATE_LIMIT,
        CODE_EXPIRED,
        GENERIC,
        ILLEGAL_STATE
    }
}

/*
 * Wraps a throwable as a network error and classifies it by its error message or status code.
 * Equality and hashing use only the wrapped throwable.
 */
package com.talrirel.pulsa.model;

import com.talrirel.network.GoPayError;

import java.util.List;
import java.util.Objects;

public final class PulsaError extends GoPayError {
    private final Throwable throwable;

    public PulsaError(Throwable throwable) {
        super(throwable);
        this.throwable = throwable;
    }

    public final boolean isInvalidPhoneNumber() {
        return Objects.equals(getErrorMessage(), "INVALID PHONE NUMBER");
    }

    public final boolean isInvalidOperator() {
        return Objects.equals(getErrorMessage(), "INVALID OPERATOR");
    }

    /**
     * Returns the status code when the caller lists it as known, else 464 for the balance
     * reservation failure message, else -1. For example, with known codes [400, 500], status 500
     * gives 500, while status 403 gives 464 or -1 depending on the message.
     */
    public final int resolveErrorCode(List<Integer> knownError) {
        if (knownError.contains(getStatusCode())) {
            return getStatusCode();
        }
        if (Objects.equals(getErrorMessage(), "BALANCE RESERVATION IS FAILED")) {
            return 464;
        }
        return -1;
    }

    public final boolean isBalanceNotEnough() {
        return Objects.equals(getErrorMessage(), "BALANCE NOT ENOUGH");
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PulsaError) {
                PulsaError error = (PulsaError) o;
                // Two errors whose throwables are equal, or both null, count as equal. This
                // matches hashCode, which gives 0 for a null throwable.
                if (Objects.equals(throwable, error.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable throwable = this.throwable;
        return throwable != null ? throwable.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PulsaError(throwable=" + throwable + ")";
    }
}

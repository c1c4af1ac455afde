/*
 * Wraps any throwable, keeping it as the cause and recording the HTTP status when it is a retrofit
 * HttpException, so callers can branch on status or on I/O failure.
 */
package com.obvaria.driver.incomecommon.network;

import java.io.IOException;

import retrofit2.HttpException;

public class NetworkError extends Throwable {
    private final Throwable cause;
    private final int statusCode;

    public NetworkError(Throwable th) {
        // The wrapped throwable must be non-null, since its message is read here.
        super(th.getMessage());
        this.cause = th;
        Object obj = this.cause;
        if (!(obj instanceof HttpException)) {
            obj = null;
        }
        HttpException httpException = (HttpException) obj;
        // -1 marks a cause that was not an HTTP error, which makes both status checks below false.
        this.statusCode = httpException != null ? httpException.code() : -1;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isForbidden() {
        return this.statusCode == 403;
    }

    public final boolean isTooManyRequests() {
        return this.statusCode == 429;
    }

    public final boolean isIoError() {
        return this.cause instanceof IOException;
    }
}

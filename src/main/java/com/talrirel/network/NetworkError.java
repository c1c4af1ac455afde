package com.talrirel.network;

import java.io.IOException;
import java.net.SocketTimeoutException;
import retrofit2.HttpException;

/**
 * A failed call to the payment servers, told apart by the HTTP status it got (the payment SDKs'
 * error codes are those statuses), or by the connection failing before any answer came.
 */
public class NetworkError extends RuntimeException {
    private final int errorCode;

    public NetworkError(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.errorCode = cause instanceof HttpException ? ((HttpException) cause).code() : 0;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final boolean isRateLimited() {
        return errorCode == 429;
    }

    public final boolean isAccessForbidden() {
        return errorCode == 403;
    }

    public final boolean isServerError() {
        return errorCode >= 500;
    }

    public final boolean isTimeoutError() {
        return getCause() instanceof SocketTimeoutException;
    }

    public final boolean isInternetError() {
        return getCause() instanceof IOException && !isTimeoutError();
    }
}

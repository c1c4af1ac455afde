package com.obvaria.helpcenter.error;

import java.io.IOException;
import retrofit2.HttpException;

/**
 * A help centre call that failed, with the error that ended it as its cause. The code tells the
 * error screens which case it is: 3 no connection, 2 a server error, 5 any other failure.
 */
public class NetworkException extends Exception {
    private final int code;

    public NetworkException(Throwable cause) {
        super(cause.getMessage() == null ? "" : cause.getMessage(), cause);
        this.code = cause instanceof IOException ? 3 : cause instanceof HttpException ? 2 : 5;
    }

    public final int getCode() {
        return this.code;
    }
}

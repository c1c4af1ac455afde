package com.talrirel.voucher.model;

import retrofit2.HttpException;

/** A failed voucher request, wrapping its cause; a server error is an HTTP answer of 500 or more. */
public final class VoucherError extends RuntimeException {

    public VoucherError(Throwable cause) {
        super(cause);
    }

    public final boolean isServerError() {
        return getCause() instanceof HttpException && ((HttpException) getCause()).code() >= 500;
    }
}

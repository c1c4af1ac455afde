package com.talrirel.pin.error;

import java.util.List;
import kotlin.collections.CollectionsKt;
import retrofit2.HttpException;

/**
 * A failed PIN request, told apart by the payment server's status code: 429 is a rate limit, 462
 * asks for the OTP and 463 rejects it. The 461, 464 and 465 answers (PIN needed, PIN not set,
 * wrong PIN) are the ones that send a payment to the PIN screen.
 */
public final class PinError extends RuntimeException {
    public static final Companion Companion = new Companion();

    private final int code;

    public PinError(Throwable cause) {
        super(cause);
        this.code = cause instanceof HttpException ? ((HttpException) cause).code() : 0;
    }

    public final boolean isRateLimited() {
        return code == 429;
    }

    public final boolean isOtpRequired() {
        return code == 462;
    }

    public final boolean isOtpInvalid() {
        return code == 463;
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<Integer> getErrorCodes() {
            return CollectionsKt.listOf(461, 464, 465);
        }

        /** Whether the PIN screen opens on an error: a wrong PIN. */
        public final boolean isErrorCode(int resultCode) {
            return resultCode == 465;
        }
    }
}

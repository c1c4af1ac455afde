package com.alberia.android.faceVerification;

import dark.VerificationResult;

/**
 * A face verification that failed, with the code and message the server gave.
 */
public final class FaceVerificationException extends Exception {

    public FaceVerificationException(VerificationResult.Failure failure) {
        super(failure.getCode() + ": " + failure.getMessage());
    }
}

/*
 * Throwable pairing a FocusState code with a message; onFailure in the liveness detector emits it
 * as a stream error.
 */
package com.alberia.android;

import dark.FocusState;

public final class FaceDetectionException extends Throwable {
    private final FocusState errorCode;

    public FaceDetectionException(FocusState errorCode, String message, Object... args) {
        super(message);
        this.errorCode = errorCode;
    }
}

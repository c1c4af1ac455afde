/*
 * Throwable that carries a CameraError category beside its message; AlbeRiaView.tryStartCamera
 * catches it and passes it to its state stream as an error.
 */
package com.alberia.android;

import dark.CameraError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraException extends Throwable {
    private final CameraError errorType;

    public CameraException(CameraError errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    // Default-argument form: bit 2 of the mask drops the message
    public CameraException(CameraError errorType, String message, int mask, DefaultConstructorMarker marker) {
        this(errorType, (mask & 2) != 0 ? null : message);
    }
}

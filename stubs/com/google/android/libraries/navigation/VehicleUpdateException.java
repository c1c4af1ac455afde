// Stand-in for com.google.android.libraries.navigation.VehicleUpdateException, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class VehicleUpdateException extends Exception {
    public VehicleUpdateException(String message, Throwable cause) {
        super(message, cause);
    }
}

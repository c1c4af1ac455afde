// Stand-in for com.google.android.libraries.navigation.LocationUpdateException, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class LocationUpdateException extends Exception {
    public static final int ERROR_AUTHENTICATION = 0;
    public static final int ERROR_VEHICLE_NOT_FOUND = 1;
    public static final int ERROR_CONNECTIVITY = 2;
    public static final int ERROR_UNKNOWN = 3;

    private final int errorType;

    public LocationUpdateException(int errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}

// Stand-in for com.google.android.libraries.navigation.TripUpdateException, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

public class TripUpdateException extends Exception {
    public TripUpdateException(String message, Throwable cause) {
        super(message, cause);
    }
}

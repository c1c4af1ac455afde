/*
 * Defines a family of location-lookup failures: an abstract Throwable base and four nested
 * singleton subclasses, each carrying a fixed message. Callers can compare a caught failure
 * against the shared INSTANCE objects or match it by subclass.
 */
package com.obvaria.driver.common.location;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class LocationFetchException extends Throwable {

    private LocationFetchException(String str) {
        super(str);
    }

    /**
     * The marker argument is ignored and only the message is forwarded to the private constructor;
     * each subclass passes null for it.
     */
    public LocationFetchException(String str, DefaultConstructorMarker marker) {
        this(str);
    }

    public static final class LocationInvalidException extends LocationFetchException {
        /**
         * The constructor is private, so this shared object is the only LocationInvalidException
         * there is; the same pattern holds for the three siblings.
         */
        public static final LocationInvalidException INSTANCE = new LocationInvalidException();

        private LocationInvalidException() {
            super("Location is invalid", null);
        }
    }

    public static final class LocationPermissionNotAvailable extends LocationFetchException {
        public static final LocationPermissionNotAvailable INSTANCE = new LocationPermissionNotAvailable();

        private LocationPermissionNotAvailable() {
            super("Location permission not available", null);
        }
    }

    public static final class LastLocationFetchFailed extends LocationFetchException {
        public static final LastLocationFetchFailed INSTANCE = new LastLocationFetchFailed();

        private LastLocationFetchFailed() {
            super("Failed to fetch last known location", null);
        }
    }

    public static final class LastLocationNotFound extends LocationFetchException {
        public static final LastLocationNotFound INSTANCE = new LastLocationNotFound();

        private LastLocationNotFound() {
            super("Location is null", null);
        }
    }
}

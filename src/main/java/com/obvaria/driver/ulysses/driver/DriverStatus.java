/*
 * Enumerates driver availability states, each tied to a fixed status string that toString returns;
 * the companion maps such a string back to its constant.
 */
package com.obvaria.driver.ulysses.driver;

import kotlin.jvm.internal.DefaultConstructorMarker;


public enum DriverStatus {
    AVAILABLE("Available"),
    OTW_PICKUP("OTW_Pickup"),
    OTW_DROP_OFF("OTW_Dropoff"),
    UNAVAILABLE("Unavailable");

    private final String status;
    public static final DriverStatus.DriverStatusCompanion Companion = new DriverStatus.DriverStatusCompanion((DefaultConstructorMarker) null);

    public final String getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return this.status;
    }

    private DriverStatus(String status) {
        this.status = status;
    }


    public static final class DriverStatusCompanion {
        public final DriverStatus fromStatus(String status) {
            switch (status) {
                case "Available":
                    return DriverStatus.AVAILABLE;
                case "OTW_Pickup":
                    return DriverStatus.OTW_PICKUP;
                case "OTW_Dropoff":
                    return DriverStatus.OTW_DROP_OFF;
                case "Unavailable":
                    return DriverStatus.UNAVAILABLE;
            }

            // Any other string, including a case variant such as "available", falls back to
            // UNAVAILABLE; a null argument throws NullPointerException from the string switch
            // instead.
            return DriverStatus.UNAVAILABLE;
        }

        private DriverStatusCompanion() {
        }

        public DriverStatusCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

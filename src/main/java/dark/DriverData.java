/*
 * Immutable value holding a user name, country code, phone number and driver id. Equality, hashing
 * and the string form cover all four fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class DriverData {
    private final String countryCode;
    private final String driverId;
    private final String phoneNumber;
    private final String userName;

    public DriverData(String userName, String countryCode, String phoneNumber, String driverId) {
        this.userName = userName;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.driverId = driverId;
    }

    /**
     * Getters exist for three fields; driverId is read only by equals, hashCode and toString.
     */
    public final String getUserName() {
        return this.userName;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise every field must match, and two null fields
        // count as equal through Intrinsics.areEqual.
        if (this != other) {
            return (other instanceof DriverData) && Intrinsics.areEqual(this.userName, ((DriverData) other).userName) && Intrinsics.areEqual(this.countryCode, ((DriverData) other).countryCode) && Intrinsics.areEqual(this.phoneNumber, ((DriverData) other).phoneNumber) && Intrinsics.areEqual(this.driverId, ((DriverData) other).driverId);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((h(userName)*31 + h(countryCode))*31 + h(phoneNumber))*31 + h(driverId), where
        // null hashes to 0 and int overflow wraps. Example: userName "a" (97) with the rest null
        // gives 2889727.
        String value = this.userName;
        int driverIdHash = 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.countryCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.driverId;
        if (value != null) {
            driverIdHash = value.hashCode();
        }

        return result + driverIdHash;
    }

    @Override
    public String toString() {
        return "DriverData(userName=" + this.userName + ", countryCode=" + this.countryCode + ", phoneNumber=" + this.phoneNumber + ", driverId=" + this.driverId + ")";
    }
}

/*
 * Holds a driver's id, name and profile image URL as final strings, and compares, hashes and
 * prints instances by all three fields; only id has a getter.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class DriverProfileInfo {
    private final String id;
    private final String name;
    private final String profileImageUrl;

    public DriverProfileInfo(String id, String name, String profileImageUrl) {
        this.id = id;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The same reference returns true at once; otherwise the other object must be a
     * DriverProfileInfo whose three fields each match by null-safe equality.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof DriverProfileInfo && Intrinsics.areEqual(this.id, ((DriverProfileInfo)other).id) && Intrinsics.areEqual(this.name, ((DriverProfileInfo)other).name) && Intrinsics.areEqual(this.profileImageUrl, ((DriverProfileInfo)other).profileImageUrl);
        } else {
            return true;
        }
    }

    /**
     * A null field adds 0 and each step multiplies the running result by 31, so an instance with
     * all three fields null hashes to 0.
     */
    public int hashCode() {
        String value = this.id;
        int result = value != null ? value.hashCode() : 0;
        value = this.name;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.profileImageUrl;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "DriverProfileInfo(id=" + this.id + ", name=" + this.name + ", profileImageUrl=" + this.profileImageUrl + ")";
    }
}

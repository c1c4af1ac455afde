/*
 * Gson-mapped holder for a disclaimer id; it is compared, hashed and printed by that id alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerConfig {
    /**
     * Filled from the JSON key "id". There is no constructor or setter, so it stays null unless
     * Gson sets it.
     */
    @SerializedName("id")
    private String disclaimerId;

    public final String getDisclaimerId() {
        return this.disclaimerId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DisclaimerConfig) {
                DisclaimerConfig other = (DisclaimerConfig) o;
                if (Intrinsics.areEqual(this.disclaimerId, other.disclaimerId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null id hashes to 0, and two configs with null ids are equal.
     */
    public int hashCode() {
        String id = this.disclaimerId;
        return id != null ? id.hashCode() : 0;
    }

    public String toString() {
        return "DisclaimerConfig(id=" + this.disclaimerId + ")";
    }
}

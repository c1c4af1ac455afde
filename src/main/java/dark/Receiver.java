/*
 * JSON model of a payment receiver, holding a nested address, a name and a verification flag. The
 * class has no constructor or setters, so its fields stay null unless something sets them
 * reflectively, as Gson does when it deserializes by the @SerializedName keys. Equality and
 * hashing cover all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Receiver {
    @SerializedName("address")
    private ReceiverAddress address;
    @SerializedName("name")
    private String name;
    /**
     * Boxed, so a missing key stays null, which is different from false.
     */
    @SerializedName("verified")
    private Boolean verified;

    public final ReceiverAddress getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getVerified() {
        return this.verified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Receiver) {
                Receiver receiver = (Receiver) obj;
                // The nested address is compared through ReceiverAddress.equals, so this check is
                // only as deep as that class makes it.
                if (Intrinsics.areEqual(this.address, receiver.address)) {
                    if (Intrinsics.areEqual(this.name, receiver.name)) {
                        if (Intrinsics.areEqual(this.verified, receiver.verified)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ReceiverAddress address2 = this.address;
        int i = 0;
        // Folds address, name and verified with multiplier 31, counting null as 0; all fields null
        // gives 0.
        int hashCode = (address2 != null ? address2.hashCode() : 0) * 31;
        String str = this.name;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.verified;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Receiver(address=" + this.address + ", name=" + this.name + ", verified=" + this.verified + ")";
    }
}

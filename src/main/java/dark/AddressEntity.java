/*
 * Holds a booking's origin and destination names and addresses, an origin note and an item price.
 * Gson fills these from JSON whose keys match the @SerializedName values. Getters expose every
 * field except the note. equals, hashCode and toString all cover all six fields, so two entities
 * that differ only in their note are still unequal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AddressEntity {
    @SerializedName("destinationAddress")
    private String destinationAddress;
    @SerializedName("destinationName")
    private String destinationName;
    @SerializedName("originName")
    private String originName;
    @SerializedName("originAddress")
    private String originAddress;

    @SerializedName("originNote")
    private String originNote;
    /**
     * The JSON key itemPrice is stored in shoppingPrice, and getItemPrice returns it under the
     * key's name rather than the field's.
     */
    @SerializedName("itemPrice")
    private double shoppingPrice;

    public final String getOriginName() {
        return this.originName;
    }

    public final String getOriginAddress() {
        return this.originAddress;
    }

    public final String getDestinationName() {
        return this.destinationName;
    }

    public final String getDestinationAddress() {
        return this.destinationAddress;
    }

    public final double getItemPrice() {
        return this.shoppingPrice;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddressEntity) {
                AddressEntity entity = (AddressEntity)other;
                // Strings are compared null-safely and the price with Double.compare, so two NaN
                // prices count as equal while 0.0 and -0.0 do not.
                if (Intrinsics.areEqual(this.originNote, entity.originNote) && Intrinsics.areEqual(this.originName, entity.originName) && Intrinsics.areEqual(this.originAddress, entity.originAddress) && Intrinsics.areEqual(this.destinationName, entity.destinationName) && Intrinsics.areEqual(this.destinationAddress, entity.destinationAddress) && Double.compare(this.shoppingPrice, entity.shoppingPrice) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.originNote;
        // Each null field adds 0 before the running total is multiplied by 31. With all five
        // strings null the total stays 0 at every step, so the result is just the price's hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.originName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.originAddress;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.destinationName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.destinationAddress;
        return (result + (value != null ? value.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.shoppingPrice);
    }

    @Override
    public String toString() {
        return "AddressEntity(originNote=" + this.originNote + ", originName=" + this.originName + ", originAddress=" + this.originAddress + ", destinationName=" + this.destinationName + ", destinationAddress=" + this.destinationAddress + ", shoppingPrice=" + this.shoppingPrice + ")";
    }
}

/*
 * Immutable order-detail row with a delivery name and address, and the first row that
 * OrderMapper.buildOrderDetails adds for each order. Equality, hashing and the text form use both
 * fields and accept null for either.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddressInfo extends OrderDetailBase {
    private final String name;
    private final String address;

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public DeliveryAddressInfo(String name, String address) {
        super((DefaultConstructorMarker) null);
        this.name = name;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeliveryAddressInfo) {
                DeliveryAddressInfo deliveryAddressInfo = (DeliveryAddressInfo) other;
                if (Intrinsics.areEqual(this.name, deliveryAddressInfo.name) && Intrinsics.areEqual(this.address, deliveryAddressInfo.address)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name times 31 plus address, with null counting as 0, so two
        // null fields hash to 0 and equal rows always hash alike.
        return ((this.name != null ? this.name.hashCode() : 0) * 31) + (this.address != null ? this.address.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeliveryAddressInfo(name=" + this.name + ", address=" + this.address + ")";
    }
}

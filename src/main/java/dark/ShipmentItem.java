/*
 * Package-private Gson model of one order in a list; toSummary flattens it into an
 * OrderStatusItem.
 */
package dark;

import com.google.gson.annotations.SerializedName;

class ShipmentItem {

    @SerializedName("status")
    public String status;

    @SerializedName("origin")
    public AddressHolder origin;

    @SerializedName("destination")
    public AddressHolder destination;

    @SerializedName("reference_id")
    public String referenceId;

    @SerializedName("created_at")
    public Long createdAt;

    public OrderStatusItem toSummary() {
        // Only the address strings of origin and destination are kept, and both objects must be
        // present or this throws.
        return new OrderStatusItem(referenceId, origin.address, destination.address, createdAt, status);
    }

    public static class AddressHolder {

        @SerializedName("address")
        public String address;
    }
}

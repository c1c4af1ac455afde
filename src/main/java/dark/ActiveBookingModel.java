/*
 * Holds a booking as an integer type code plus a JSON string and parses the string with Gson into
 * the concrete Booking subclass that the resolved vehicle category selects. Equality, hashing and
 * toString use both fields.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingModel {

    @SerializedName("type")
    private final int type;
    @SerializedName("data")
    private final String data;

    public ActiveBookingModel(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    /**
     * CAR and BIKE share TransportBooking, KILAT and GO_BOX share KilatBooking, and any other
     * category throws IllegalStateException. Gson returns null for null data, and the not-null
     * check then throws instead of returning null.
     */
    public final Booking<?, ?> toBooking(Gson gson) {
        VehicleCategory category = Booking.Companion.resolveServiceType(this.type);
        Object parsed;

        switch (category) {
            case CAR:
            case BIKE:
                parsed = gson.fromJson(this.data, TransportBooking.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "serializer.fromJson(data…sportBooking::class.java)");
                parsed = (Booking) parsed;
                break;
            case SHOPPING:
                parsed = gson.fromJson(this.data, ShoppingBooking.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "serializer.fromJson(data…ppingBooking::class.java)");
                parsed = (Booking) parsed;
                break;
            case KILAT:
            case GO_BOX:
                parsed = gson.fromJson(this.data, KilatBooking.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "serializer.fromJson(data…KilatBooking::class.java)");
                parsed = (Booking) parsed;
                break;
            case COURIER:
                parsed = gson.fromJson(this.data, CourierBooking.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "serializer.fromJson(data…urierBooking::class.java)");
                parsed = (Booking) parsed;
                break;
            default:
                throw new IllegalStateException("Active booking of this type is not supported");
        }

        return (Booking) parsed;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActiveBookingModel) {
                ActiveBookingModel other = (ActiveBookingModel) o;
                if (this.type == other.type && Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the two fields with the usual 31 multiplier; null data adds 0, consistent with
     * equals treating two null data strings as equal.
     */
    public int hashCode() {
        int typeHash = Integer.hashCode(this.type);
        String data = this.data;
        return typeHash * 31 + (data != null ? data.hashCode() : 0);
    }

    public String toString() {
        return "ActiveBookingModel(type=" + this.type + ", data=" + this.data + ")";
    }
}

/*
 * Extends the base booking with tip, sequence, payment type and delivery measures (distance,
 * duration, weight, volume, fee), and makes it Parcelable so it can be passed between Android
 * components. The payment type is not passed in. It is derived from distance during construction
 * and then feeds equals, hashCode, the parcel and the payment label. Whether the booking is a
 * pickup decides the tracking status, the bookings key, the target activity and the action name
 * that createBooking sends. Nullable numbers are parcelled as a presence byte plus a value, and
 * the display getters show a missing value as "--".
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.dropoff.GoKilatDropOffActivity;
import com.obvaria.driver.pickup.GoKilatPickupActivity;

public class GoKilatBooking extends BaseBooking implements Parcelable {

    public Double tip;

    public Integer sequence;

    /**
     * Not a constructor argument: updatePaymentType sets it from distance, or the parcel
     * constructor reads it back; it stays null when distance is null.
     */
    public Integer paymentType;

    public Double distance;

    public Double duration;

    public Double weight;

    public Double volume;

    public Double fee;


    public GoKilatBooking(String bookingId, String status, String legId, PersonName from, Place to,
                          String fromAddress, String toAddress, String notes, String bookingType,
                          String serviceType, Double estimatedFare, Double tip,
                          Boolean noDiscount, String paymentLabel, Integer sequence, Double fee,
                          Double volume, Double weight, Double distance, Double duration) {
        super(bookingId, status, legId, from, to, fromAddress, toAddress, notes, bookingType,
                serviceType, estimatedFare, noDiscount, paymentLabel);

        this.tip = tip;
        this.sequence = sequence;
        this.fee = fee;
        this.volume = volume;
        this.weight = weight;
        this.distance = distance;
        this.duration = duration;

        // Runs last so the payment type follows the distance just stored; for example, distance
        // 3.5 gives 0 and distance 0.0 gives 4.
        updatePaymentType(distance);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to a GoKilatBooking
        // even when its fields are equal.
        if (o == null || getClass() != o.getClass()) return false;
        // Base fields are compared first; the derived paymentType is then compared like any other
        // field.
        if (!super.equals(o)) return false;

        GoKilatBooking that = (GoKilatBooking) o;

        if (tip != null ? !tip.equals(that.tip) : that.tip != null) return false;
        if (sequence != null ? !sequence.equals(that.sequence) : that.sequence != null)
            return false;
        if (paymentType != null ? !paymentType.equals(that.paymentType) : that.paymentType != null)
            return false;
        if (distance != null ? !distance.equals(that.distance) : that.distance != null)
            return false;
        if (duration != null ? !duration.equals(that.duration) : that.duration != null)
            return false;
        if (weight != null ? !weight.equals(that.weight) : that.weight != null) return false;
        if (volume != null ? !volume.equals(that.volume) : that.volume != null) return false;
        return fee != null ? fee.equals(that.fee) : that.fee == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same eight fields as equals, in the same order, into the base hash, with a
        // null field adding 0, so equal bookings hash alike.
        int result = super.hashCode();
        result = 31 * result + (tip != null ? tip.hashCode() : 0);
        result = 31 * result + (sequence != null ? sequence.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + (volume != null ? volume.hashCode() : 0);
        result = 31 * result + (fee != null ? fee.hashCode() : 0);
        return result;
    }

    protected GoKilatBooking(Parcel in) {
        // The base class reads its fields first. The reads below must then follow the order of
        // writeToParcel exactly, or every later field would be read from the wrong bytes.
        super(in);
        // A 0 byte marks a null field with no value after it; any other byte means a value
        // follows.
        if (in.readByte() == 0) {
            tip = null;
        } else {
            tip = in.readDouble();
        }
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
        if (in.readByte() == 0) {
            paymentType = null;
        } else {
            paymentType = in.readInt();
        }
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readDouble();
        }
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readDouble();
        }
        if (in.readByte() == 0) {
            volume = null;
        } else {
            volume = in.readDouble();
        }
        if (in.readByte() == 0) {
            fee = null;
        } else {
            fee = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first to match super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        // Each field writes 1 then its value, or only 0 when it is null; for example, tip 2.0 and
        // sequence null give 1, 2.0, 0 before paymentType.
        if (tip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tip);
        }
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
        if (paymentType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paymentType);
        }
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(duration);
        }
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(weight);
        }
        if (volume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(volume);
        }
        if (fee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fee);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable needs this to rebuild instances; createFromParcel delegates to the protected
     * parcel constructor.
     */
    public static final Parcelable.Creator<GoKilatBooking> CREATOR = new Parcelable.Creator<GoKilatBooking>() {
        @Override
        public GoKilatBooking createFromParcel(Parcel in) {
            return new GoKilatBooking(in);
        }

        @Override
        public GoKilatBooking[] newArray(int size) {
            return new GoKilatBooking[size];
        }
    };

    /**
     * Leaves paymentType unchanged when distance is null. A positive distance selects 0, and zero
     * or negative selects 4, so 3 is never produced here.
     */
    private void updatePaymentType(Double distance) {
        if (distance != null) {
            if (distance > 0) {
                paymentType = 0;
            } else {
                paymentType = 4;
            }
        }
    }

    /**
     * The isPickup result from the base class picks this status string; getBookingsKey and
     * getActivityClass make the same pickup or drop-off choice.
     */
    public String getTrackingStatus() {
        return isPickup() ? "OTW_Pickup" : "OTW_Dropoff";
    }

    public String getBookingsKey() {
        return isPickup() ? "com.obvaria.driver.pickup.GOKILAT_BOOKING_LEGS_KEY" : "com.obvaria.driver.GO_KILAT_DROPOFF_BOOKINGS_KEY";
    }

    public Class<?> getActivityClass() {
        return isPickup() ? GoKilatPickupActivity.class : GoKilatDropOffActivity.class;
    }

    /**
     * Builds the booking action request and wraps it in a LastServiceTypeState. It uses the driver
     * id, this booking's location name and customer name, the device's current coordinates, the
     * destination place, GPS and network state, and a Pickup or DropOff action. The bookingId
     * argument is sent, not this booking's own id. A null driverProfile, myLocation or deviceInfo
     * throws a NullPointerException when dereferenced.
     */
    public LastServiceTypeState createBooking(String bookingId, DriverProfileEntity driverProfile,
                                              MyLocation myLocation, DeviceInfo3 deviceInfo,
                                              String pin, String sms) {
        BookingActionParams bookingApiParam =
                new BookingActionParams(
                        driverProfile.getId(),
                        this.location.fullName,
                        this.customerName,
                        myLocation.latitude,
                        myLocation.longitude,
                        place.latitude,
                        place.longitude,
                        place.address,
                        23,
                        deviceInfo.isGpsEnabled(),
                        deviceInfo.getNetworkType(),
                        isPickup() ? "Pickup" : "DropOff",
                        bookingId,
                        pin,
                        sms
                );

        return new LastServiceTypeState(bookingApiParam);
    }

    /**
     * Maps the payment code to a display label; null, or any code other than 0, 3 or 4, yields an
     * empty string.
     */
    public String getPaymentLabel() {
        if (paymentType != null) {
            switch (paymentType) {
                case 0:
                    return "Cash";
                case 3:
                    return "Corporate Pin";
                case 4:
                    return "GO-PAY";
                default:
                    return "";
            }
        } else return "";
    }

    /**
     * Uses the currency formatter without its symbol, and shows "--" when the value is null; the
     * weight, volume, fee and duration getters below work the same way.
     */
    public String getFormattedDistance(){
        if (distance != null) {
            return CurrencyFormatter.formatWithoutSymbol(distance);
        }
        return "--";
    }

    public String getFormattedWeight(){
        if (weight != null) {
            return CurrencyFormatter.formatWithoutSymbol(weight);
        }
        return "--";
    }

    public String getFormattedVolume(){
        if (volume != null) {
            return CurrencyFormatter.formatWithoutSymbol(volume);
        }
        return "--";
    }

    public String getFormattedFee(){
        if (fee != null) {
            return CurrencyFormatter.formatWithoutSymbol(fee);
        }
        return "--";
    }

    public String getFormattedDuration(){
        if (duration != null) {
            return CurrencyFormatter.formatWithoutSymbol(duration);
        }
        return "--";
    }
}

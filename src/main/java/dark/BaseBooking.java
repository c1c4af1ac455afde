/*
 * Holds one booking's customer, address, status, type, source and price data and carries it
 * between Android components as a Parcelable. The is* methods test the status, bookingType and
 * source strings against fixed literals. toRequest combines the booking with the driver's last
 * stored location, device state and driver status to build a BookingEventRequest. equals and
 * hashCode cover all thirteen fields. The Parcel constructor must read those fields in the same
 * order that writeToParcel writes them.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;

/**
 * Parcelable booking with status, type and source checks.
 */
public abstract class BaseBooking implements Parcelable {

    public Double price;
    public String customerName;
    public String pickupAddress;
    public String status;
    /**
     * location is a PersonName, not coordinates: getLocationName reads its short name and
     * toRequest reads its full name.
     */
    public PersonName location;
    public Place place;
    public String driverId;
    public String bookingType;
    public String dropoffAddress;
    public String bookingId;
    public String source;
    /**
     * express may be null, and isExpress treats null as false.
     */
    public Boolean express;
    public String notes;

    /**
     * Stores each argument as given, with no checks, so any field may be null. In that case
     * getLocationName, matchesBookingId, matchesDriver and toRequest throw on a null location,
     * bookingId, driverId or place.
     */
    public BaseBooking(
            String customerName,
            String pickupAddress,
            String status,
            PersonName location,
            Place place,
            String driverId,
            String bookingType,
            String dropoffAddress,
            String bookingId,
            String source,
            Double price,
            Boolean express,
            String notes
    ) {
        this.customerName = customerName;
        this.pickupAddress = pickupAddress;
        this.status = status;
        this.location = location;
        this.place = place;
        this.driverId = driverId;
        this.bookingType = bookingType;
        this.dropoffAddress = dropoffAddress;
        this.bookingId = bookingId;
        this.source = source;
        this.price = price;
        this.express = express;
        this.notes = notes;
    }

    /**
     * The literal comes first in each of these equals calls, so a null field makes the check
     * return false instead of throwing.
     */
    public boolean isPickup() {
        return "pickup".equals(bookingType);
    }

    public boolean isDelivery() {
        return "delivery".equals(bookingType);
    }

    public boolean isCreated() {
        return "created".equals(status);
    }

    public boolean isStarted() {
        return "started".equals(status);
    }

    public boolean isOnHold() {
        return "on_hold".equals(status);
    }

    public boolean isCancelled() {
        return "cancelled".equals(status);
    }

    public boolean isCompleted() {
        return "completed".equals(status);
    }

    /**
     * Requires a non-null location, or this throws NullPointerException.
     */
    public String getLocationName() {
        return location.getShortName();
    }

    /**
     * Calls equals on the stored bookingId, so a null argument gives false while a null bookingId
     * throws.
     */
    public boolean matchesBookingId(String id) {
        return bookingId.equals(id);
    }

    public boolean isExternal() {
        return "external".equals(source);
    }

    /**
     * A null express reads as false, so the returned Boolean is never null.
     */
    public Boolean isExpress() {
        return express == null ? false : express;
    }

    /**
     * Same pattern as matchesBookingId: a null argument gives false, while a null driverId throws.
     */
    public boolean matchesDriver(String id) {
        return driverId.equals(id);
    }

    /**
     * Returns the support phone number for this booking.
     */
    public String getSupportNumber(boolean alternative) {
        // External bookings always get the first number, whatever alternative says. For other
        // bookings, alternative=true selects the second number. Example: an external booking asked
        // with alternative=true still returns the first number.
        if (isExternal()) {
            return "02100000001";
        } else {
            if (alternative) {
                return "02100000002";
            } else {
                return "02100000001";
            }
        }
    }

    public BookingRequestWrapper toRequest(
            String appId,
            DeliveryProof deliveryProof,
            LastKnownLocationStore locStore,
            DeviceInfo3 deviceInfo,
            DriverProfileEntity profile,
            DriverStatusService statusManager
    ) {
        // The loaded location must be non-null. This local is named location and so hides the
        // field of the same name, which is why the PersonName is reached as this.location further
        // down.
        final MyLocation location = locStore.load();
        // Pairs the driver's position, GPS flag, network type and current driver status with the
        // booking's own id, status, bookingType, place coordinates and address. place must be
        // non-null.
        return new BookingRequestWrapper(
                new BookingEventRequest(
                        appId,
                        23,
                        profile.getId(),
                        bookingId,
                        location.latitude,
                        location.longitude,
                        place.latitude,
                        place.longitude,
                        place.address,
                        deviceInfo.isGpsEnabled(),
                        deviceInfo.getNetworkType(),
                        status,
                        deliveryProof.getTrackingId(),
                        this.location.fullName,
                        bookingType,
                        statusManager.getDriverStatus(),
                        ""
                )
        );
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Comparing getClass instead of using instanceof means bookings of two different
        // subclasses never compare equal, even when every field matches.
        if (another == null || getClass() != another.getClass()) return false;

        BaseBooking that = (BaseBooking) another;

        // Each field uses null-tolerant equality: two nulls match, while a null and a non-null do
        // not.
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        if (customerName != null ? !customerName.equals(that.customerName) : that.customerName != null) return false;
        if (pickupAddress != null ? !pickupAddress.equals(that.pickupAddress) : that.pickupAddress != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (location != null ? !location.equals(that.location) : that.location != null) return false;
        if (place != null ? !place.equals(that.place) : that.place != null) return false;
        if (driverId != null ? !driverId.equals(that.driverId) : that.driverId != null) return false;
        if (bookingType != null ? !bookingType.equals(that.bookingType) : that.bookingType != null) return false;
        if (dropoffAddress != null ? !dropoffAddress.equals(that.dropoffAddress) : that.dropoffAddress != null) return false;
        if (bookingId != null ? !bookingId.equals(that.bookingId) : that.bookingId != null) return false;
        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (express != null ? !express.equals(that.express) : that.express != null) return false;
        return notes != null ? notes.equals(that.notes) : that.notes == null;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields as equals, using the usual 31 multiplier with null
        // counted as 0, so equal bookings hash alike. Example: a booking with every field null
        // hashes to 0.
        int result = price != null ? price.hashCode() : 0;
        result = 31 * result + (customerName != null ? customerName.hashCode() : 0);
        result = 31 * result + (pickupAddress != null ? pickupAddress.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (place != null ? place.hashCode() : 0);
        result = 31 * result + (driverId != null ? driverId.hashCode() : 0);
        result = 31 * result + (bookingType != null ? bookingType.hashCode() : 0);
        result = 31 * result + (dropoffAddress != null ? dropoffAddress.hashCode() : 0);
        result = 31 * result + (bookingId != null ? bookingId.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (express != null ? express.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        return result;
    }

    // -- Parcelable --

    protected BaseBooking(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. readValue keeps a null
        // price or express, which a primitive read could not represent.
        price = (Double) in.readValue(Double.class.getClassLoader());
        customerName = in.readString();
        pickupAddress = in.readString();
        status = in.readString();
        // Each nested Parcelable is read with its own class's loader so that its Creator can be
        // found.
        location = in.readParcelable(PersonName.class.getClassLoader());
        place = in.readParcelable(Place.class.getClassLoader());
        driverId = in.readString();
        bookingType = in.readString();
        dropoffAddress = in.readString();
        bookingId = in.readString();
        source = in.readString();
        express = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notes = in.readString();
    }

    @Override
    public int describeContents() {
        // The Parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor, or
        // every field after it is misread.
        dest.writeValue(price);
        dest.writeString(customerName);
        dest.writeString(pickupAddress);
        dest.writeString(status);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(place, flags);
        dest.writeString(driverId);
        dest.writeString(bookingType);
        dest.writeString(dropoffAddress);
        dest.writeString(bookingId);
        dest.writeString(source);
        dest.writeValue(express);
        dest.writeString(notes);
    }
}

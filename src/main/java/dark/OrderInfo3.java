/*
 * Concrete booking that holds a driver, a fare, pickup and drop-off places, ordered stops and
 * several status values, and derives its screen choice and state flags from the bookingStatus
 * string. Its constructor passes bookingStatus to the base as notes, so the base's isCancelled
 * reads the same text. The create methods merge these fields with the caller's location and
 * settings into request objects, and some of them parse the places' string coordinates to doubles.
 * equals, hashCode and the Parcel pair all cover the seventeen subclass fields in one fixed order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.pickup.PickupActivity;
import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class OrderInfo3 extends BookingBase {
    /**
     * createFromParcel hands off to the protected Parcel constructor, which reads fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<OrderInfo3> CREATOR = new Parcelable.Creator<OrderInfo3>() {
        @Override
        public OrderInfo3 createFromParcel(Parcel source) {
            return new OrderInfo3(source);
        }

        @Override
        public OrderInfo3[] newArray(int size) {
            return new OrderInfo3[size];
        }
    };
    public PersonName driver;
    /**
     * Boxed; getFare returns it as is, and the create methods forward it unchanged.
     */
    public Double fare;
    public Integer priority;
    public Integer rating;
    public Integer distance;
    public Integer etaMinutes;
    public Integer payment;
    public Integer vehicleType;
    public Integer tripCount;
    /**
     * getStopCount calls size on it, so it must be non-null there; equals and hashCode accept
     * null.
     */
    public List<Dimension> stops;
    public String pickupAddress;
    /**
     * Drives getBookingType, getBookingKey, getTargetActivity, isUnknownStatus and
     * isReceiptPending, all of which throw NullPointerException when it is null. isActive
     * tolerates null.
     */
    public String bookingStatus;
    public String vehicleNumber;
    public String landmark;
    /**
     * Its latitude and longitude are strings. createRouteRequest and createDriverRequest call
     * Double.parseDouble on them, which throws NumberFormatException for non-numeric text.
     */
    public Place pickup;
    public Place dropOff;
    /**
     * A numeric status separate from bookingStatus. isConfirmed treats 0 as confirmed, and the
     * request builders forward it.
     */
    public Integer status;

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderInfo3(String bookingCode, String customerName, Integer serviceType, PersonName driver, Double fare, Integer status, String pickupAddress, String bookingStatus, String vehicleNumber, Place pickup, Place dropOff, Integer tripCount, Integer distance, Integer vehicleType, String landmark, Integer etaMinutes, Integer payment, List<Dimension> stops, Integer priority, Integer rating) {
        // bookingStatus becomes the base's notes and is also stored below, so the two hold the
        // same text until either field is reassigned.
        super(bookingCode, customerName, serviceType, bookingStatus);
        this.driver = driver;
        this.fare = fare;
        this.status = status;
        this.pickupAddress = pickupAddress;
        this.bookingStatus = bookingStatus;
        this.vehicleNumber = vehicleNumber;
        this.pickup = pickup;
        this.dropOff = dropOff;
        this.tripCount = tripCount;
        this.distance = distance;
        this.vehicleType = vehicleType;
        this.landmark = landmark;
        this.etaMinutes = etaMinutes;
        this.payment = payment;
        this.stops = stops;
        this.priority = priority;
        this.rating = rating;
    }

    @Override
    public String getBookingType() {
        int index;
        String currentStatus = this.bookingStatus;
        // The hashCode switch only picks a candidate branch, and equals confirms it, so a
        // different string with the same hash ends at -1. Only index 0 (confirmed) changes the
        // result: started, receipt_photo_uploaded, completed or any unknown text all give the
        // drop-off type.
        switch (currentStatus.hashCode()) {
            case -1897185151:
                if (currentStatus.equals("started")) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -804109473:
                if (currentStatus.equals("confirmed")) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -490688844:
                if (currentStatus.equals("receipt_photo_uploaded")) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return "OTW_Pickup";
            default:
                return "OTW_Dropoff";
        }
    }

    @Override
    public String getBookingKey() {
        int index;
        String currentStatus = this.bookingStatus;
        // hashCode still runs on bookingStatus, so a null status throws here even though the
        // result is constant.
        switch (currentStatus.hashCode()) {
            case -1897185151:
                if (currentStatus.equals("started")) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -804109473:
                if (currentStatus.equals("confirmed")) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -490688844:
                if (currentStatus.equals("receipt_photo_uploaded")) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Every booking status maps to the new-booking key.
        return "com.obvaria.driver.NEW_BOOKING_KEY";
    }

    @Override
    public Class<?> getTargetActivity() {
        int index;
        // A switch on a null String throws NullPointerException. confirmed goes to the pickup
        // screen, started to the receipt-photo upload screen, and receipt_photo_uploaded to the
        // drop-off screen. completed and cancelled go to the class that
        // MainActivity.getHomeActivityClass returns, and any other text goes to the pickup screen.
        switch (this.bookingStatus) {
            case "started":
                index = 1;
                break;
            case "completed":
                index = 3;
                break;
            case "confirmed":
                index = 0;
                break;
            case "receipt_photo_uploaded":
                index = 2;
                break;
            case "cancelled":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return PickupActivity.class;
            case 1:
                return PhotoReceiptUploadActivity.class;
            case 2:
                return DropOffActivity.class;
            case 3:
            case 4:
                return MainActivity.getHomeActivityClass();
            default:
                return PickupActivity.class;
        }
    }

    @Override
    public boolean isActive() {
        // Only the two terminal strings make this false; an unknown or null bookingStatus counts
        // as active.
        return !"completed".equals(this.bookingStatus) && !"cancelled".equals(this.bookingStatus);
    }

    @Override
    public boolean isUnknownStatus() {
        int index;
        // Recognises the same five strings as getTargetActivity. Anything else, such as an empty
        // string or a different case like Started, returns true.
        switch (this.bookingStatus) {
            case "started":
                index = 1;
                break;
            case "completed":
                index = 3;
                break;
            case "confirmed":
                index = 0;
                break;
            case "receipt_photo_uploaded":
                index = 2;
                break;
            case "cancelled":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return false;
            default:
                return true;
        }
    }

    public Integer getStopCount() {
        // Boxes the list size; throws NullPointerException if stops is null.
        return Integer.valueOf(this.stops.size());
    }

    @Override
    public String getPickupAddress() {
        return this.pickupAddress;
    }

    @Override
    public PersonName getDriverInfo() {
        return this.driver;
    }

    @Override
    public Double getFare() {
        return this.fare;
    }

    @Override
    public Integer getTripCount() {
        return this.tripCount;
    }

    @Override
    public Integer getDistance() {
        return this.distance;
    }

    @Override
    public boolean isConfirmed() {
        // Unboxes status, so a null status throws. Only the value 0 returns true, whatever
        // bookingStatus holds.
        return Integer.valueOf(0).intValue() == this.status.intValue();
    }

    @Override
    public Place getDropOff() {
        return this.dropOff;
    }

    @Override
    public Place getPickup() {
        return this.pickup;
    }

    @Override
    public Integer getPriority() {
        return this.rating;
    }

    @Override
    public TripRouteRequest createRouteRequest(MyLocation currentLocation, DriverProfileEntity driver, String bookingCode, boolean isGojekSurgeEnabled, Boolean connectivityStatus, String driverAuthorisationToken, String driverUserId) {
        // Both codes reach the route request: this booking's bookingCode comes first and the
        // caller's bookingCode argument later. Pickup coordinates are parsed to doubles here, and
        // the vehicle type comes from the DriverProfileEntity. A null driver field throws at
        // getDriverInfo().fullName.
        return new TripRouteRequest(this.bookingCode, this.customerName, this.vehicleType, currentLocation.latitude, currentLocation.longitude, Double.parseDouble(this.pickup.latitude), Double.parseDouble(this.pickup.longitude), this.pickup.address, driver.getVehicleType(), driverAuthorisationToken, driverUserId, this.serviceType, bookingCode, this.fare, getDriverInfo().fullName, this.dropOff.address, this.status, this.etaMinutes, isGojekSurgeEnabled, this.dropOff.label, this.pickup.label, this.tripCount, this.distance);
    }

    @Override
    public OrderRequest createOrderRequest(Boolean connectivityStatus, String driverAuthorisationToken, String driverUserId, boolean isGojekSurgeEnabled, boolean isRebooking, Integer driverId, boolean isDeliveryCash, boolean isPromoCode, boolean isReBooked, MyLocation currentLocation, String promoCode, Integer farePrice, String imagePath, boolean isPaymentSelected, Boolean endTime, Set<String> startTime, String categories, Integer startLocationFlow) {
        // Unlike the route and driver requests, this passes the pickup latitude and longitude as
        // their raw strings. The getters used here return the same fields that the other builders
        // read directly.
        return new OrderRequest(connectivityStatus, driverAuthorisationToken, isGojekSurgeEnabled, isRebooking, driverUserId, isPromoCode, driverId, isDeliveryCash, isReBooked, this.bookingCode, this.customerName, getDriverInfo().fullName, currentLocation.latitude, currentLocation.longitude, getDropOff().address, getPickup().latitude, getPickup().longitude, getPickup().address, this.status, promoCode, getPickup().label, getFare(), farePrice, this.vehicleType, this.serviceType, endTime, imagePath, this.etaMinutes, getDropOff().label, this.tripCount, this.distance, isPaymentSelected, startTime, categories, startLocationFlow);
    }

    @Override
    public SessionInfo createTripRequest(MyLocation currentLocation, String message, String locationProviders, boolean isGojekSurgeEnabled, Integer distance, Boolean connectivityStatus, Set<String> notes, String driverAuthorisationToken, String driverUserId, boolean isDiscountApplied, boolean isPaymentOnlySelected, Integer isPackageSelected, Set<String> promoCode) {
        // Two distances reach SessionInfo: this booking's distance field first and the caller's
        // distance argument later. The caller's notes and promoCode sets are passed through
        // unchanged.
        return new SessionInfo(connectivityStatus, driverAuthorisationToken, driverUserId, isDiscountApplied, isPaymentOnlySelected, isPackageSelected, notes, this.bookingCode, this.customerName, this.vehicleType, currentLocation.latitude, currentLocation.longitude, message, this.tripCount, this.distance, this.status, distance, isGojekSurgeEnabled, locationProviders, getFare(), getDriverInfo().fullName, this.dropOff.address, this.pickup.address, this.etaMinutes, this.dropOff.label, this.pickup.label, this.serviceType, promoCode);
    }

    @Override
    public TripDetails createDriverRequest(MyLocation currentLocation, String bookingCode, Integer status, boolean isGojekSurgeEnabled, String driverAuthorizationToken, Boolean isSoundOn, Set<String> driverGoogleMapsVersion, String zoConfig, String driverUserId, boolean gojekRoutesApi, boolean mixpanelEnabled, Integer deviceGMSAvailability, Set<String> gojekMqttConfig) {
        // All four place coordinates are parsed from strings here, drop-off before pickup. Both
        // the caller's status and this booking's status are passed, and a literal Integer 0 fills
        // one slot.
        return new TripDetails(isSoundOn, driverGoogleMapsVersion, zoConfig, driverUserId, gojekRoutesApi, mixpanelEnabled, deviceGMSAvailability, this.bookingCode, getDriverInfo().fullName, this.customerName, this.vehicleType, currentLocation.latitude, currentLocation.longitude, Double.parseDouble(this.dropOff.latitude), Double.parseDouble(this.dropOff.longitude), this.pickup.address, this.dropOff.address, bookingCode, getFare(), status, Double.parseDouble(this.pickup.latitude), Double.parseDouble(this.pickup.longitude), this.pickup.label, this.dropOff.label, Integer.valueOf(0), getTripCount(), getDistance(), this.serviceType, this.status, isGojekSurgeEnabled, driverAuthorizationToken, gojekMqttConfig);
    }

    @Override
    public OrderDetailRecord toRecord(TimeZone timeZone) {
        // Builds the OrderHistoryItem first, then has it produce the OrderDetailRecord for the
        // given time zone.
        return toRecord().toViewModelWithLocalTime(timeZone);
    }

    private OrderHistoryItem toRecord() {
        // status goes through String.valueOf(Object), so a null status becomes the text null
        // instead of throwing. vehicleType is unboxed and throws if it is null.
        return new OrderHistoryItem(serviceType, customerName, bookingStatus, String.valueOf(status), fare, vehicleNumber, "", "", pickup.address, pickup.latitude, pickup.longitude, pickup.label, dropOff.address, dropOff.latitude, dropOff.longitude, dropOff.label, vehicleType.intValue(), 0L);
    }

    public Boolean isReceiptPending() {
        // True for every status other than receipt_photo_uploaded, including completed and
        // cancelled. equals is called on bookingStatus, so a null status throws.
        return Boolean.valueOf(!this.bookingStatus.equals("receipt_photo_uploaded"));
    }

    @Override
    public boolean equals(Object o) {
        // result starts true, and only the last field, stops, can change it; any earlier mismatch
        // returns false at once. The base fields bookingCode, customerName, serviceType and notes
        // are not compared.
        boolean result = true;
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // OrderInfo3.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderInfo3 orderInfo3 = (OrderInfo3) o;
        if (this.driver != null) {
            if (!this.driver.equals(orderInfo3.driver)) {
                return false;
            }
        } else if (orderInfo3.driver != null) {
            return false;
        }
        if (this.fare != null) {
            if (!this.fare.equals(orderInfo3.fare)) {
                return false;
            }
        } else if (orderInfo3.fare != null) {
            return false;
        }
        if (this.status != null) {
            if (!this.status.equals(orderInfo3.status)) {
                return false;
            }
        } else if (orderInfo3.status != null) {
            return false;
        }
        if (this.pickupAddress != null) {
            if (!this.pickupAddress.equals(orderInfo3.pickupAddress)) {
                return false;
            }
        } else if (orderInfo3.pickupAddress != null) {
            return false;
        }
        if (this.bookingStatus != null) {
            if (!this.bookingStatus.equals(orderInfo3.bookingStatus)) {
                return false;
            }
        } else if (orderInfo3.bookingStatus != null) {
            return false;
        }
        if (this.vehicleNumber != null) {
            if (!this.vehicleNumber.equals(orderInfo3.vehicleNumber)) {
                return false;
            }
        } else if (orderInfo3.vehicleNumber != null) {
            return false;
        }
        if (this.pickup != null) {
            if (!this.pickup.equals(orderInfo3.pickup)) {
                return false;
            }
        } else if (orderInfo3.pickup != null) {
            return false;
        }
        if (this.dropOff != null) {
            if (!this.dropOff.equals(orderInfo3.dropOff)) {
                return false;
            }
        } else if (orderInfo3.dropOff != null) {
            return false;
        }
        if (this.tripCount != null) {
            if (!this.tripCount.equals(orderInfo3.tripCount)) {
                return false;
            }
        } else if (orderInfo3.tripCount != null) {
            return false;
        }
        if (this.distance != null) {
            if (!this.distance.equals(orderInfo3.distance)) {
                return false;
            }
        } else if (orderInfo3.distance != null) {
            return false;
        }
        if (this.vehicleType != null) {
            if (!this.vehicleType.equals(orderInfo3.vehicleType)) {
                return false;
            }
        } else if (orderInfo3.vehicleType != null) {
            return false;
        }
        if (this.priority != null) {
            if (!this.priority.equals(orderInfo3.priority)) {
                return false;
            }
        } else if (orderInfo3.priority != null) {
            return false;
        }
        if (this.rating != null) {
            if (!this.rating.equals(orderInfo3.rating)) {
                return false;
            }
        } else if (orderInfo3.rating != null) {
            return false;
        }
        if (this.landmark != null) {
            if (!this.landmark.equals(orderInfo3.landmark)) {
                return false;
            }
        } else if (orderInfo3.landmark != null) {
            return false;
        }
        if (this.etaMinutes != null) {
            if (!this.etaMinutes.equals(orderInfo3.etaMinutes)) {
                return false;
            }
        } else if (orderInfo3.etaMinutes != null) {
            return false;
        }
        if (this.payment != null) {
            if (!this.payment.equals(orderInfo3.payment)) {
                return false;
            }
        } else if (orderInfo3.payment != null) {
            return false;
        }
        if (this.stops != null) {
            result = this.stops.equals(orderInfo3.stops);
        } else if (orderInfo3.stops != null) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the same seventeen fields as equals in the same order, each as result times 31
        // plus the field's hash, with 0 for null. For example, with only fare set, the result is
        // fare.hashCode() times 31 to the 15th power, wrapping on int overflow.
        int result = this.driver != null ? this.driver.hashCode() : 0;
        result = result * 31 + (this.fare != null ? this.fare.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + (this.pickupAddress != null ? this.pickupAddress.hashCode() : 0);
        result = result * 31 + (this.bookingStatus != null ? this.bookingStatus.hashCode() : 0);
        result = result * 31 + (this.vehicleNumber != null ? this.vehicleNumber.hashCode() : 0);
        result = result * 31 + (this.pickup != null ? this.pickup.hashCode() : 0);
        result = result * 31 + (this.dropOff != null ? this.dropOff.hashCode() : 0);
        result = result * 31 + (this.tripCount != null ? this.tripCount.hashCode() : 0);
        result = result * 31 + (this.distance != null ? this.distance.hashCode() : 0);
        result = result * 31 + (this.vehicleType != null ? this.vehicleType.hashCode() : 0);
        result = result * 31 + (this.priority != null ? this.priority.hashCode() : 0);
        result = result * 31 + (this.rating != null ? this.rating.hashCode() : 0);
        result = result * 31 + (this.landmark != null ? this.landmark.hashCode() : 0);
        result = result * 31 + (this.etaMinutes != null ? this.etaMinutes.hashCode() : 0);
        result = result * 31 + (this.payment != null ? this.payment.hashCode() : 0);
        result = result * 31 + (this.stops != null ? this.stops.hashCode() : 0);
        return result;
    }

    /**
     * Must stay in the same order as the Parcel constructor. writeValue keeps null boxed fields,
     * and writeTypedList writes each Dimension with its own parcel logic.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor's super(in) reads them before
        // anything else.
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class with it, and the matching readParcelable
        // restores it using PersonName's class loader.
        dest.writeParcelable(this.driver, flags);
        dest.writeValue(this.fare);
        dest.writeValue(this.status);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.bookingStatus);
        dest.writeString(this.vehicleNumber);
        dest.writeParcelable(this.pickup, flags);
        dest.writeParcelable(this.dropOff, flags);
        dest.writeValue(this.tripCount);
        dest.writeValue(this.distance);
        dest.writeValue(this.vehicleType);
        dest.writeValue(this.priority);
        dest.writeValue(this.rating);
        dest.writeString(this.landmark);
        dest.writeValue(this.etaMinutes);
        dest.writeValue(this.payment);
        dest.writeTypedList(this.stops);
    }

    protected OrderInfo3(Parcel in) {
        // super(in) consumes bookingCode, customerName, serviceType and notes, which leaves the
        // parcel positioned at driver.
        super(in);
        this.driver = (PersonName) in.readParcelable(PersonName.class.getClassLoader());
        this.fare = (Double) in.readValue(Double.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pickupAddress = in.readString();
        // notes is read by the base and bookingStatus here as separate strings, so the two match
        // after reading only if they matched when written.
        this.bookingStatus = in.readString();
        this.vehicleNumber = in.readString();
        this.pickup = (Place) in.readParcelable(Place.class.getClassLoader());
        this.dropOff = (Place) in.readParcelable(Place.class.getClassLoader());
        this.tripCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vehicleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.priority = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rating = (Integer) in.readValue(Integer.class.getClassLoader());
        this.landmark = in.readString();
        this.etaMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payment = (Integer) in.readValue(Integer.class.getClassLoader());
        // Pairs with writeTypedList and rebuilds each element through Dimension.CREATOR.
        this.stops = in.createTypedArrayList(Dimension.CREATOR);
    }
}

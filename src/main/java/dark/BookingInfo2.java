/*
 * Driver-side booking model that adds ETA, stop, surge and pricing data on top of Booking2 and
 * converts itself into outgoing request objects. The buildResult methods of FullBookingInfo and
 * ShortBookingInfo create instances by mapping JSON details into the long positional constructor.
 * Instances also cross Android component boundaries as Parcelable. The Parcel path writes the base
 * fields first and then this class's eleven fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. The request builders mix this class's fields, such as
 * stopCount, with inherited ones such as orderNumber, distance, serviceType and estimatedPrice.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;

import java.util.Arrays;

/**
 * Booking with its pricing and surge details, and the requests built from it.
 */
public class BookingInfo2 extends Booking2 {

    /**
     * Only serviceId and jobTypeId are final. The other fields are public and mutable, yet all
     * eleven take part in equals and hashCode, so changing one while the object is stored in a
     * hash-based collection breaks lookups for it.
     */
    public final Integer serviceId;
    private final Integer jobTypeId;
    public Integer etaMinutes;
    public Integer stopCount;

    /**
     * Private and boxed. It is read through isDynamicSurgeEnabled, which turns null into false.
     */
    private Boolean dynamicSurgeEnabled;
    public Double surgeDistance;
    public Double dynamicSurgeFactor;
    public Double fare;
    public Double totalPrice;
    public Double totalDistance;
    public Integer paymentType3;

    /**
     * Arguments are matched purely by position, and many share the types Integer and Double, so
     * swapping two of them still compiles but stores the wrong values. paxId, distance,
     * orderNumber, validity, jobType, tag, goFoodCanBook, both places, CoF, bookingCode and note
     * go to Booking2. The other eleven are stored in this class.
     */
    public BookingInfo2(String paxId,
                        Double distance,
                        String orderNumber,
                        Integer goFoodCanBook,
                        Long validity,
                        Integer jobType,
                        Place pickupLocation,
                        Place dropLocation,
                        Integer CoF,
                        Integer etaMinutes,
                        Integer stopCount,
                        Double surgeDistance,
                        Boolean dynamicSurgeEnabled,
                        Double totalDistance,
                        Integer jobTypeId,
                        Integer serviceId,
                        Double fare,
                        Double totalPrice,
                        Integer tag,
                        String bookingCode,
                        Integer paymentType3,
                        Double dynamicSurgeFactor,
                        String note) {

        // The null slots are base-class constructor values for which this constructor takes no
        // input.
        super(paxId,
                null,
                distance,
                orderNumber,
                validity,
                jobType,
                tag,
                null,
                null,
                null,
                goFoodCanBook,
                pickupLocation,
                dropLocation,
                CoF,
                null,
                null,
                null,
                bookingCode, note);

        this.etaMinutes = etaMinutes;
        this.stopCount = stopCount;
        this.surgeDistance = surgeDistance;
        this.dynamicSurgeEnabled = dynamicSurgeEnabled;
        this.totalDistance = totalDistance;
        this.jobTypeId = jobTypeId;
        this.serviceId = serviceId;
        this.fare = fare;
        this.totalPrice = totalPrice;
        this.paymentType3 = paymentType3;
        this.dynamicSurgeFactor = dynamicSurgeFactor;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Base fields are compared first through Booking2.equals. The exact getClass check means a
        // BookingInfo2 never equals a plain Booking2 or any other subclass.
        if (!super.equals(o)) return false;

        BookingInfo2 that = (BookingInfo2) o;

        if (serviceId != null ? !serviceId.equals(that.serviceId) : that.serviceId != null)
            return false;
        if (jobTypeId != null ? !jobTypeId.equals(that.jobTypeId) : that.jobTypeId != null)
            return false;
        if (etaMinutes != null ? !etaMinutes.equals(that.etaMinutes) : that.etaMinutes != null)
            return false;
        if (stopCount != null ? !stopCount.equals(that.stopCount) : that.stopCount != null)
            return false;
        if (surgeDistance != null ? !surgeDistance.equals(that.surgeDistance) : that.surgeDistance != null)
            return false;
        if (dynamicSurgeEnabled != null ? !dynamicSurgeEnabled.equals(that.dynamicSurgeEnabled) : that.dynamicSurgeEnabled != null)
            return false;
        if (totalDistance != null ? !totalDistance.equals(that.totalDistance) : that.totalDistance != null)
            return false;
        if (fare != null ? !fare.equals(that.fare) : that.fare != null) return false;
        if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null)
            return false;
        if (paymentType3 != null ? !paymentType3.equals(that.paymentType3) : that.paymentType3 != null)
            return false;
        return dynamicSurgeFactor != null ? dynamicSurgeFactor.equals(that.dynamicSurgeFactor) : that.dynamicSurgeFactor == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash so that base fields and this class's fields both contribute,
        // in line with equals.
        int result = super.hashCode();
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (jobTypeId != null ? jobTypeId.hashCode() : 0);
        result = 31 * result + (etaMinutes != null ? etaMinutes.hashCode() : 0);
        result = 31 * result + (stopCount != null ? stopCount.hashCode() : 0);
        result = 31 * result + (surgeDistance != null ? surgeDistance.hashCode() : 0);
        result = 31 * result + (dynamicSurgeEnabled != null ? dynamicSurgeEnabled.hashCode() : 0);
        result = 31 * result + (totalDistance != null ? totalDistance.hashCode() : 0);
        result = 31 * result + (fare != null ? fare.hashCode() : 0);
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + (paymentType3 != null ? paymentType3.hashCode() : 0);
        result = 31 * result + (dynamicSurgeFactor != null ? dynamicSurgeFactor.hashCode() : 0);
        return result;
    }

    public Integer getEtaMinutes() {
        return etaMinutes;
    }

    /**
     * Compares serviceType with 23 as a primitive value. serviceType must be non-null, because
     * intValue() is called on it.
     */
    public boolean isInstantJob() {
        return serviceType.intValue() == 23;
    }

    /**
     * Uses the inherited driverId string. Integer.parseInt throws NumberFormatException when that
     * string is null or not a plain decimal integer, for example "12a".
     */
    public DriverBid toPaymentRequest(String coupon) {
        return new DriverBid(
                Integer.parseInt(driverId),
                coupon
        );
    }

    /**
     * The driverId parameter shadows the inherited field, so the argument is sent rather than the
     * booking's stored id. location must be non-null because its coordinates are read directly,
     * and the inherited destination and origin must be non-null because their address fields are
     * read.
     */
    public BidRequest toCreateRequest(String driverId, MyLocation location, String vehicleType,
                                      Integer sosCount, Boolean hasLocationPermission, String deviceId,
                                      Boolean isGpsOn,
                                      String connectionType, String experimentGroup) {
        return new BidRequest(
                driverId,
                orderNumber,
                location.latitude,
                location.longitude,
                destination.address,
                origin.address,
                vehicleType,
                distance,
                sosCount,
                serviceType,
                hasLocationPermission,
                deviceId,
                estimatedPrice,
                isGpsOn,
                connectionType,
                stopCount,
                experimentGroup);
    }

    /**
     * As in toCreateRequest, the driverId argument is sent, not the field. The driver's live
     * coordinates go out together with the booking's orderNumber, distance, stopCount and
     * estimatedPrice.
     */
    public UpdateBookingRequest toUpdateRequest(String driverId, MyLocation location,
                                                Boolean hasLocationPermission, String experimentGroup) {
        return new UpdateBookingRequest(
                driverId,
                location.latitude,
                location.longitude,
                experimentGroup,
                hasLocationPermission,
                orderNumber,
                distance,
                stopCount,
                estimatedPrice);
    }

    /**
     * Follows the same rule as isInstantJob, here with the code 5: a null serviceType throws.
     */
    public boolean isCancelled() {
        return serviceType.intValue() == 5;
    }

    /**
     * Null-safe unboxing, so an absent flag reads as false.
     */
    public boolean isDynamicSurgeEnabled() {
        return (dynamicSurgeEnabled != null && dynamicSurgeEnabled);
    }

    public Integer getJobTypeId() {
        return jobTypeId;
    }

    /**
     * Shows "--" when fare is null; otherwise it shows CurrencyFormatter's output without a
     * currency symbol.
     */
    public String getFareText() {
        return this.fare != null ? CurrencyFormatter.formatWithoutSymbol(this.fare) : "--";
    }

    /**
     * Same fallback as getFareText, applied to totalPrice.
     */
    public String getTotalPriceText() {
        return this.totalPrice != null ? CurrencyFormatter.formatWithoutSymbol(this.totalPrice) : "--";
    }

    /**
     * Unlike isInstantJob, this check is null-safe. List.contains uses equals and the list holds
     * no null, so a null serviceType just returns false. It matches any of the codes 34 through
     * 37.
     */
    public boolean isOutstationJob(){
        return Arrays.asList(new Integer[]{34, 35, 36, 37}).contains(serviceType);
    }

    // ########## Parcelable Alignment ################
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must be written before this class's fields, and in exactly this order,
        // because the Parcel constructor reads them back by position. A new field has to be added
        // at the same position in both places. writeValue records a type tag, so null values
        // survive the round trip.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.serviceId);
        dest.writeValue(this.jobTypeId);
        dest.writeValue(this.etaMinutes);
        dest.writeValue(this.stopCount);
        dest.writeValue(this.surgeDistance);
        dest.writeValue(this.dynamicSurgeEnabled);
        dest.writeValue(this.totalDistance);
        dest.writeValue(this.fare);
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.paymentType3);
        dest.writeValue(this.dynamicSurgeFactor);
    }

    /**
     * Mirrors writeToParcel. super(in) consumes the base fields first. Each readValue then returns
     * the value written, or null, which is cast back to the declared box type.
     */
    protected BookingInfo2(Parcel in) {
        super(in);
        this.serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.jobTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.etaMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stopCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.surgeDistance = (Double) in.readValue(Double.class.getClassLoader());
        this.dynamicSurgeEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.totalDistance = (Double) in.readValue(Double.class.getClassLoader());
        this.fare = (Double) in.readValue(Double.class.getClassLoader());
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.paymentType3 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dynamicSurgeFactor = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BookingInfo2> CREATOR = new Parcelable.Creator<BookingInfo2>() {
        @Override
        public BookingInfo2 createFromParcel(Parcel source) {
            return new BookingInfo2(source);
        }

        @Override
        public BookingInfo2[] newArray(int size) {
            return new BookingInfo2[size];
        }
    };
}

/*
 * Wraps a job's pickup and drop-off BookingParcels together with fare, zone, duration and wait
 * time. At construction it decides which action name, intent extra key and activity the job's
 * status should open. Trip count, distance, priority and status code are all derived by truncating
 * the Double fields. The four create*Request builders and toHistoryEntry assemble their payloads
 * from those derived values. The routing result is written into the Parcel, so a restored JobData
 * keeps the target chosen when it was first built.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.pickup.PickupActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;

public class JobData extends BookingBase {
    public String bookingCode3;
    private String intentExtraKey;
    public String status;
    public Double fare;
    /**
     * targetActivity, intentExtraKey and action are set only by routeByStatus and by the Parcel
     * constructor.
     */
    private Class<?> targetActivity;
    private BookingParcel dropOff;
    private String action;
    private Double duration;
    private String zone;
    private BookingParcel pickup;
    private Double rating;
    private Double waitTime;

    public JobData(String bookingKey, String bookingType, Integer statusCode,
                   String bookingCode, String status, Double fare,
                   BookingParcel pickup, BookingParcel dropOff, String zone,
                   Double duration, Double rating, Double waitTime) {
        super(bookingKey, bookingType, statusCode, status);
        this.bookingCode3 = bookingCode;
        this.status = status;
        this.fare = fare;
        this.pickup = pickup;
        this.dropOff = dropOff;
        this.zone = zone;
        this.duration = duration;
        this.rating = rating;
        this.waitTime = waitTime;

        // Routing runs last because it reads status and pickup, both assigned just above. status
        // must be non-null, since a switch on a null String throws.
        routeByStatus();
    }

    private void routeByStatus() {
        // Any status not named here falls to the default branch and routes like allocated, to
        // pickup. isUnknownStatus reports exactly those statuses.
        switch (status) {
            case "allocated":
                setTarget("OTW_Pickup", "com.obvaria.driver.NEW_BOOKING_KEY", PickupActivity.class);
                break;
            case "started":
                // A started job goes to pickup or drop-off depending on pickup.isPickup(), so
                // pickup must be non-null here.
                if (pickup.isPickup()) {
                    setTarget("OTW_Pickup", "com.obvaria.driver.NEW_BOOKING_KEY", PickupActivity.class);
                } else {
                    setTarget("OTW_Dropoff", "com.obvaria.driver.NEW_BOOKING_KEY", DropOffActivity.class);
                }
                break;
            case "completed":
            case "cancelled":
                // Finished jobs carry a null extra key, so getBookingKey returns null for them.
                setTarget("Available", null, MainActivity.getHomeActivityClass());
                break;
            default:
                setTarget("OTW_Pickup", "com.obvaria.driver.NEW_BOOKING_KEY", PickupActivity.class);
        }
    }

    private void setTarget(String action, String intentExtraKey, Class<?> targetActivity) {
        this.action = action;
        this.intentExtraKey = intentExtraKey;
        this.targetActivity = targetActivity;
    }

    public BookingParcel getPickup2() {
        return pickup;
    }

    public BookingParcel getDropOff2() {
        return dropOff;
    }

    @Override
    public String getBookingType() {
        // Returns the routing action, not the bookingType given to the constructor. Example: a
        // completed job returns "Available".
        return action;
    }

    @Override
    public String getBookingKey() {
        return intentExtraKey;
    }

    @Override
    public Class<?> getTargetActivity() {
        return targetActivity;
    }

    @Override
    public boolean isActive() {
        // The literal-first comparison means a null status, possible after unparcelling, counts as
        // active.
        return !"completed".equals(status) && !"cancelled".equals(status);
    }

    /**
     * A booking without a code is empty: BookingApiClient saves no history entry for it.
     */
    public boolean isEmpty() {
        return bookingCode3 == null || bookingCode3.isEmpty();
    }

    @Override
    public boolean isUnknownStatus() {
        // A null status throws here, as it does in routeByStatus.
        switch (status) {
            case "allocated":
            case "started":
            case "completed":
            case "cancelled":
                return false;
            default:
                return true;
        }
    }

    public Integer getStatusCode() {
        // Example: bonuses 2.0 and 3.0 sum to 5, so the job is confirmed and the code is 0.
        // Bonuses 0.4 and 0.9 each truncate to 0, so the job is unconfirmed and the code is 4.
        return isConfirmed() ? 0 : 4;
    }

    @Override
    public String getPickupAddress() {
        // The pickup address reported here is the zone string.
        return zone;
    }

    @Override
    public PersonName getDriverInfo() {
        // Takes the PersonName from pickup when pickup.isPickup() is true, otherwise from dropOff.
        return pickup.isPickup() ? pickup.location : dropOff.location;
    }

    @Override
    public Double getFare() {
        return fare;
    }

    public Integer getDuration() {
        // Truncates toward zero, so 12.9 gives 12. A null duration throws on unboxing.
        return duration.intValue();
    }

    @Override
    public Integer getTripCount() {
        return sumDurations();
    }

    public Integer sumDurations() {
        // Each bonus is truncated before adding, so 1.6 and 1.6 give 2, not 3. A null parcel or
        // bonus throws.
        return pickup.bonus.intValue() + dropOff.bonus.intValue();
    }

    @Override
    public Integer getDistance() {
        // Example: duration 12.9 with bonuses 2.0 and 3.0 gives 12 − 5 = 7. The result goes
        // negative when the bonuses add up to more than the duration.
        return duration.intValue() - sumDurations();
    }

    @Override
    public Integer getPriority() {
        // The wait time is truncated to whole units, and a null waitTime throws.
        return waitTime.intValue();
    }

    @Override
    public boolean isConfirmed() {
        return sumDurations() > 0;
    }

    /**
     * The status code, trip count and distance in this payload all come from the two bonuses and
     * the duration. A null bonus or duration therefore throws before the request is built.
     */
    @Override
    public OrderRequest createOrderRequest(Boolean prebooked, String orderType, String note,
                                              boolean express, boolean cod, Integer passengers,
                                              boolean urgent, boolean fragile, boolean insured,
                                              MyLocation location, String paymentType,
                                              Integer count, String tag, boolean verified,
                                              Boolean flagged, Set<String> tags,
                                              String reference, Integer level) {
        // Arguments follow OrderRequest's own order, not this method's: note goes after express
        // and cod. Keep them positional when editing. location must be non-null.
        return new OrderRequest(prebooked, orderType, express, cod, note, fragile,
                passengers, urgent, insured, bookingCode, customerName,
                getDriverInfo().fullName,
                location.latitude, location.longitude,
                getDropOff().address, getPickup().latitude, getPickup().longitude,
                getPickup().address, getStatusCode(), paymentType,
                getPickup().label,
                getFare(), count, getDuration(), serviceType, flagged,
                tag, 0, getDropOff().label, getTripCount(),
                getDistance(), verified, tags, reference, level);
    }

    @Override
    public TripDetails createDriverRequest(MyLocation location, String note, Integer duration,
                                           boolean tip, String tipText, Boolean prebooked,
                                           Set<String> reasons, String driverPhone,
                                           String driverName, boolean urgent, boolean fragile,
                                           Integer txnId, Set<String> tags) {
        // The duration passed unqualified here is this method's Integer parameter, which hides the
        // field; the field's truncated value arrives separately through getDuration(). Place
        // coordinates are Strings, and Double.parseDouble throws on null or non-numeric text.
        return new TripDetails(prebooked, reasons, driverPhone, driverName, urgent, fragile,
                txnId, bookingCode, getDropOff().name, customerName,
                getDuration(), location.latitude, location.longitude,
                Double.parseDouble(getDropOff().latitude),
                Double.parseDouble(getDropOff().longitude),
                getPickup().address, getDropOff().address, note, fare, duration,
                Double.parseDouble(getPickup().latitude),
                Double.parseDouble(getPickup().longitude),
                getPickup().label, getDropOff().label, 0,
                getTripCount(), getDistance(), serviceType,
                getStatusCode(), tip, tipText, tags);
    }

    @Override
    public TripRouteRequest createRouteRequest(MyLocation location, DriverProfileEntity driver,
                                            String phoneNumber, boolean external,
                                            Boolean active, String packageCode, String subOrderNo) {
        // Parses pickup coordinates the same way as createDriverRequest. The vehicle type comes
        // from the driver profile, and the package and sub-order codes pass through unchanged.
        return new TripRouteRequest(bookingCode, customerName,
                getDuration(),
                location.latitude, location.longitude,
                Double.parseDouble(getPickup().latitude),
                Double.parseDouble(getPickup().longitude),
                getPickup().address, driver.getVehicleType(), packageCode, subOrderNo,
                serviceType, phoneNumber, getFare(),
                getDriverInfo().fullName, getDropOff().address,
                getStatusCode(), 0, external,
                getDropOff().label, getPickup().label,
                getTripCount(), getDistance());
    }

    @Override
    public SessionInfo createTripRequest(MyLocation location, String driverId, String driverType,
                                         boolean isActive, Integer maxRadius,
                                         Boolean acceptCard, Set<String> paymentMethods,
                                         String currency, String destinationAddress,
                                         boolean useBlockingMessage, boolean usePickupBlocking,
                                         Integer graceTime, Set<String> rules) {
        // Parses no Place coordinates: only the given location supplies latitude and longitude.
        // getDriverInfo() must still return a non-null PersonName.
        return new SessionInfo(acceptCard, currency, destinationAddress,
                useBlockingMessage, usePickupBlocking, graceTime, paymentMethods,
                bookingCode, customerName, getDuration(),
                location.latitude, location.longitude,
                driverId, getTripCount(), getDistance(), getStatusCode(),
                maxRadius, isActive, driverType, getFare(), getDriverInfo().fullName,
                getDropOff().address, getPickup().address, 0, getDropOff().label,
                getPickup().label, serviceType, rules);
    }

    @Override
    public Place getPickup() {
        // Both Place getters read through their BookingParcel, so every builder needs pickup and
        // dropOff to be non-null.
        return pickup.place;
    }

    @Override
    public Place getDropOff() {
        return dropOff.place;
    }

    public OrderDetailRecord toHistoryEntry(String orderNumber) {
        // Stamps the entry with the current clock, formatted as date and time strings in the
        // default time zone and locale. The status code is stored as the text "0" or "4".
        Place p = getPickup();
        Place d = getDropOff();
        return new OrderDetailRecord(customerName,
                p.address, p.latitude, p.longitude,
                d.address, d.latitude, d.longitude,
                System.currentTimeMillis(), formatDate(), formatTime(),
                orderNumber, p.label, d.label,
                getStatusCode().toString(), fare, serviceType);
    }

    /**
     * Parcelable requires this static CREATOR. It rebuilds through the Parcel constructor, not the
     * public one, so routeByStatus does not run again.
     */
    public static final Parcelable.Creator<JobData> CREATOR = new Parcelable.Creator<JobData>() {
        @Override
        public JobData createFromParcel(Parcel in) {
            return new JobData(in);
        }

        @Override
        public JobData[] newArray(int size) {
            return new JobData[size];
        }
    };

    protected JobData(Parcel in) {
        // The superclass data comes first because writeToParcel writes it first. Every read below
        // mirrors a write there at the same position.
        super(in);
        bookingCode3 = in.readString();
        status = in.readString();
        fare = (Double) in.readValue(Double.class.getClassLoader());
        action = in.readString();
        intentExtraKey = in.readString();
        // The target Class travels as a Serializable, which restores the routing chosen when the
        // job was built.
        targetActivity = (Class<?>) in.readSerializable();
        dropOff = in.readParcelable(BookingParcel.class.getClassLoader());
        zone = in.readString();
        duration = (Double) in.readValue(Double.class.getClassLoader());
        pickup = in.readParcelable(BookingParcel.class.getClassLoader());
        rating = (Double) in.readValue(Double.class.getClassLoader());
        waitTime = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout, so changing it without the matching read in the
        // Parcel constructor breaks restoration.
        super.writeToParcel(dest, flags);
        dest.writeString(bookingCode3);
        dest.writeString(status);
        dest.writeValue(fare);
        dest.writeString(action);
        dest.writeString(intentExtraKey);
        dest.writeSerializable(targetActivity);
        dest.writeParcelable(dropOff, flags);
        dest.writeString(zone);
        dest.writeValue(duration);
        dest.writeParcelable(pickup, flags);
        dest.writeValue(rating);
        dest.writeValue(waitTime);
    }

    private String formatDate() {
        Calendar cal = Calendar.getInstance();
        // A new formatter is built on each call, using the default locale and time zone, with the
        // month spelled out.
        return new SimpleDateFormat("dd MMMM yyyy").format(cal.getTime());
    }

    private String formatTime() {
        Calendar cal = Calendar.getInstance();
        // Uses a 24-hour clock, so a quarter past two in the afternoon gives 14:15.
        return new SimpleDateFormat("HH:mm").format(cal.getTime());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public OrderDetailRecord toRecord(TimeZone timeZone) {
        return null;
    }
}

/*
 * Holds the fields shared by every booking kind: code, customer name, a numeric service type and a
 * notes string. It also declares the abstract hooks that each subclass fills in to build request
 * objects, pick a screen and report status and trip figures. The concrete helpers classify a
 * booking by comparing serviceType against fixed integer codes, and map a code to a display name
 * and a drawable. The four shared fields are written to and read from an Android Parcel, and a
 * subclass's parcel code runs after them so they lead the stream.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.car.R;
import com.obvaria.driver.common.MyLocation;

import java.util.Set;
import java.util.TimeZone;

public abstract class BookingBase implements Parcelable {
    public String bookingCode;
    public String customerName;
    /**
     * Compared verbatim and case-sensitively by isCancelled; a null value makes that check false
     * instead of throwing.
     */
    public String notes;
    /**
     * Boxed service code that every classifier and both switches unbox. A null value makes all of
     * them throw NullPointerException, so it must be set before any of them is called.
     */
    public Integer serviceType;

    /**
     * In OrderInfo3 each of the four create methods reads currentLocation's latitude and longitude
     * and merges them with the booking's own fields and the caller's driver or device settings.
     */
    public abstract SessionInfo createTripRequest(MyLocation currentLocation, String message, String locationProviders, boolean isGojekSurgeEnabled, Integer distance, Boolean connectivityStatus, Set<String> notes, String driverAuthorisationToken, String driverUserId, boolean isDiscountApplied, boolean isPaymentOnlySelected, Integer isPackageSelected, Set<String> promoCode);

    public abstract TripRouteRequest createRouteRequest(MyLocation currentLocation, DriverProfileEntity driver, String bookingCode, boolean isGojekSurgeEnabled, Boolean connectivityStatus, String driverAuthorisationToken, String driverUserId);

    public abstract TripDetails createDriverRequest(MyLocation currentLocation, String bookingCode, Integer status, boolean isGojekSurgeEnabled, String driverAuthorizationToken, Boolean isSoundOn, Set<String> driverGoogleMapsVersion, String zoConfig, String driverUserId, boolean gojekRoutesApi, boolean mixpanelEnabled, Integer deviceGMSAvailability, Set<String> gojekMqttConfig);

    public abstract OrderRequest createOrderRequest(Boolean connectivityStatus, String driverAuthorisationToken, String driverUserId, boolean isGojekSurgeEnabled, boolean isRebooking, Integer driverId, boolean isDeliveryCash, boolean isPromoCode, boolean isReBooked, MyLocation currentLocation, String promoCode, Integer farePrice, String imagePath, boolean isPaymentSelected, Boolean endTime, Set<String> startTime, String categories, Integer startLocationFlow);

    public abstract PersonName getDriverInfo();

    public abstract String getPickupAddress();

    public abstract String getBookingType();

    public abstract String getBookingKey();

    public abstract Class<?> getTargetActivity();

    public abstract Place getDropOff();

    public abstract Place getPickup();

    public abstract OrderDetailRecord toRecord(TimeZone timeZone);

    public abstract boolean isActive();

    public abstract boolean isUnknownStatus();

    public abstract boolean isConfirmed();

    public abstract Double getFare();

    public abstract Integer getTripCount();

    public abstract Integer getDistance();

    public abstract Integer getPriority();

    /**
     * Stores the arguments as given, with no null checks; serviceType comes before notes in the
     * argument list.
     */
    public BookingBase(String bookingCode, String customerName, Integer serviceType, String notes) {
        this.bookingCode = bookingCode;
        this.customerName = customerName;
        this.serviceType = serviceType;
        this.notes = notes;
    }

    /**
     * The status that the constructor keeps in notes.
     */
    public boolean isCancelled() {
        // Calling equals on the literal lets a null notes value return false.
        return "cancelled".equals(notes);
    }

    public boolean isGoCarStandard() {
        // Both sides are unboxed, so this is plain int equality. For example, serviceType 13 is
        // true here and also in isCarService, isCarOrRide and isMotorService, because the
        // classifiers overlap.
        return Integer.valueOf(13).intValue() == this.serviceType.intValue();
    }

    public boolean isGoBlue() {
        return Integer.valueOf(19).intValue() == this.serviceType.intValue();
    }

    public boolean isGoCarLarge() {
        return Integer.valueOf(43).intValue() == this.serviceType.intValue();
    }

    public boolean isGoRideOrTrike() {
        // Matches either code 1 or code 38.
        return Integer.valueOf(1).intValue() == this.serviceType.intValue() || Integer.valueOf(38).intValue() == this.serviceType.intValue();
    }

    public boolean isCarService() {
        // Matches five codes: 13, 19, 24, 43 and 50.
        return Integer.valueOf(13).intValue() == this.serviceType.intValue() || Integer.valueOf(19).intValue() == this.serviceType.intValue() || Integer.valueOf(24).intValue() == this.serviceType.intValue() || Integer.valueOf(43).intValue() == this.serviceType.intValue() || Integer.valueOf(50).intValue() == this.serviceType.intValue();
    }

    public boolean isGoodsOrFood() {
        // Matches codes 3, 5, 6, 11 and 12.
        return Integer.valueOf(6).intValue() == this.serviceType.intValue() || Integer.valueOf(5).intValue() == this.serviceType.intValue() || Integer.valueOf(12).intValue() == this.serviceType.intValue() || Integer.valueOf(3).intValue() == this.serviceType.intValue() || Integer.valueOf(11).intValue() == this.serviceType.intValue();
    }

    public boolean isCarOrRide() {
        // The union of isCarService's five codes and isGoRideOrTrike's codes 1 and 38, seven codes
        // in all.
        return Integer.valueOf(13).intValue() == this.serviceType.intValue() || Integer.valueOf(43).intValue() == this.serviceType.intValue() || Integer.valueOf(19).intValue() == this.serviceType.intValue() || Integer.valueOf(1).intValue() == this.serviceType.intValue() || Integer.valueOf(24).intValue() == this.serviceType.intValue() || Integer.valueOf(38).intValue() == this.serviceType.intValue() || Integer.valueOf(50).intValue() == this.serviceType.intValue();
    }

    public boolean isGoSend() {
        return Integer.valueOf(14).intValue() == this.serviceType.intValue();
    }

    public boolean isGoCar() {
        return Integer.valueOf(24).intValue() == this.serviceType.intValue();
    }

    public boolean isGoFood() {
        return Integer.valueOf(5).intValue() == this.serviceType.intValue();
    }

    public boolean isGoShop() {
        return Integer.valueOf(3).intValue() == this.serviceType.intValue();
    }

    public boolean isMotorService() {
        // Matches eight codes: 1, 3, 5, 6, 13, 19, 24 and 43. Codes 38 and 50 do not match here,
        // although isCarOrRide accepts them.
        return Integer.valueOf(1).intValue() == this.serviceType.intValue() || Integer.valueOf(13).intValue() == this.serviceType.intValue() || Integer.valueOf(5).intValue() == this.serviceType.intValue() || Integer.valueOf(6).intValue() == this.serviceType.intValue() || Integer.valueOf(3).intValue() == this.serviceType.intValue() || Integer.valueOf(24).intValue() == this.serviceType.intValue() || Integer.valueOf(43).intValue() == this.serviceType.intValue() || Integer.valueOf(19).intValue() == this.serviceType.intValue();
    }

    public String getServiceName() {
        // Unknown codes return an empty string, not null. Codes 24 and 50 return the same name as
        // 13.
        switch (this.serviceType.intValue()) {
            case 1:
                return "GoRide";
            case 3:
                return "GoShop";
            case 5:
                return "GoFood";
            case 6:
                return "GoMart";
            case 11:
                return "APOTIK_ANTAR";
            case 12:
                return "GoMed";
            case 13:
                return "GoCar";
            case 14:
                return "GoSend";
            case 19:
                return "GoBlue";
            case 24:
            case 50:
                return "GoCar";
            case 38:
                return "GoTrike";
            case 43:
                return "GoCar (L)";
            default:
                return "";
        }
    }

    public int getServiceIconRes() {
        // Unlike getServiceName, an unknown code still gets a drawable, because the default reuses
        // code 1's icon. Code 23 has an icon here but only the empty default name there, and codes
        // 11 and 12 share one icon.
        switch (this.serviceType.intValue()) {
            case 1:
                return R.drawable.icon_goride_title;
            case 3:
                return R.drawable.ic_goshop;
            case 5:
                return R.drawable.icon_gofood_title;
            case 6:
                return R.drawable.icon_mart_title;
            case 11:
            case 12:
                return R.drawable.icon_gomed_title;
            case 13:
                return R.drawable.ic_go_car;
            case 14:
                return R.drawable.icon_gosend_title;
            case 19:
                return R.drawable.icon_bird_logo;
            case 23:
                return R.drawable.icon_gosend_title;
            case 24:
            case 50:
                return R.drawable.ic_go_car;
            case 38:
                return R.drawable.icon_gotrike_title;
            case 43:
                return R.drawable.ic_go_car_l;
            default:
                return R.drawable.icon_goride_title;
        }
    }

    public boolean hasLocationPermission() {
        // True for any of codes 1, 3, 5, 6, 11, 12 and 38.
        return isGoodsOrFood() || isGoRideOrTrike();
    }

    public boolean isGoSendInstant() {
        return Integer.valueOf(23).intValue() == this.serviceType.intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor. writeValue is used for serviceType
        // so that a null survives the round trip, which writeInt could not carry.
        dest.writeString(this.bookingCode);
        dest.writeString(this.customerName);
        dest.writeValue(this.serviceType);
        dest.writeString(this.notes);
    }

    protected BookingBase(Parcel in) {
        this.bookingCode = in.readString();
        this.customerName = in.readString();
        // readValue returns the boxed Integer, or null if null was written; the class loader
        // argument is what the Parcel API asks for.
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notes = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}

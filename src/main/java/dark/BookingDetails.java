/*
 * Holds one booking's data on top of BookingBase. It maps the status string to a type label, a
 * key, a target screen and two flags, and copies its values into the request and record objects
 * the driver app builds. Fields come either from the public constructor or, after crossing a
 * Parcel, from the Parcel constructor via CREATOR, which must read in exactly the order
 * writeToParcel writes. getBookingType, getBookingKey, getTargetActivity and isUnknownStatus
 * switch on status, so status must be non-null before they are called. The four request builders
 * dereference the driver name and places, so those must be set first.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.dropoff.DropOffActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.pickup.PickupActivity;
import com.obvaria.driver.summary.BookingSummaryActivity;

import java.util.Set;
import java.util.TimeZone;

/**
 * Represents the details of a booking.
 */
public class BookingDetails extends BookingBase {

  /**
   * Holds the constructor's pickupAddress argument, and getPickupAddress returns it.
   */
  public String bookingCode2;
  /**
   * Holds the constructor's fare argument; getFare returns it, and createRouteRequest passes it
   * directly.
   */
  public Double distance;
  public Place dropoffPoint;
  public Integer estimatedFare;
  public Integer fareTotal;
  public Integer passengerCount;
  public Integer paymentMode;
  public Place pickupPoint;
  /**
   * Holds the PersonName passed as driverName and is returned by getDriverInfo. All four request
   * builders read its fullName, so it must be non-null before one is called.
   */
  public PersonName pickup;
  public Integer rating;


  /**
   * Holds the constructor's currency argument; it is parceled, compared and copied into the
   * history record.
   */
  public String serviceType3;
  /**
   * Kept here as well as being passed to BookingBase. This string drives every status switch
   * below, and a value outside the five handled ones makes isUnknownStatus true.
   */
  public String status;
  public Integer waitTime;

  /**
   * Sends code, customer, trip type and status to BookingBase and stores the rest by position:
   * driverName goes to pickup, fare to distance, pickupAddress to bookingCode2, currency to
   * serviceType3, and the pickup and dropoff Places to pickupPoint and dropoffPoint.
   */
  public BookingDetails(String bookingCode, String customerName, Integer tripType,
      PersonName driverName, Double fare, Integer paymentMode, String pickupAddress, String status,
      String currency, Place pickup, Place dropoff, Integer estimatedFare, Integer waitTime,
      Integer rating, Integer passengerCount, Integer fareTotal) {

    super(bookingCode, customerName, tripType, status);

    this.pickup = driverName;
    this.distance = fare;
    this.paymentMode = paymentMode;
    this.bookingCode2 = pickupAddress;
    this.status = status;
    this.serviceType3 = currency;
    this.pickupPoint = pickup;
    this.dropoffPoint = dropoff;
    this.estimatedFare = estimatedFare;
    this.waitTime = waitTime;
    this.rating = rating;
    this.passengerCount = passengerCount;
    this.fareTotal = fareTotal;
  }

  /**
   * super(in) reads BookingBase's part first, then each field is read in the order writeToParcel
   * writes it; swapping any two reads shifts every later value. Boxed numbers use readValue, so a
   * null written with writeValue comes back as null.
   */
  protected BookingDetails(Parcel in) {
    super(in);
    pickup = in.readParcelable(PersonName.class.getClassLoader());
    distance = (Double) in.readValue(Double.class.getClassLoader());
    paymentMode = (Integer) in.readValue(Integer.class.getClassLoader());
    bookingCode2 = in.readString();
    status = in.readString();
    serviceType3 = in.readString();
    pickupPoint = in.readParcelable(Place.class.getClassLoader());
    dropoffPoint = in.readParcelable(Place.class.getClassLoader());
    estimatedFare = (Integer) in.readValue(Integer.class.getClassLoader());
    waitTime = (Integer) in.readValue(Integer.class.getClassLoader());
    rating = (Integer) in.readValue(Integer.class.getClassLoader());
    passengerCount = (Integer) in.readValue(Integer.class.getClassLoader());
    fareTotal = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  /**
   * Android rebuilds Parcelables through this public static CREATOR. createFromParcel delegates to
   * the Parcel constructor, and newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<BookingDetails> CREATOR = new Parcelable.Creator<BookingDetails>() {
    @Override
    public BookingDetails createFromParcel(Parcel in) {
      return new BookingDetails(in);
    }

    @Override
    public BookingDetails[] newArray(int size) {
      return new BookingDetails[size];
    }
  };

  /**
   * "confirmed" yields "OTW_Pickup"; every other status, including "started" and
   * "meter_amount_accepted", yields "OTW_Dropoff". A null status throws NullPointerException at
   * the switch.
   */
  @Override public String getBookingType() {
    switch (status) {
      case "confirmed":
        return "OTW_Pickup";
      case "started":
        return "OTW_Dropoff";
      case "meter_amount_accepted":
        return "OTW_Dropoff";
      default:
        return "OTW_Dropoff";
    }
  }

  /**
   * Every case falls through to one return, so the key is the same constant whatever the status,
   * though a null status still throws at the switch.
   */
  @Override public String getBookingKey() {
    switch (status) {
      case "confirmed":
      case "started":
      case "meter_amount_accepted":
      default:
        return "com.obvaria.driver.NEW_BOOKING_KEY";
    }
  }

  /**
   * confirmed opens pickup, started opens drop-off, and meter_amount_accepted opens the summary.
   * completed and cancelled go to the class MainActivity reports as home, and any other status
   * falls back to pickup.
   */
  @Override public Class<?> getTargetActivity() {
    switch (status) {
      case "confirmed":
        return PickupActivity.class;
      case "started":
        return DropOffActivity.class;
      case "meter_amount_accepted":
        return BookingSummaryActivity.class;
      case "completed":
        return MainActivity.getHomeActivityClass();
      case "cancelled":
        return MainActivity.getHomeActivityClass();
      default:
        return PickupActivity.class;
    }
  }

  /**
   * The literal is on the left, so a null status counts as active instead of throwing; only
   * completed and cancelled are inactive.
   */
  @Override public boolean isActive() {
    return !("completed".equals(status) || "cancelled".equals(status));
  }

  /**
   * True only for a status outside the five cases; for example, "started" gives false and
   * "arrived" gives true.
   */
  @Override public boolean isUnknownStatus() {
    boolean showBooking;
    switch (status) {
      case "confirmed":
        showBooking = false;
        break;
      case "started":
        showBooking = false;
        break;
      case "meter_amount_accepted":
        showBooking = false;
        break;
      case "completed":
        showBooking = false;
        break;
      case "cancelled":
        showBooking = false;
        break;
      default:
        showBooking = true;
        break;
    }
    return showBooking;
  }

  @Override public String getPickupAddress() {
    return bookingCode2;
  }

  @Override public PersonName getDriverInfo() {
    return pickup;
  }

  @Override public Double getFare() {
    return distance;
  }

  /**
   * Returns the estimatedFare field; createDriverRequest reads it through this getter.
   */
  @Override public Integer getTripCount() {
    return estimatedFare;
  }

  /**
   * Returns the waitTime field; createDriverRequest reads it through this getter.
   */
  @Override public Integer getDistance() {
    return waitTime;
  }

  @Override public Integer getPriority() {
    return fareTotal;
  }

  /**
   * Unboxes paymentMode, so a null value throws NullPointerException; any non-zero value, such as
   * 1, gives false.
   */
  @Override public boolean isConfirmed() {
    return paymentMode == 0;
  }

  @Override public Place getDropOff() {
    return dropoffPoint;
  }

  @Override public Place getPickup() {
    return pickupPoint;
  }

  /**
   * Combines the caller's flags with the device position and with the pickup's coordinates,
   * address and label and the drop-off's address and label; coordinates pass unparsed and 0 is a
   * fixed argument. Parameters such as paymentMode and rating shadow fields: bare names are the
   * parameters, this.paymentMode and this.rating are the stored values.
   */
  @Override
  public OrderRequest createOrderRequest(Boolean paymentMode, String libVersion,
      String serviceType, boolean allowFb, boolean bookingCode, Integer fareTotal,
      boolean extraField, boolean mid, boolean userGecPrice, MyLocation myLocation, String gcmID,
      Integer estimatedFare, String waitTime, boolean seat, Boolean rating,
      Set<String> regionShortName, String serviceType2, Integer integer) {
    return new OrderRequest(paymentMode, libVersion, allowFb, bookingCode, serviceType, mid,
        fareTotal, extraField, userGecPrice, this.bookingCode, customerName,
        getDriverInfo().fullName, myLocation.latitude, myLocation.longitude, getDropOff().address,
        getPickup().latitude, getPickup().longitude, getPickup().address, this.paymentMode, gcmID,
        getPickup().label, getFare(), estimatedFare, this.rating, this.serviceType, rating, waitTime,
        0, getDropOff().label, this.estimatedFare, this.waitTime, seat, regionShortName,
        serviceType2, integer);
  }

  /**
   * Pickup and drop-off latitude and longitude are parsed with Double.parseDouble, so a null
   * coordinate throws NullPointerException and a non-numeric one NumberFormatException. The bare
   * paymentMode here is the boolean parameter, not the field.
   */
  @Override
  public TripDetails createDriverRequest(MyLocation myLocation, String gcmID, Integer estimatedFare,
      boolean gmID, String mobilePrefix, Boolean tripId, Set<String> firstTrip,
      String paymentInteractionId, String serviceType2, boolean seat, boolean paymentMode,
      Integer tripType, Set<String> libVersion) {
    return new TripDetails(tripId, firstTrip, paymentInteractionId, serviceType2, seat, paymentMode,
        tripType, this.bookingCode, getDriverInfo().fullName, this.customerName, this.rating,
        myLocation.latitude, myLocation.longitude, Double.parseDouble(dropoffPoint.latitude),
        Double.parseDouble(dropoffPoint.longitude), pickupPoint.address, dropoffPoint.address, gcmID,
        getFare(), estimatedFare, Double.parseDouble(pickupPoint.latitude),
        Double.parseDouble(pickupPoint.longitude), pickupPoint.label, dropoffPoint.label, 0,
        getTripCount(), getDistance(), this.serviceType, this.paymentMode, gmID, mobilePrefix,
        libVersion);
  }

  /**
   * Takes the vehicle type from the driver profile and the stored fare from distance, and parses
   * only the pickup coordinates; the drop-off contributes address and label. The boolean parameter
   * bookingCode shadows the inherited field, which is read as this.bookingCode.
   */
  @Override public TripRouteRequest createRouteRequest(MyLocation myLocation, DriverProfileEntity driver,
      String serviceType, boolean bookingCode, Boolean paymentMode, String signature,
      String serviceType2) {
    return new TripRouteRequest(this.bookingCode, this.customerName, this.rating, myLocation.latitude,
        myLocation.longitude, Double.parseDouble(pickupPoint.latitude),
        Double.parseDouble(pickupPoint.longitude), pickupPoint.address, driver.getVehicleType(),
        signature, serviceType2, this.serviceType, serviceType, this.distance,
        getDriverInfo().fullName, dropoffPoint.address, this.paymentMode, 0, bookingCode,
        dropoffPoint.label, pickupPoint.label, this.estimatedFare, this.waitTime);
  }

  /**
   * Parses no coordinates and passes only the device position plus the addresses and labels. The
   * waitTime and estimatedFare parameters are sent alongside the fields of the same names.
   */
  @Override
  public SessionInfo createTripRequest(MyLocation myLocation, String serviceType, String libVersion,
      boolean bookingCode, Integer waitTime, Boolean paymentMode, Set<String> instantPaymentEnabled,
      String serviceType2, String serviceType3, boolean serviceType4, boolean serviceType5,
      Integer estimatedFare, Set<String> regionShortName) {
    return new SessionInfo(paymentMode, serviceType2, serviceType3, serviceType4, serviceType5,
        estimatedFare, instantPaymentEnabled, this.bookingCode, customerName, this.rating,
        myLocation.latitude, myLocation.longitude, serviceType, this.estimatedFare, this.waitTime,
        this.paymentMode, waitTime, bookingCode, libVersion, getFare(), getDriverInfo().fullName,
        dropoffPoint.address, pickupPoint.address, 0, dropoffPoint.label, pickupPoint.label,
        this.serviceType, regionShortName);
  }

  /**
   * Compares only the 13 fields declared in this class, each null-safely; inherited BookingBase
   * fields are not compared, so bookings differing only there are equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BookingDetails that = (BookingDetails) o;

    if (pickup != null ? !pickup.equals(that.pickup) : that.pickup != null) return false;
    if (distance != null ? !distance.equals(that.distance) : that.distance != null) return false;
    if (paymentMode != null ? !paymentMode.equals(that.paymentMode) : that.paymentMode != null)
      return false;
    if (bookingCode2 != null ? !bookingCode2.equals(that.bookingCode2)
        : that.bookingCode2 != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) return false;
    if (serviceType3 != null ? !serviceType3.equals(that.serviceType3) : that.serviceType3 != null)
      return false;
    if (pickupPoint != null ? !pickupPoint.equals(that.pickupPoint) : that.pickupPoint != null)
      return false;
    if (dropoffPoint != null ? !dropoffPoint.equals(that.dropoffPoint) : that.dropoffPoint != null)
      return false;
    if (estimatedFare != null ? !estimatedFare.equals(that.estimatedFare)
        : that.estimatedFare != null) {
      return false;
    }
    if (waitTime != null ? !waitTime.equals(that.waitTime) : that.waitTime != null) return false;
    if (rating != null ? !rating.equals(that.rating) : that.rating != null) return false;
    if (passengerCount != null ? !passengerCount.equals(that.passengerCount)
        : that.passengerCount != null) {
      return false;
    }
    return fareTotal != null ? fareTotal.equals(that.fareTotal) : that.fareTotal == null;
  }

  /**
   * Mixes the same 13 fields in the same order as equals, with a null field contributing 0, so
   * objects that compare equal hash alike.
   */
  @Override public int hashCode() {
    int result = pickup != null ? pickup.hashCode() : 0;
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (paymentMode != null ? paymentMode.hashCode() : 0);
    result = 31 * result + (bookingCode2 != null ? bookingCode2.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (serviceType3 != null ? serviceType3.hashCode() : 0);
    result = 31 * result + (pickupPoint != null ? pickupPoint.hashCode() : 0);
    result = 31 * result + (dropoffPoint != null ? dropoffPoint.hashCode() : 0);
    result = 31 * result + (estimatedFare != null ? estimatedFare.hashCode() : 0);
    result = 31 * result + (waitTime != null ? waitTime.hashCode() : 0);
    result = 31 * result + (rating != null ? rating.hashCode() : 0);
    result = 31 * result + (passengerCount != null ? passengerCount.hashCode() : 0);
    result = 31 * result + (fareTotal != null ? fareTotal.hashCode() : 0);
    return result;
  }

  /**
   * Writes the BookingBase part first, then the fields in the order the Parcel constructor reads
   * them; a new field must go at the same position in both. writeValue records the type and null
   * for boxed numbers.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(pickup, flags);
    dest.writeValue(distance);
    dest.writeValue(paymentMode);
    dest.writeString(bookingCode2);
    dest.writeString(status);
    dest.writeString(serviceType3);
    dest.writeParcelable(pickupPoint, flags);
    dest.writeParcelable(dropoffPoint, flags);
    dest.writeValue(estimatedFare);
    dest.writeValue(waitTime);
    dest.writeValue(rating);
    dest.writeValue(passengerCount);
    dest.writeValue(fareTotal);
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * paymentMode becomes its string form, so a null gives "null"; two empty strings and 0L fill
   * fixed slots. Both places must be non-null.
   */
  private OrderHistoryItem buildRecord() {
    return new OrderHistoryItem(serviceType, customerName, status,
        String.valueOf(paymentMode), distance, serviceType3, "", "", pickupPoint.address,
        pickupPoint.latitude, pickupPoint.longitude, pickupPoint.label, dropoffPoint.address,
        dropoffPoint.latitude, dropoffPoint.longitude, dropoffPoint.label, rating, 0L);
  }

  /**
   * isGoRideOrTrike, inherited, selects the start-time conversion; otherwise local time is used,
   * and both conversions take the given timeZone.
   */
  @Override public OrderDetailRecord toRecord(TimeZone timeZone) {
    if (isGoRideOrTrike()) return buildRecord().toViewModelWithStartTime(timeZone);
    return buildRecord().toViewModelWithLocalTime(timeZone);
  }
}

/*
 * Provides a booking with no data: it builds its BookingBase with empty strings and 0, and its
 * overrides return 0, empty strings, false or null, with isActive alone returning true. All parcel
 * reading and writing is left to BookingBase, so instances round-trip only through the parent's
 * format.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;

import java.util.Set;
import java.util.TimeZone;

public class DefaultTrip extends BookingBase {

  /**
   * Declared with a raw Creator, so the framework-facing methods return Object and delegate to the
   * typed helpers below.
   */
  public static final Parcelable.Creator<DefaultTrip> CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel source) {
      return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
      return newTripArray(size);
    }

    public DefaultTrip fromParcel(Parcel source) {
      return new DefaultTrip(source);
    }

    // Allocates a real DefaultTrip array, so the Object[] returned by newArray can be cast to
    // DefaultTrip[].
    public DefaultTrip[] newTripArray(int size) {
      return new DefaultTrip[size];
    }
  };

  /**
   * The values passed to the parent are empty strings and zero; their meaning is set in
   * BookingBase.
   */
  public DefaultTrip() {
    super("", "", 0, "");
  }

  protected DefaultTrip(Parcel in) {
    super(in);
  }

  /**
   * Writes nothing beyond the parent, matching the Parcel constructor that reads only through
   * super(in).
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  @Override
  public Double getFare() {
    return 0.0;
  }

  @Override
  public Integer getTripCount() {
    return 0;
  }

  @Override
  public Integer getDistance() {
    return 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String getBookingType() {
    return "";
  }

  @Override
  public boolean isConfirmed() {
    return false;
  }

  /**
   * Unlike isConfirmed and isUnknownStatus, this answers true.
   */
  @Override
  public boolean isActive() {
    return true;
  }

  /**
   * Returns null, as do the other request builders here, so callers get no request object from
   * this type.
   */
  @Override
  public TripDetails createDriverRequest(MyLocation driverLocation, String timezone,
      Integer accountType, boolean autoBid, String sessionUUID, Boolean verified,
      Set<String> labels, String timeOut, String pickupId, boolean isBackgroundLogin,
      boolean isUserLoggedIn, Integer requestAction, Set<String> bonusDays) {
    return null;
  }

  @Override
  public SessionInfo createTripRequest(MyLocation driverLocation, String timezone,
      String sessionUUID, boolean autoBid, Integer accountType, Boolean verified,
      Set<String> labels, String timeOut, String pickupId, boolean isBackgroundLogin,
      boolean isUserLoggedIn, Integer requestAction, Set<String> bonusDays) {
    return null;
  }

  @Override
  public TripRouteRequest createRouteRequest(MyLocation driverLocation, DriverProfileEntity profile,
      String sessionUUID, boolean autoBid, Boolean verified, String timeOut, String pickupId) {
    return null;
  }

  /**
   * Null here means no screen class is given for this booking.
   */
  @Override
  public Class<?> getTargetActivity() {
    return null;
  }

  @Override
  public PersonName getDriverInfo() {
    return null;
  }

  @Override
  public Place getDropOff() {
    return null;
  }

  @Override
  public Integer getPriority() {
    return null;
  }

  @Override
  public OrderRequest createOrderRequest(Boolean isBackgroundLogin,
      String authenticationMode, String autoBidFlag, boolean connected, boolean isFirstLogin,
      Integer accountType, boolean experimentEnabled, boolean autoBidEnabled, boolean storeEnabled,
      MyLocation driverLocation, String appLanguage, Integer appVersionCode, String appVersionName,
      boolean isUpgradeScreenVisited, Boolean isRegistered, Set<String> eligibleServices,
      String pickupId, Integer eligibilityStatus) {
    return null;
  }

  @Override
  public String getBookingKey() {
    return "";
  }

  @Override
  public OrderDetailRecord toRecord(TimeZone timeZone) {
    return null;
  }

  @Override
  public Place getPickup() {
    return null;
  }

  @Override
  public boolean isUnknownStatus() {
    return false;
  }

  @Override
  public String getPickupAddress() {
    return "";
  }
}

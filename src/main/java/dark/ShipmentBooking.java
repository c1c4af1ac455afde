/*
 * A multi-leg shipment booking that travels between Android components as a Parcelable. Most
 * BookingBase overrides return null or a fixed value. getBookingType picks an action from status
 * and, for started shipments, from the first started leg, and caches it through storeAction.
 * writeToParcel and the Parcel constructor handle the same fields in the same order after the base
 * class. The cached action is not parcelled, so it is worked out again after unparceling.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class ShipmentBooking extends BookingBase implements MultiLegBooking
{


    /**
     * These three are written together by storeAction and are left out of the parcel.
     */
    private String action;
    private String extraKey;
    private Class<?> activityClass;

    public String reference;
    /**
     * status is passed to the base constructor as well; here it selects the branch in
     * resolveAction.
     */
    public String status;

    public Double distance;
    public List<GoKilatBooking> legs;


    public ShipmentBooking(String requestCode,
                           String title,
                           Integer tripCount,
                           String reference,
                           String status,

                           Double distance,
                           List<GoKilatBooking> legs
    )
    {
        super(requestCode, title, tripCount,status);
        this.reference = reference;
        this.status = status;
        this.distance = distance;
        this.legs = legs;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, after the base class
     * part.
     */
    protected ShipmentBooking(Parcel in)
    {
        super(in);
        this.reference = in.readString();
        this.status = in.readString();

        // readValue allows a null distance to survive the round trip.
        this.distance = (Double) in.readValue(Double.class.getClassLoader());

        // A fresh ArrayList is filled here, so the cast in getLegs holds for unparceled instances.
        this.legs = new ArrayList<GoKilatBooking>();
        in.readList(this.legs, GoKilatBooking.class.getClassLoader());

    }


    @Override
    public boolean isUnknownStatus()
    {
        return false;
    }

    @Override
    public TripDetails createDriverRequest(MyLocation location, String driverId, Integer bookingCount, boolean ecash, String driverInfo, Boolean pickup,  Set<String> tip, String dropoff, String telephone, boolean callPhone, boolean stops, Integer type, Set<String> str) {
        return null;
    }

    /**
     * Returns null no matter what the distance field holds; that field is only carried through the
     * parcel.
     */
    @Override
    public Integer getDistance()
    {
        return null;
    }

    public ArrayList<GoKilatBooking> getLegs()
    {
        // The cast requires that legs given to the public constructor is an ArrayList; any other
        // List type throws ClassCastException.
        return (ArrayList<GoKilatBooking>) legs;
    }

    @Override
    public boolean isConfirmed()
    {
        return false;
    }


    @Override
    public String getBookingType()
    {
        // After the first resolution the cached action is returned; if resolution leaves it null,
        // every call resolves again.
        if (action != null) {
            return action;
        }

        resolveAction();
        return action;
    }

    @Override
    public String getBookingKey()
    {
        // The same key string is the one resolveAction stores for the shipment-level fallbacks.
        return "com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY";
    }

    @Override
    public SessionInfo createTripRequest(MyLocation location, String driverId, String nameDriver, boolean phoneDriver, Integer dropoff, Boolean pickup, Set<String> str, String note, String fare, boolean bonus, boolean stops, Integer type, Set<String> tip) {
        return null;
    }

    @Override
    public TripRouteRequest createRouteRequest(MyLocation location, DriverProfileEntity profile2, String driverInfo, boolean callPhone, Boolean pickup, String dropoff, String telephone) {
        return null;
    }

    @Override
    public OrderRequest createOrderRequest(Boolean pickup, String driverId, String dropoff, boolean callPhone, boolean stops, Integer type, boolean driverInfo, boolean fare, boolean dropoffCallPhone, MyLocation location, String dropoffArea, Integer telephone, String driverName, boolean driverId1, Boolean name, Set<String> str, String nameDriver, Integer driver) {
        return null;
    }

    @Override
    public Class<?> getTargetActivity()
    {
        return ShipmentsActivity.class;
    }

    private void resolveAction()
    {
        // status must not be null, because a String switch on null throws NullPointerException.
        // For example, "allocated" gives OTW_Pickup, "started" gives the first started leg's
        // tracking status, and any other value, such as "completed", gives OTW_Dropoff.
        switch (status)
        {
            case "allocated":
                storeAction("OTW_Pickup", "com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", ShipmentsActivity.class);

                break;
            case "started":
                // legs must not be null when status is "started".
                for (GoKilatBooking leg : legs)
                {
                    if (leg.isStarted())
                    {
                        storeAction(leg.getTrackingStatus(), leg.getBookingsKey(), leg.getActivityClass());
                        // Leaves only the loop, so the first started leg wins.
                        break;
                    }
                }
                // Also applies when the started leg's tracking status was null, not only when no
                // leg has started.
                if (action == null)
                {
                    storeAction("OTW_Pickup", "com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", ShipmentsActivity.class);
                }
                break;
            default:
                storeAction("OTW_Dropoff", "com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", ShipmentsActivity.class);
                break;
        }

    }


    @Override
    public boolean isActive()
    {
        return true;
    }

    @Override
    public Double getFare() {
        return null;
    }

    @Override
    public PersonName getDriverInfo()
    {
        return null;
    }

    @Override
    public Place getPickup() {
        return null;
    }

    @Override
    public Place getDropOff() {
        return null;
    }

    @Override
    public Integer getTripCount() {
        return null;
    }


    @Override
    public Integer getPriority() {
        return null;
    }

    @Override
    public String getPickupAddress() {
        return null;
    }

    private void storeAction(String action, String extraKey, Class<?> activityClass)
    {
        this.action = action;
        this.extraKey = extraKey;
        this.activityClass = activityClass;
    }

    public OrderDetailRecord toRecord(TimeZone timeZone)
    {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The base class writes first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.reference);
        dest.writeString(this.status);

        dest.writeValue(this.distance);
        dest.writeList(this.legs);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ShipmentBooking> CREATOR = new Parcelable.Creator<ShipmentBooking>()
    {
        @Override
        public ShipmentBooking createFromParcel(Parcel source)
        {
            return new ShipmentBooking(source);
        }

        @Override
        public ShipmentBooking[] newArray(int size)
        {
            return new ShipmentBooking[size];
        }
    };
}

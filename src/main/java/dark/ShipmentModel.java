/*
 * Immutable view model for one pickup or drop-off stop. The Companion factories take a CourierLeg,
 * check its type and fill the model through one private create call, with viewType 1 for pickup
 * and 2 for drop-off; isPickup and isDropoff read that code back. equals, hashCode and toString
 * cover all eleven fields.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShipmentModel {
  public static final Companion Companion = new Companion(null);
  /**
   * Read by the list presenter to place a map marker.
   */
  private final LatLng location;

  /**
   * Stores every argument as given with no checks; the Companion factories are what keep viewType
   * consistent with the leg.
   */
  public ShipmentModel(int viewType, String bookingOrderId, String courierLegOrderId, CourierLeg.Status2 status, String contactName, String addressPoi, String address, double distance, String phoneNumber, boolean isClickable, LatLng location) {
    this.viewType = viewType;
    this.bookingOrderId = bookingOrderId;
    this.courierLegOrderId = courierLegOrderId;
    this.status = status;
    this.contactName = contactName;
    this.addressPOI = addressPoi;
    this.address = address;
    this.distance = distance;
    this.phoneNumber = phoneNumber;
    this.isClickable = isClickable;
    this.location = location;
  }

  public final int getViewType() {
    return this.viewType;
  }

  public final String getBookingOrderId() {
    return this.bookingOrderId;
  }

  public final String getCourierLegOrderId() {
    return this.courierLegOrderId;
  }

  public final CourierLeg.Status2 getStatus() {
    return this.status;
  }

  public final String getContactName() {
    return this.contactName;
  }

  public final String getAddressPOI() {
    return this.addressPOI;
  }

  public final String getAddress() {
    return this.address;
  }

  public final double getDistance() {
    return this.distance;
  }

  public final String getPhoneNumber() {
    return this.phoneNumber;
  }

  public final boolean isClickable() {
    return this.isClickable;
  }

  public final LatLng getLocation() {
    return this.location;
  }

  /**
   * Only 1 and 2 have meaning in this class; any other value makes both isPickup and isDropoff
   * false.
   */
  private final int viewType;
  private final String bookingOrderId;
  private final String courierLegOrderId;
  private final CourierLeg.Status2 status;
  private final String contactName;
  private final String addressPOI;
  private final String address;
  /**
   * Copied from the leg's getDistanceInKm.
   */
  private final double distance;
  private final String phoneNumber;
  /**
   * ShipmentListPresenter passes true for every drop-off it builds.
   */
  private final boolean isClickable;

  public final boolean isPickup() {
    return this.viewType == 1;
  }

  public final boolean isDropoff() {
    return this.viewType == 2;
  }

  public static final class Companion {
    /**
     * Returns null, not an exception, when the leg is not a pickup, so callers must handle a null
     * result.
     */
    public final ShipmentModel createPickup(String bookingOrderId, CourierLeg courierLeg, boolean isClickable) {
      if (!courierLeg.isPickup()) {
        return null;
      }
      return create(1, bookingOrderId, courierLeg, isClickable);
    }

    /**
     * Same contract as createPickup for delivery legs: a non-delivery leg yields null.
     */
    public final ShipmentModel createDropoff(String bookingOrderId, CourierLeg courierLeg, boolean isClickable) {
      if (!courierLeg.isDelivery()) {
        return null;
      }
      return create(2, bookingOrderId, courierLeg, isClickable);
    }

    /**
     * Fills the constructor by position: contactName comes from getLocationAddress, addressPoi
     * from getLocationCity, address from getLocationArea and phoneNumber from getLocationName, so
     * reordering either the getters or the constructor parameters changes what each field holds.
     */
    private final ShipmentModel create(int viewType, String bookingOrderId, CourierLeg courierLeg, boolean isClickable) {
      return new ShipmentModel(viewType, bookingOrderId, courierLeg.getOrderId(), courierLeg.getStatusType(), courierLeg.getLocationAddress(), courierLeg.getLocationCity(), courierLeg.getLocationArea(), courierLeg.getDistanceInKm(), courierLeg.getLocationName(), isClickable, courierLeg.getLatLng());
    }

    private Companion() {
    }

    /**
     * Ignores its argument; the static Companion field passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ShipmentModel) {
        ShipmentModel shipmentModel = (ShipmentModel) o;
        // distance uses Double.compare, so two NaN distances count as equal while 0.0 and -0.0 do
        // not; every other field uses null-safe equality or a primitive comparison.
        if (this.viewType == shipmentModel.viewType && Intrinsics.areEqual(this.bookingOrderId, shipmentModel.bookingOrderId) && Intrinsics.areEqual(this.courierLegOrderId, shipmentModel.courierLegOrderId) && Intrinsics.areEqual(this.status, shipmentModel.status) && Intrinsics.areEqual(this.contactName, shipmentModel.contactName) && Intrinsics.areEqual(this.addressPOI, shipmentModel.addressPOI) && Intrinsics.areEqual(this.address, shipmentModel.address) && Double.compare(this.distance, shipmentModel.distance) == 0 && Intrinsics.areEqual(this.phoneNumber, shipmentModel.phoneNumber) && this.isClickable == shipmentModel.isClickable && Intrinsics.areEqual(this.location, shipmentModel.location)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * 31-multiplier chain in declaration order with null fields counting as 0, the distance hashed
   * through DoubleHasher.hashDouble and isClickable counted as 1 or 0. For example, the first step
   * turns viewType 2 into 2 * 31 = 62 before bookingOrderId is added.
   */
  @Override
  public int hashCode() {
    int result;
    int result2;
    int result3;
    int result4;
    int result5;
    int result6;
    int result7;
    int hashCode = Integer.hashCode(this.viewType) * 31;
    String bookingOrderId = this.bookingOrderId;
    int result8 = 0;
    if (bookingOrderId != null) {
      result = bookingOrderId.hashCode();
    } else {
      result = 0;
    }
    int result9 = (hashCode + result) * 31;
    String courierLegOrderId = this.courierLegOrderId;
    if (courierLegOrderId != null) {
      result2 = courierLegOrderId.hashCode();
    } else {
      result2 = 0;
    }
    int result10 = (result9 + result2) * 31;
    CourierLeg.Status2 status = this.status;
    if (status != null) {
      result3 = status.hashCode();
    } else {
      result3 = 0;
    }
    int result11 = (result10 + result3) * 31;
    String contactName = this.contactName;
    if (contactName != null) {
      result4 = contactName.hashCode();
    } else {
      result4 = 0;
    }
    int result12 = (result11 + result4) * 31;
    String addressPoi = this.addressPOI;
    if (addressPoi != null) {
      result5 = addressPoi.hashCode();
    } else {
      result5 = 0;
    }
    int result13 = (result12 + result5) * 31;
    String address = this.address;
    if (address != null) {
      result6 = address.hashCode();
    } else {
      result6 = 0;
    }
    int result14 = (((result13 + result6) * 31) + DoubleHasher.hashDouble(this.distance)) * 31;
    String phoneNumber = this.phoneNumber;
    if (phoneNumber != null) {
      result7 = phoneNumber.hashCode();
    } else {
      result7 = 0;
    }
    int result15 = (result14 + result7) * 31;
    boolean clickable = this.isClickable;
    // true contributes 1 and false 0, before the final multiply by 31.
    int result16 = (result15 + (clickable ? 1 : 0)) * 31;
    LatLng location = this.location;
    if (location != null) {
      result8 = location.hashCode();
    }
    return result16 + result8;
  }

  @Override
  public String toString() {
    return "ShipmentModel(viewType=" + this.viewType + ", bookingOrderId=" + this.bookingOrderId + ", courierLegOrderId=" + this.courierLegOrderId + ", status=" + this.status + ", contactName=" + this.contactName + ", addressPOI=" + this.addressPOI + ", address=" + this.address + ", distance=" + this.distance + ", phoneNumber=" + this.phoneNumber + ", isClickable=" + this.isClickable + ", location=" + this.location + ")";
  }
}

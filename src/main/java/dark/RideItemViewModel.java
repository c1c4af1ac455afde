/*
 * Exposes one DeliveryBooking (ride) and a second one (otherRide) to data binding. Each text
 * getter reads a field or formatted value straight from a booking, and each visibility getter
 * turns a null or empty check into VISIBLE or GONE. Only getActionVisibility and
 * getPrimaryVisibility consult FirebaseConfigService or DriverProfilePrefs. Apart from the
 * visibility field, nothing is cached, so every call reads the bookings again.
 */
package dark;

import android.view.View;
import androidx.databinding.BaseObservable;

public class RideItemViewModel extends BaseObservable {

    /**
     * Starts as GONE and is only ever set to VISIBLE, so once getActionVisibility returns VISIBLE
     * it keeps doing so for this instance.
     */
    private int visibility = View.GONE;

    private DeliveryBooking ride;

    private DeliveryBooking otherRide;

    private FirebaseConfigService permissions;

    private DriverProfilePrefs prefs;

    public RideItemViewModel(DeliveryBooking ride,
                             DeliveryBooking otherRide,
                             FirebaseConfigService permissions,
                             DriverProfilePrefs prefs) {
        this.ride = ride;
        this.otherRide = otherRide;
        this.permissions = permissions;
        this.prefs = prefs;
    }

    public String getPickupName() {
        return ride.pickup.name;
    }

    /**
     * Reads the drop-off's phone, and getPickupNote reads the drop-off's name; the getter names do
     * not match the fields read.
     */
    public String getPickupDetail() {
        return ride.dropOff.phone;
    }

    public String getPickupNote() {
        return ride.dropOff.name;
    }

    public String getPickupCity() {
        return ride.pickupCity;
    }

    public String getDropName() {
        return ride.dropName;
    }

    public String getDropCity() {
        return ride.dropCity;
    }

    public String getDistanceText() {
        // Converts metres to kilometres with one decimal place, e.g. 12340 gives "12.3 KM".
        // Formatting uses the default locale, so the decimal separator can differ.
        return String.format("%.1f KM", ride.distanceMeters * 0.001d);
    }

    public String getOtherName() {
        return otherRide.pickup.name;
    }

    public String getOtherDetail() {
        return otherRide.dropOff.phone;
    }

    public String getOtherCity() {
        return otherRide.dropOff.name;
    }

    public String getDriverNote() {
        return ride.driverNote;
    }

    public int getNoteVisibility() {
        return ride.driverNote != null && !ride.driverNote.isEmpty() ? View.VISIBLE : View.GONE;
    }

    public int getDropNoteVisibility() {
        return ride.dropName != null && !ride.dropName.isEmpty() ? View.VISIBLE : View.GONE;
    }

    public int getActionVisibility() {
        if (permissions.isOtherNameEnabled() && !StringUtils3.isNullOrEmpty(ride.customerNote)) {
            visibility = View.VISIBLE;
        }
        return visibility;
    }

    public String getFareText() {
        // A null sequence gives empty text and GONE. A zero sequence gives "0" but is still
        // hidden, since visibility needs a value above zero.
        return ride.sequence != null ? String.valueOf(ride.sequence) : "";
    }

    public int getFareVisibility() {
        return ride.sequence != null && ride.sequence > 0 ? View.VISIBLE : View.GONE;
    }

    public String getRideNote() {
        return ride.getPaymentLabel();
    }

    public int getRideNoteVisibility() {
        return ride.getPaymentLabel() != null && !ride.getPaymentLabel().isEmpty() ? View.VISIBLE : View.GONE;
    }

    public int getPickupVisibility() {
        // This and the next four getters hide a row when its field (fee, volume, weight, distance
        // or duration) is null; the matching formatted text comes from the label getters below.
        return ride.fee == null ? View.GONE : View.VISIBLE;
    }

    public int getOtherVisibility() {
        return ride.volume == null ? View.GONE : View.VISIBLE;
    }

    public int getDropVisibility() {
        return ride.weight == null ? View.GONE : View.VISIBLE;
    }

    public int getOtherDetailVisibility() {
        return ride.distance == null ? View.GONE : View.VISIBLE;
    }

    public int getOtherNameVisibility() {
        return ride.duration == null ? View.GONE : View.VISIBLE;
    }

    public int getPrimaryVisibility() {
        // Shown only when the driver profile is a truck vehicle.
        return prefs.isTruckVehicle() ? View.VISIBLE : View.GONE;
    }

    public String getPickupLabel() {
        return ride.getFormattedDistance();
    }

    public String getDropLabel() {
        return ride.getFormattedWeight();
    }

    public String getOtherLabel() {
        return ride.getFormattedVolume();
    }

    public String getOtherNote() {
        return ride.getFormattedFee();
    }

    public String getFareLabel() {
        return ride.getFormattedDuration();
    }
}

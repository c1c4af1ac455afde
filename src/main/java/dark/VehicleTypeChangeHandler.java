/*
 * Reacts to a driver profile change. When the vehicle type differs between the two profiles given,
 * it stores the car-xtra flag of the second and sends the local broadcast vehicle_type_modified.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeChangeHandler implements BookingUpdateListener {
    public static final Companion Companion = new Companion(null);
    private final VehicleTypeSelection vehicleSelection;
    private final Context context;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public VehicleTypeChangeHandler(VehicleTypeSelection vehicleTypeSelection, Context context2) {
        this.vehicleSelection = vehicleTypeSelection;
        this.context = context2;
    }

    @Override
    public void onProfileChanged(Driver driver, Driver driver2) {
        if (!Intrinsics.areEqual(driver.getVehicleType(), driver2.getVehicleType())) {
            this.vehicleSelection.setCarXtraEnabled(driver2.isCarXtra());
            // The selection is stored before the broadcast, so receivers that read the vehicle
            // type afterwards get the new value.
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent("vehicle_type_modified"));
        }
    }
}

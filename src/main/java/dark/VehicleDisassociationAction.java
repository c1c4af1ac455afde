/*
 * When a vehicle is disassociated, this action clears the stored profile through resetProfile. It
 * then sends a local broadcast with action VEHICLE_DISASSOCISATION_INTENT so that listening
 * screens can react.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VehicleDisassociationAction implements BookingAction<VehicleDisassociationResponse> {

    private final DriverProfilePrefs sessionManager;
    private final VehicleDisassociationResponse vehicleRepository;
    private Context context;

    public VehicleDisassociationAction(VehicleDisassociationResponse vehicleRepository, DriverProfilePrefs sessionManager, Context context) {
        this.sessionManager = sessionManager;
        this.vehicleRepository = vehicleRepository;
        this.context = context;
    }


    @Override
    public void execute() {
        // The profile is reset before the broadcast, so receivers already see it cleared.
        sessionManager.resetProfile();
        // Receivers must register for this exact action string, spelling included, or they will
        // not be notified.
        Intent intent = new Intent("VEHICLE_DISASSOCISATION_INTENT");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

/*
 * Records a successful vehicle deletion as the "Vehicle Deleted" analytics event. It carries the
 * flow name, submission id and the vehicle's plate, make and model, with value equality over the
 * flow, id and vehicle.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDeleteSuccess extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final VehicleDetails selectedVehicle;
    private final String submissionId;

    /**
     * editVehicleFlow and vehicleDetails must be non-null because the map reads from both; str may
     * be null.
     */
    public VehicleDeleteSuccess(EditVehicleFlow editVehicleFlow, String str, VehicleDetails vehicleDetails) {
        super("Vehicle Deleted", MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", editVehicleFlow.name()), TuplesKt.to("submission_id", str), TuplesKt.to("VehicleNumber", vehicleDetails.getLicensePlate()), TuplesKt.to("VehicleMake", vehicleDetails.getMake()), TuplesKt.to("VehicleModel", vehicleDetails.getModel())), null, 4, null);
        this.flow = editVehicleFlow;
        this.submissionId = str;
        this.selectedVehicle = vehicleDetails;
    }

    /**
     * Equal when flow, submissionId and selectedVehicle all match, with two nulls counting as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VehicleDeleteSuccess) {
            VehicleDeleteSuccess other = (VehicleDeleteSuccess) obj;
            if (Intrinsics.areEqual(this.flow, other.flow)) {
                if (Intrinsics.areEqual(this.submissionId, other.submissionId)) {
                    boolean z2 = true;
                    if (!Intrinsics.areEqual(this.selectedVehicle, other.selectedVehicle)) {
                        z2 = false;
                    }
                    if (z2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Computes (31 * hash(flow) + hash(submissionId)) * 31 + hash(selectedVehicle), with nulls as
     * 0, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int i2 = (this.flow != null ? this.flow.hashCode() : 0) * 31;
        String str = this.submissionId;
        int i3 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        VehicleDetails vehicleDetails = this.selectedVehicle;
        if (vehicleDetails != null) {
            i = vehicleDetails.hashCode();
        }
        return i3 + i;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("VehicleDeleteSuccess(flow=").append(this.flow).append(", submissionId=").append(this.submissionId).append(", selectedVehicle=").append(this.selectedVehicle).append(")").toString();
    }
}

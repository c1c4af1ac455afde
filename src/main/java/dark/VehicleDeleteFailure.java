/*
 * Records a failed vehicle deletion as the "Vehicle_Delete_Error" analytics event. It uses the
 * same attribute keys as the association failure event: flow name, submission_id, message, and the
 * vehicle's plate, make and model. The flow, id, vehicle and message are kept as fields for value
 * equality and printing.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDeleteFailure extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final String failureReason;
    private final VehicleDetails selectedVehicle;
    private final String submissionId;

    /**
     * flow and vehicleDetails are dereferenced, so they must be non-null. The id in str and the
     * message in str2 go into the map unchanged and may be null.
     */
    public VehicleDeleteFailure(EditVehicleFlow flow, String str, VehicleDetails vehicleDetails, String str2) {
        super("Vehicle_Delete_Error", MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", flow.name()), TuplesKt.to("submission_id", str), TuplesKt.to("message", str2), TuplesKt.to("VehicleNumber", vehicleDetails.getLicensePlate()), TuplesKt.to("VehicleMake", vehicleDetails.getMake()), TuplesKt.to("VehicleModel", vehicleDetails.getModel())), null, 4, null);
        this.flow = flow;
        this.submissionId = str;
        this.selectedVehicle = vehicleDetails;
        this.failureReason = str2;
    }

    /**
     * All four fields must match in the order flow, submissionId, selectedVehicle, failureReason;
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleDeleteFailure)) {
            return false;
        }
        VehicleDeleteFailure other = (VehicleDeleteFailure) obj;
        if (Intrinsics.areEqual(this.flow, other.flow)) {
            if (Intrinsics.areEqual(this.submissionId, other.submissionId)) {
                boolean z2 = true;
                if (!Intrinsics.areEqual(this.selectedVehicle, other.selectedVehicle)) {
                    z2 = false;
                }
                if (z2) {
                    if (Intrinsics.areEqual(this.failureReason, other.failureReason)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Multiplies by 31 at each of the three fold steps. For example, a flow hash of 1 with the
     * other three fields null gives 31 * 31 * 31 = 29791.
     */
    @Override
    public int hashCode() {
        EditVehicleFlow editVehicleFlow = this.flow;
        int i = 0;
        int i2 = (editVehicleFlow != null ? editVehicleFlow.hashCode() : 0) * 31;
        String str = this.submissionId;
        int i3 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        VehicleDetails vehicleDetails = this.selectedVehicle;
        int i4 = (i3 + (vehicleDetails != null ? vehicleDetails.hashCode() : 0)) * 31;
        String str2 = this.failureReason;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("VehicleDeleteFailure(flow=").append(this.flow).append(", submissionId=").append(this.submissionId).append(", selectedVehicle=").append(this.selectedVehicle).append(", failureReason=").append(this.failureReason).append(")").toString();
    }
}

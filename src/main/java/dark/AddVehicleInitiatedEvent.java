/*
 * Analytics event named "Add Vehicle Initiated" whose attributes carry the edit-vehicle flow and a
 * vehicle count; equality and hashing use those same two values.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddVehicleInitiatedEvent extends AnalyticsEvent {
    private final int submissionsCount;
    private final EditVehicleFlow flow;

    public AddVehicleInitiatedEvent(EditVehicleFlow flow, int submissionsCount) {
        // The attribute map is built from the arguments before the fields are set, and flow.name()
        // is called here, so flow must be non-null. Example: EDIT_VEHICLE_V2 with 3 gives
        // EditVehicleFlow=EDIT_VEHICLE_V2 and NoOfVehicles=3.
        super("Add Vehicle Initiated", MapsKt.mapOf
                (TuplesKt.to("EditVehicleFlow", flow.name()),
                        TuplesKt.to("NoOfVehicles", Integer.valueOf(submissionsCount))), null, 4, null);
        this.submissionsCount = submissionsCount;
        this.flow = flow;

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddVehicleInitiatedEvent) {
                AddVehicleInitiatedEvent event = (AddVehicleInitiatedEvent) other;
                if (Intrinsics.areEqual(this.flow, event.flow) && this.submissionsCount == event.submissionsCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        EditVehicleFlow flow = this.flow;
        // Combines as 31 times the flow hash plus the count hash; a null flow contributes 0.
        int result = (flow != null ? flow.hashCode() : 0) * 31;
        return result + Integer.hashCode(this.submissionsCount);
    }

    @Override
    public String toString() {
        return "AddVehicleInitiated(flow=" + this.flow + ", submissionsCount=" + this.submissionsCount + ")";
    }
}

/*
 * Analytics event named "Incomplete Vehicle Fill Info" that carries the edit flow, the submission
 * id and the selected vehicle, with value equality over those three fields.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IncompleteVehicleInfoEvent extends AnalyticsEvent {
  private final EditVehicleFlow flow;

  private final String submissionId;

  private final VehicleDetails selectedVehicle;

  public IncompleteVehicleInfoEvent(EditVehicleFlow flow, String submissionId,
      VehicleDetails selectedVehicle) {
    // Builds five properties: the flow's enum name, the submission id, and the vehicle's plate,
    // make and model. Both flow and selectedVehicle are dereferenced here, so a null for either
    // throws before any field is set.
    super("Incomplete Vehicle Fill Info", MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", flow.name()), TuplesKt.to("submission_id", submissionId), TuplesKt.to("VehicleNumber", selectedVehicle.getLicensePlate()), TuplesKt.to("VehicleMake", selectedVehicle.getMake()), TuplesKt.to("VehicleModel", selectedVehicle.getModel())), null, 4, null);
    this.flow = flow;
    this.submissionId = submissionId;
    this.selectedVehicle = selectedVehicle;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof IncompleteVehicleInfoEvent) {
        IncompleteVehicleInfoEvent event = (IncompleteVehicleInfoEvent)other;
        if (Intrinsics.areEqual(this.flow, event.flow) && Intrinsics.areEqual(this.submissionId, event.submissionId) &&
            Intrinsics.areEqual(this.selectedVehicle, event.selectedVehicle)) {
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
    EditVehicleFlow editFlow = this.flow;
    // Combines as (hash(flow) * 31 + hash(submissionId)) * 31 + hash(selectedVehicle), with nulls
    // as 0; hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
    int result = (editFlow != null ? editFlow.hashCode() : 0) * 31;
    String id = this.submissionId;
    result = (result + (id != null ? id.hashCode() : 0)) * 31;
    VehicleDetails vehicle = this.selectedVehicle;
    return result + (vehicle != null ? vehicle.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FillIncompleteVehicleInfo(flow=" + this.flow + ", submissionId=" + this.submissionId + ", selectedVehicle=" + this.selectedVehicle + ")";
  }
}

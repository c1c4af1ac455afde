/*
 * Builds a "Vehicle Details Fetched" analytics event recording the flow, success flag, associated
 * vehicle, submissions and failure reason. The two objects are sent as Gson JSON strings, while
 * the fields keep the objects for value-based equals, hashCode and toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class VehicleDetailsFetchedAnalytics extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final boolean isSuccessful;
    private final AssociatedVehicleData2 selectedVehicle;
    private final VehicleSubmissions submissions;
    private final String failureReason;

    public VehicleDetailsFetchedAnalytics(EditVehicleFlow editVehicleFlow, boolean z, AssociatedVehicleData2 associatedVehicleData, VehicleSubmissions vehicleSubmissions, String str) {
        // Each Gson call serialises one object to a JSON string, and a null object gives the text
        // "null"; flow must be non-null for name() to succeed.
        super("Vehicle Details Fetched", kotlin.collections.MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", editVehicleFlow.name()), TuplesKt.to("Success", Boolean.valueOf(z)), TuplesKt.to("AssociatedVehicle", new Gson().toJson(associatedVehicleData)), TuplesKt.to("Submissions", new Gson().toJson(vehicleSubmissions)), TuplesKt.to("FailureReason", str)), null, 4, null);
        this.flow = editVehicleFlow;
        this.isSuccessful = z;
        this.selectedVehicle = associatedVehicleData;
        this.submissions = vehicleSubmissions;
        this.failureReason = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleDetailsFetchedAnalytics) {
                VehicleDetailsFetchedAnalytics other = (VehicleDetailsFetchedAnalytics) obj;
                // The boolean is compared with ==, and the other four fields with null-tolerant
                // areEqual.
                if (Intrinsics.areEqual(this.flow, other.flow) && this.isSuccessful == other.isSuccessful && Intrinsics.areEqual(this.selectedVehicle, other.selectedVehicle) && Intrinsics.areEqual(this.submissions, other.submissions) && Intrinsics.areEqual(this.failureReason, other.failureReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EditVehicleFlow currentFlow = this.flow;
        // The success flag adds 1 or 0 to the chain; with success true and every other field null,
        // the hash is ((0*31 + 1)*31)*31*31 = 29791.
        int hashCode = ((((currentFlow != null ? currentFlow.hashCode() : 0) * 31) + (this.isSuccessful ? 1 : 0)) * 31);
        AssociatedVehicleData2 vehicle = this.selectedVehicle;
        int hashCode2 = (hashCode + (vehicle != null ? vehicle.hashCode() : 0)) * 31;
        VehicleSubmissions currentSubmissions = this.submissions;
        int hashCode3 = (hashCode2 + (currentSubmissions != null ? currentSubmissions.hashCode() : 0)) * 31;
        String str = this.failureReason;
        // A null failure reason adds 0, matching equals.
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleDetailsFetched(flow=" + this.flow + ", isSuccessful=" + this.isSuccessful + ", selectedVehicle=" + this.selectedVehicle + ", submissions=" + this.submissions + ", failureReason=" + this.failureReason + ")";
    }
}

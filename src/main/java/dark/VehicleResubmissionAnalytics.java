/*
 * Builds a "Resubmit Vehicle" analytics event from the flow, success flag, submitted data and
 * failure reason, and keeps them as fields for value-based equals, hashCode and toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class VehicleResubmissionAnalytics extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final boolean success;
    private final String submittedData;
    private final String failureReason;

    public VehicleResubmissionAnalytics(EditVehicleFlow editVehicleFlow, boolean z, String str, String str2) {
        // The submitted data is sent under the key "submissionData"; flow must be non-null for
        // name() to succeed, and the other values are passed through unchanged, nulls included.
        super("Resubmit Vehicle", kotlin.collections.MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", editVehicleFlow.name()), TuplesKt.to("submissionData", str), TuplesKt.to("success", Boolean.valueOf(z)), TuplesKt.to("failureReason", str2)), null, 4, null);
        this.flow = editVehicleFlow;
        this.success = z;
        this.submittedData = str;
        this.failureReason = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleResubmissionAnalytics) {
                VehicleResubmissionAnalytics other = (VehicleResubmissionAnalytics) obj;
                // All four fields must match: the flag by ==, and the rest by null-tolerant
                // areEqual.
                if (Intrinsics.areEqual(this.flow, other.flow) && this.success == other.success && Intrinsics.areEqual(this.submittedData, other.submittedData) && Intrinsics.areEqual(this.failureReason, other.failureReason)) {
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
        // The success flag adds 1 or 0; with success true and everything else null, the result is
        // (0*31 + 1)*31*31 = 961.
        int hashCode = ((((currentFlow != null ? currentFlow.hashCode() : 0) * 31) + (this.success ? 1 : 0)) * 31);
        String data = this.submittedData;
        int hashCode2 = (hashCode + (data != null ? data.hashCode() : 0)) * 31;
        String str = this.failureReason;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleResubmission(flow=" + this.flow + ", success=" + this.success + ", submittedData=" + this.submittedData + ", failureReason=" + this.failureReason + ")";
    }
}

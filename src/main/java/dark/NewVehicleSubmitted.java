/*
 * Records the outcome of submitting a new vehicle as the "New Vehicle Submitted" analytics event.
 * The flow name, submitted data, success flag and failure reason go into the attribute map and are
 * also kept as fields, which equals, hashCode and toString compare and print.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewVehicleSubmitted extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final String failureReason;
    private final boolean success;
    private final String submittedData;

    public NewVehicleSubmitted(EditVehicleFlow flow, boolean success, String submittedData, String failureReason) {
        // flow must be non-null for flow.name(). success is boxed, and submittedData and
        // failureReason go in as given, so they may be null. The data's map key is submissionData,
        // unlike the field name.
        super("New Vehicle Submitted", MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", flow.name()), TuplesKt.to("submissionData", submittedData), TuplesKt.to("success", Boolean.valueOf(success)), TuplesKt.to("failureReason", failureReason)), null, 4, null);
        this.flow = flow;
        this.success = success;
        this.submittedData = submittedData;
        this.failureReason = failureReason;
    }

    /**
     * All four fields must match; the strings are compared with Intrinsics.areEqual, which treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewVehicleSubmitted)) {
            return false;
        }
        NewVehicleSubmitted other = (NewVehicleSubmitted) obj;
        if (Intrinsics.areEqual(this.flow, other.flow)) {
            if ((this.success == other.success) && Intrinsics.areEqual(this.submittedData, other.submittedData) && Intrinsics.areEqual(this.failureReason, other.failureReason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        EditVehicleFlow editVehicleFlow = this.flow;
        int i = 0;
        int i2 = (editVehicleFlow != null ? editVehicleFlow.hashCode() : 0) * 31;
        boolean z = this.success;
        // true contributes 1 and false contributes 0.
        int i22 = z ? 1 : 0;
        if (i22 != 0) {
            i22 = 1;
        }
        // Folds in flow, success, submittedData and failureReason, multiplying by 31 at each step.
        // For example, a flow hash of 1, success true and both strings null give ((31 + 1) * 31) *
        // 31 = 30752.
        int i3 = (i2 + i22) * 31;
        String str = this.submittedData;
        int i4 = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.failureReason;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        // The output starts with NewVehicleSubmission( rather than the class name, which matters
        // when searching logs.
        return new StringBuilder().append("NewVehicleSubmission(flow=").append(this.flow).append(", success=").append(this.success).append(", submittedData=").append(this.submittedData).append(", failureReason=").append(this.failureReason).append(")").toString();
    }
}

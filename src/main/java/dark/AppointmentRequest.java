/*
 * Holds the issue id, description and vehicle type of an appointment request. Gson serializes them
 * under the keys issue_id, description and vehicle_type, and equality and toString cover all three
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentRequest {
    @SerializedName("description")
    private String description;
    @SerializedName("issue_id")
    private String issueId;
    @SerializedName("vehicle_type")
    private String vehicleType;

    /**
     * Arguments come in the order issue id, description, vehicle type, which differs from the
     * order the fields are declared in.
     */
    public AppointmentRequest(String str, String str2, String str3) {
        this.issueId = str;
        this.description = str2;
        this.vehicleType = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppointmentRequest) {
                AppointmentRequest appointmentRequest = (AppointmentRequest) obj;
                // Intrinsics.areEqual treats two nulls as equal, so requests with the same missing
                // fields still compare equal.
                if (!Intrinsics.areEqual(this.issueId, appointmentRequest.issueId) || !Intrinsics.areEqual(this.description, appointmentRequest.description) || !Intrinsics.areEqual(this.vehicleType, appointmentRequest.vehicleType)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.issueId;
        int i = 0;
        // Combines the fields as (h(issueId) * 31 + h(description)) * 31 + h(vehicleType),
        // counting a null field as 0; for example, all three null give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.vehicleType;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppointmentRequest(issueId=");
        sb.append(this.issueId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", vehicleType=");
        sb.append(this.vehicleType);
        sb.append(")");
        return sb.toString();
    }
}

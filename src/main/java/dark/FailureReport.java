/*
 * Body for the failure report call, built from a reason id, free-form reason text and the driver's
 * position.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class FailureReport {

    @SerializedName("driver_location")
    public LatLng3 driverLocation;

    @SerializedName("failure_reason_id")
    public String failureReasonId;

    @SerializedName("failure_reason_text")
    public String failureReasonText;

    /**
     * The parameter order differs from the field order: id, then text, then location.
     */
    public FailureReport(String failureReasonId, String failureReasonText, LatLng3 latLng) {
        this.failureReasonId = failureReasonId;
        this.failureReasonText = failureReasonText;
        this.driverLocation = latLng;
    }

}

/*
 * Lead states read by Gson from lowercase JSON strings. REJECT is written as "rejected" and ACCEPT
 * as "approved", so these constant names differ from their wire values.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public enum LeadStatus {
    @SerializedName("pending")
    PENDING,
    @SerializedName("inprocess")
    IN_PROCESS,
    @SerializedName("resubmit")
    RESUBMIT,
    @SerializedName("rejected")
    REJECT,
    @SerializedName("approved")
    ACCEPT,
    @SerializedName("verified")
    VERIFIED,
    @SerializedName("failed")
    FAILED,
    @SerializedName("visit_office")
    VISIT_OFFICE,
    @SerializedName("waitlisted")
    WAITLISTED,
    @SerializedName("visit_for_activation")
    VISIT_FOR_ACTIVATION
}

/*
 * Request body for a cancellation, serialized by Gson with the reason id and description under
 * snake_case keys; both values pass through unchanged, nulls included.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CancellationRequest {
    @SerializedName("cancellation_reason_id")
    public Integer cancellationReasonId;

    @SerializedName("cancellation_reason_description")
    public String cancellationReasonDescription;

    public CancellationRequest(Integer id, String description) {
        this.cancellationReasonId = id;
        this.cancellationReasonDescription = description;
    }
}

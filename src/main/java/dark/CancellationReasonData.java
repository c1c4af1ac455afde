/*
 * Gson model of one cancellation reason, converted into a TimestampedValue carrying a group id the
 * caller supplies.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CancellationReasonData {
    @SerializedName("id")
    public Integer reasonId;

    @SerializedName("reason")
    public String reasonDescription;

    public TimestampedValue toCancellationReason(Integer groupId) {
        return new TimestampedValue(reasonId, reasonDescription, groupId);
    }
}

/*
 * Holds one cancel reason's id and text as read from JSON, and toModel turns them into a
 * CancelReasonModel.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ReasonItem {

    @SerializedName("id")
    private String itemId;

    @SerializedName("reason")
    private String reason;

    public CancelReasonModel toModel() {
       return  new CancelReasonModel(itemId, reason);

    }
}

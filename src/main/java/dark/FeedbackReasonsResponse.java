/*
 * Holds one parsed feedback-reasons reply and can be serialized. Gson fills an errors list, a
 * success flag and a FeedbackType payload from the keys "errors", "success" and "data". Only the
 * payload has a getter, while equals, hashCode and toString are built from all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReasonsResponse implements Serializable {
    @SerializedName("errors")
    private List<HelpCenterApiError> errors;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private FeedbackType data;

    /**
     * Returns null when the reply had no "data" key, because Gson leaves the field unset.
     */
    public final FeedbackType getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FeedbackReasonsResponse) {
                FeedbackReasonsResponse other = (FeedbackReasonsResponse) o;
                // Intrinsics.areEqual treats two nulls as equal, so replies with the same flag and
                // with both payload and errors missing still match.
                if (success == other.success
                        && Intrinsics.areEqual(data, other.data)
                        && Intrinsics.areEqual(errors, other.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the same field order as equals, multiplying by 31. For example, success
        // false, a payload hash of 5 and null errors give (0*31+5)*31+0 = 155.
        int result = (success ? 1 : 0) * 31;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        return result + (errors != null ? errors.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FeedbackReasonsResponse(success=" + success + ", data=" + data + ", errors=" + errors + ")";
    }
}

/*
 * Carries one feedback submission for an article: a type code, a positive flag, a change count and
 * a free-form map of answers. Gson field names are snake_case through SerializedName. Value
 * equality and hashing cover all five fields, so the object can serve as a map key as long as
 * formData is not changed afterwards.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReasonsData {
    @SerializedName("article_id")
    private final String articleId;
    @SerializedName("feedback_type")
    private final int feedbackType;
    @SerializedName("is_positive")
    private final boolean isPositive;
    @SerializedName("change_count")
    private final int changeCount;
    @SerializedName("form_data")
    private final Map<String, Object> formData;

    /**
     * Keeps formData by reference, so later changes to the caller's map show up here and in
     * hashCode.
     */
    public FeedbackReasonsData(String articleID, int feedbackType, boolean isPositive, int changeCount, Map<String, Object> formData) {
        this.articleId = articleID;
        this.feedbackType = feedbackType;
        this.isPositive = isPositive;
        this.changeCount = changeCount;
        this.formData = formData;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedbackReasonsData) {
                FeedbackReasonsData data = (FeedbackReasonsData)other;
                // Primitive fields compare with ==, and the id and map compare null-safely through
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.articleId, data.articleId) && this.feedbackType == data.feedbackType && this.isPositive == data.isPositive && this.changeCount == data.changeCount && Intrinsics.areEqual(this.formData, data.formData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String id = this.articleId;
        // A standard 31-multiplier fold that wraps on int overflow. For example, a null id, type
        // 2, positive true, count 1 and null map give ((2*31+1)*31+1)*31 + 0 = 60574.
        int result = ((((id != null ? id.hashCode() : 0) * 31 + this.feedbackType) * 31 + (this.isPositive ? 1 : 0)) * 31 + this.changeCount) * 31;
        Map<String, Object> data = this.formData;
        result += data != null ? data.hashCode() : 0;
        return result;
    }

    public String toString() {
        // The label printed for articleId is "articleID".
        return "FeedbackReasonsData(articleID=" + this.articleId + ", feedbackType=" + this.feedbackType + ", isPositive=" + this.isPositive + ", changeCount=" + this.changeCount + ", formData=" + this.formData + ")";
    }
}

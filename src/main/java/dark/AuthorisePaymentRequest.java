/*
 * Immutable request body that pairs a reference id with the promotion ids to apply, written by
 * Gson under the snake_case keys on its fields. Equality and hashing cover both fields, and a null
 * field equals only another null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorisePaymentRequest {
    @SerializedName("reference_id")
    private final String referenceId;
    @SerializedName("promotion_ids")
    private final List<String> promotionIds;

    public AuthorisePaymentRequest(String referenceId, List<String> promotionIds) {
        this.referenceId = referenceId;
        this.promotionIds = promotionIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthorisePaymentRequest) {
                AuthorisePaymentRequest authorisePaymentRequest = (AuthorisePaymentRequest) obj;
                if (Intrinsics.areEqual(this.referenceId, authorisePaymentRequest.referenceId)) {
                    if (Intrinsics.areEqual(this.promotionIds, authorisePaymentRequest.promotionIds)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.referenceId;
        int i = 0;
        // The result is 31 * hash(referenceId) + hash(promotionIds), with 0 for a null field, so
        // with both fields null the hash is 0. This matches the null-tolerant comparisons in
        // equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<String> list = this.promotionIds;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AuthorisePaymentRequest(referenceId=" + this.referenceId + ", promotionId=" + this.promotionIds + ")";
    }
}

/*
 * Immutable request body for the OCR endpoint, which Gson writes under lead_id, doc_type and
 * image_url. Equality compares all three fields with null-safe checks, and toString uses the JSON
 * names as labels.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * OcrRequest
 * Request body sent to the OCR endpoint
 */
public final class OcrRequest {

    @SerializedName(value = "lead_id") private final String leadId;
    @SerializedName(value = "doc_type") private final String docType;
    @SerializedName(value = "image_url") private final String imageUrl;

    public OcrRequest(
            String leadId,
            String docType,
            String imageUrl
    ) {
        this.leadId = leadId;
        this.docType = docType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OcrRequest) {
                OcrRequest request = (OcrRequest) other;
                if (Intrinsics.areEqual(this.leadId, request.leadId)
                        && Intrinsics.areEqual(this.docType, request.docType)
                        && Intrinsics.areEqual(this.imageUrl, request.imageUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.leadId;
        int leadHash = value != null ? value.hashCode() : 0;
        value = this.docType;
        int docHash = value != null ? value.hashCode() : 0;
        value = this.imageUrl;
        // Combines the hashes with the standard multiplier 31, counting null fields as 0. For
        // example, if only imageUrl is non-null, the result is just that string's hash.
        return ((leadHash * 31) + docHash) * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OcrRequest(lead_id=" + this.leadId + ", doc_type=" + this.docType + ", image_url=" + this.imageUrl + ")";
    }

}

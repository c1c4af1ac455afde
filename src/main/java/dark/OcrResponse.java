/*
 * Gson wrapper for the OCR endpoint response, whose "data" field holds the OcrDataEntity. Equality
 * and hashing depend on that field alone and are null-safe, with a null entity hashing to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * OcrResponse: Ocr data response from network
 */
public final class OcrResponse {

    @SerializedName(value = "data") private OcrDataEntity data;

    public final OcrDataEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OcrResponse) {
                OcrResponse response = (OcrResponse) other;
                if (Intrinsics.areEqual(this.data, response.data)) {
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
        OcrDataEntity entity = this.data;
        return entity != null ? entity.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OcrResponse(data=" + (Object) this.data + ")";
    }

}

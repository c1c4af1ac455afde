/*
 * Gson wrapper that reads the JSON "data" object into one LeadDocumentEntity. DocumentMapper
 * unwraps it after a document is created or updated.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LeadDocumentResponseEntity {
    @SerializedName("data")
    private LeadDocumentEntity data;

    public final LeadDocumentEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality and hashing rely only on the wrapped entity, with null-safe comparison, so
            // two responses missing "data" are equal.
            if (obj instanceof LeadDocumentResponseEntity) {
                if (Intrinsics.areEqual(this.data, ((LeadDocumentResponseEntity) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LeadDocumentEntity leadDocumentEntity = this.data;
        // A missing entity hashes to 0; otherwise the entity's own hash is used unchanged.
        return leadDocumentEntity != null ? leadDocumentEntity.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LeadDocumentResponseEntity(data=" + this.data + ")";
    }
}

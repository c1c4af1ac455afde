/*
 * Gson wrapper that reads the JSON "data" array into the list of document forms for a lead.
 * DocumentFormsMapper extracts this list, which is null when the key is absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LeadDocumentFormResponseEntity {
    @SerializedName("data")
    private List<LeadDocumentFormEntity> documentForms;

    public final List<LeadDocumentFormEntity> getDocumentForms() {
        return this.documentForms;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LeadDocumentFormResponseEntity) {
                // Two responses are equal when their lists are equal element by element, or both
                // are null.
                if (Intrinsics.areEqual(this.documentForms, ((LeadDocumentFormResponseEntity) obj).documentForms)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the list's own hashCode is used, so element order
        // changes the hash.
        List<LeadDocumentFormEntity> list = this.documentForms;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LeadDocumentFormResponseEntity(documentForms=" + this.documentForms + ")";
    }
}

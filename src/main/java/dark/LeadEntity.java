/*
 * Lead model read by Gson from JSON, with documents, identifiers, status, a type number and two
 * error maps. It has no setters, so every field stays null when its key is absent. Status arrives
 * through LeadStatus's serialized names, and equality, hashing and toString cover all seven
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LeadEntity {
    @SerializedName("documents")
    private List<LeadDocumentEntity> documents;
    /**
     * JSON key "ds_driver_id" lands here as a nullable Integer, so a lead with no driver yet has
     * null.
     */
    @SerializedName("ds_driver_id")
    private Integer driverServiceId;
    /**
     * Errors and unresolvedErrors are separate JSON objects that map a string key to a string
     * message; neither is derived from the other.
     */
    @SerializedName("errors")
    private Map<String, String> errors;
    @SerializedName("id")
    private String id;
    /**
     * An unknown status string reaches Gson's enum handling, which yields null rather than failing
     * the whole lead.
     */
    @SerializedName("status")
    private LeadStatus status;
    /**
     * JSON key "tipe" is read into this nullable Integer named type.
     */
    @SerializedName("tipe")
    private Integer type;
    @SerializedName("unresolved_errors")
    private Map<String, String> unresolvedErrors;

    public final String getId() {
        return this.id;
    }

    public final Integer getDriverServiceId() {
        return this.driverServiceId;
    }

    public final LeadStatus getStatus() {
        return this.status;
    }

    public final Integer getType() {
        return this.type;
    }

    public final List<LeadDocumentEntity> getDocuments() {
        return this.documents;
    }

    public final Map<String, String> getUnresolvedErrors() {
        return this.unresolvedErrors;
    }

    public final Map<String, String> getErrors() {
        return this.errors;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares id, driverServiceId, status, type, documents, unresolvedErrors and errors in
        // that order with null-safe equality, stopping at the first mismatch.
        if (this != obj) {
            if (obj instanceof LeadEntity) {
                LeadEntity leadEntity = (LeadEntity) obj;
                if (Intrinsics.areEqual(this.id, leadEntity.id) && Intrinsics.areEqual(this.driverServiceId, leadEntity.driverServiceId) && Intrinsics.areEqual(this.status, leadEntity.status) && Intrinsics.areEqual(this.type, leadEntity.type) && Intrinsics.areEqual(this.documents, leadEntity.documents) && Intrinsics.areEqual(this.unresolvedErrors, leadEntity.unresolvedErrors) && Intrinsics.areEqual(this.errors, leadEntity.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        Integer driverServiceId = this.driverServiceId;
        int driverServiceIdHash = (idHash + (driverServiceId != null ? driverServiceId.hashCode() : 0)) * 31;
        LeadStatus status = this.status;
        int statusHash = (driverServiceIdHash + (status != null ? status.hashCode() : 0)) * 31;
        Integer type = this.type;
        int typeHash = (statusHash + (type != null ? type.hashCode() : 0)) * 31;
        List<LeadDocumentEntity> documents = this.documents;
        int documentsHash = (typeHash + (documents != null ? documents.hashCode() : 0)) * 31;
        Map<String, String> unresolvedErrors = this.unresolvedErrors;
        int unresolvedErrorsHash = (documentsHash + (unresolvedErrors != null ? unresolvedErrors.hashCode() : 0)) * 31;
        Map<String, String> errors = this.errors;
        if (errors != null) {
            i = errors.hashCode();
        }
        return unresolvedErrorsHash + i;
    }

    @Override
    public String toString() {
        return "LeadEntity(id=" + this.id + ", driverServiceId=" + this.driverServiceId + ", status=" + this.status + ", type=" + this.type + ", documents=" + this.documents + ", unresolvedErrors=" + this.unresolvedErrors + ", errors=" + this.errors + ")";
    }
}

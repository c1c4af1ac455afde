/*
 * Request body that Gson serializes for accepting an agreement, pairing a contract id with a
 * boolean status; AgreementApi.acceptAgreement sends it, and value equality covers both fields,
 * with nulls allowed.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class AgreementAcceptedRequest {

    @SerializedName("contractId")
    public Integer contractId;

    @SerializedName("status")
    public Boolean status;

    public AgreementAcceptedRequest(Integer contractId, Boolean status) {
        this.contractId = contractId;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        AgreementAcceptedRequest that = (AgreementAcceptedRequest) o;

        // Null-aware comparison: two null contract ids count as equal, while a null and a non-null
        // id never do.
        if (contractId != null ? !contractId.equals(that.contractId) : that.contractId != null)
            return false;
        return status != null ? status.equals(that.status) : that.status == null;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for contractId 5 and status true the result is 31 * 5 + 1231 =
        // 1386.
        int result = contractId != null ? contractId.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AgreementAcceptedRequest{" +
                "contractId=" + contractId +
                ", status=" + status +
                '}';
    }

}

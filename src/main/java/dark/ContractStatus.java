/*
 * Carries a contract id together with a boolean status, read and written by Gson under the JSON
 * keys contract_id and status. Two instances are equal only when both the id and the status match,
 * and the hash is built from the same two fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ContractStatus {
    @SerializedName("contract_id")
    private int contractId;
    @SerializedName("status")
    private boolean status;

    public ContractStatus(int contractId, boolean status) {
        this.contractId = contractId;
        this.status = status;
    }

    public int getContractId() {
        return this.contractId;
    }

    public boolean isStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContractStatus contractStatus = (ContractStatus) obj;
        if (this.contractId != contractStatus.contractId || this.status != contractStatus.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 7 with status true gives 7*31+1 = 218, and id 7 with status false gives 217.
        return (this.contractId * 31) + (this.status ? 1 : 0);
    }
}

/*
 * Holds one contract record that Gson fills from the JSON fields contractId and status. The record
 * is read only through its getters and compares by value on both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class Agreement {

    @SerializedName("contractId")
    private int contractId;

    @SerializedName("status")
    private boolean status;

    /**
     * Gets contract id.
     *
     * @return the contract id
     */
    public final int getContractId() {
        return this.contractId;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public final boolean getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        // Identical references are equal. Any other object must be an Agreement with the same
        // contractId and the same status, and null or another type gives false.
        if (this != o) {
            if (o instanceof Agreement) {
                Agreement agreement = (Agreement) o;
                if (this.contractId == agreement.contractId) {
                    if (this.status == agreement.status) {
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
        // The id hash times 31, plus 1 when status is true. Example: contractId 5 and status true
        // give 5 * 31 + 1 = 156.
        int hash = Integer.hashCode(this.contractId) * 31;
        int statusHash = this.status ? 1 : 0;
        return hash + (statusHash != 0 ? 1 : statusHash);
    }

    @Override
    public String toString() {
        return "Agreement(contractId=" + this.contractId + ", status=" + this.status + ")";
    }
}

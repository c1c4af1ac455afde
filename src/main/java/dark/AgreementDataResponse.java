/*
 * Gson response body with an int contract id and a boolean status; no constructor or setter
 * assigns them, so only deserialization fills them, and equality and hashing compare both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class AgreementDataResponse {
    @SerializedName(value = "contractId")
    private int contractId;
    @SerializedName(value = "status")
    private boolean status;

    public final int getContractId() {
        return contractId;
    }

    public final boolean getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgreementDataResponse) {
                AgreementDataResponse agreementdataresponse = (AgreementDataResponse) obj;
                if (contractId == agreementdataresponse.contractId && status == agreementdataresponse.status) {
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
        // Hash is contractId * 31 plus 1 when status is true, 0 when false; e.g. id 5 with true
        // gives 156.
        int result = Integer.hashCode(contractId) * 31;
        int j = result;
        boolean flag = status;
        if (flag) {
            flag = true;
        }
        return j + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AgreementDataResponse(contractId=" + contractId + ", status=" + status + ")";
    }
}

/*
 * Holds the Gson-mapped "data" object of a response, with value semantics based solely on that one
 * field. equals, hashCode and toString all go through data. Two instances with null data are equal
 * through Intrinsics.areEqual, and a null data hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContractResponse {
    @SerializedName(value = "data")
    private AgreementDataResponse data;

    public final AgreementDataResponse getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContractResponse) {
                ContractResponse agreementresponse = (ContractResponse) obj;
                if (Intrinsics.areEqual(data, agreementresponse.data)) {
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
        AgreementDataResponse agreementdataresponse = data;
        int result = agreementdataresponse != null ? agreementdataresponse.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "AgreementResponse(data=" + data + ")";
    }
}

/*
 * Immutable value pairing a contract id with an AgreementStatus, read by Gson from the
 * "contractId" and "status" keys. equals compares both fields, tolerating a null status through
 * Intrinsics.areEqual, and hashCode combines the same two fields so that equal agreements hash
 * alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class DriverAgreement {
    @SerializedName(value = "contractId")
    private final int contractId;
    @SerializedName(value = "status")
    private final AgreementStatus status;

    public final int getContractId() {
        return contractId;
    }

    public final AgreementStatus getStatus() {
        return status;
    }

    public DriverAgreement(int contractId, AgreementStatus status) {
        this.contractId = contractId;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DriverAgreement) {
                DriverAgreement agreement = (DriverAgreement) obj;
                if (contractId == agreement.contractId && Intrinsics.areEqual(status, agreement.status)) {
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
        // The hash is 31 * Integer.hashCode(contractId) plus the status hash, or 0 when status is
        // null; for example, contractId 7 with a null status gives 7 * 31 + 0 = 217.
        int result1 = Integer.hashCode(contractId);
        result1 *= 31;
        AgreementStatus agreementstatus = status;
        int result = result1 + (agreementstatus != null ? agreementstatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Agreement(contractId=" + contractId + ", status=" + status + ")";
    }
}

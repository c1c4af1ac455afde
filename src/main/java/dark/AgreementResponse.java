/*
 * Gson model of an agreement response, where "success" fills success and "data" fills agreement,
 * with value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementResponse {
    @SerializedName("data")
    private Agreement agreement;
    @SerializedName("success")
    private boolean success;

    public final Agreement getAgreement() {
        return this.agreement;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Intrinsics.areEqual treats two null agreements as equal.
            return (object instanceof AgreementResponse) && this.success == ((AgreementResponse) object).success && Intrinsics.areEqual(this.agreement, ((AgreementResponse) object).agreement);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int agreementHash;
        // Example: success true with a null agreement gives 31 + 0 = 31; false with a null
        // agreement gives 0.
        int successHash = (this.success ? 1 : 0) * 31;
        Agreement agreement = this.agreement;
        if (agreement != null) {
            agreementHash = agreement.hashCode();
        } else {
            agreementHash = 0;
        }
        return successHash + agreementHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgreementResponse(success=");
        sb.append(this.success);
        sb.append(", agreement=");
        sb.append(this.agreement);
        sb.append(")");
        return sb.toString();
    }
}

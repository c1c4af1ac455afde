/*
 * Gson-mapped response whose nested data object converts to a DriverAgreement, carrying over the
 * contract id and turning the boolean status into an AgreementStatus.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class AgreementAcceptedResponse {

    @SerializedName("data")
    private Data data;

    public DriverAgreement toAgreement() {
        return data.toAgreement();
    }

    public static class Data {

        @SerializedName("status")
        private Boolean status;

        @SerializedName("contractId")
        private Integer contractId;

        private DriverAgreement toAgreement() {
            // status is unboxed here, so the JSON must include it; true gives ACCEPTED, false
            // gives NOT_ACCEPTED.
            AgreementStatus agreementStatus = status ? AgreementStatus.ACCEPTED : AgreementStatus.NOT_ACCEPTED;
            return new DriverAgreement(contractId, agreementStatus);
        }
    }
}

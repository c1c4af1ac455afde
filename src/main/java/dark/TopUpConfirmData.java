/*
 * Gson model of a top-up confirmation payload holding the amount to pay, an OTP token and the
 * OTP's time to live, read from total_pay, otp_token and otp_ttl. Gson fills the fields and only
 * totalPay and otpToken have getters. equals, hashCode and toString all use the three fields, with
 * toString labelling otpTtl as ttl.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Double;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpConfirmData {

    @SerializedName("total_pay")
    private double totalPay;

    @SerializedName("otp_token")
    private String otpToken;

    @SerializedName("otp_ttl")
    private int otpTtl;

    public final double getTotalPay() {
        double d = this.totalPay;
        return d;
    }

    public final String getOtpToken() {
        String str = this.otpToken;
        return str;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopUpConfirmData) {
                TopUpConfirmData it = (TopUpConfirmData) other;

                // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                // apart, matching Double.hashCode.
                if (Double.compare(this.totalPay, it.totalPay) == 0) {
                    if (Intrinsics.areEqual(this.otpToken, it.otpToken)) {
                        if (this.otpTtl == it.otpTtl)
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
        int result = Double.hashCode(this.totalPay) * 31;
        String it = this.otpToken;
        // A null otpToken adds 0 to the hash.
        int hash = (result + (it != null ? it.hashCode() : 0)) * 31 + Integer.hashCode(this.otpTtl);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder it = new StringBuilder();
        it.append("TopUpConfirmData(totalPay=")
                .append(this.totalPay)
                .append(", otpToken=")
                .append(this.otpToken)
                .append(", ttl=")
                .append(this.otpTtl)
                .append(")");
        return it.toString();
    }
}

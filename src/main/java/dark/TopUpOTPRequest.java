/*
 * Gson request body that carries an order number, amount, PIN and OTP token for a top-up
 * submission. Equality and the hash cover all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpOTPRequest {
    @SerializedName("amount")
    private final double amount;
    @SerializedName("order_number")
    private final String orderId;
    @SerializedName("otp_token")
    private final String otpToken;
    @SerializedName("pin")
    private final String pin;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof TopUpOTPRequest)) {
                return false;
            }
            TopUpOTPRequest topUpOTPRequest = (TopUpOTPRequest) obj;
            // All four fields must match. The amount uses Double.compare, so NaN equals NaN, and
            // 0.0 and -0.0 differ.
            if (!Intrinsics.areEqual(this.orderId, topUpOTPRequest.orderId) || Double.compare(this.amount, topUpOTPRequest.amount) != 0 || !Intrinsics.areEqual(this.pin, topUpOTPRequest.pin) || !Intrinsics.areEqual(this.otpToken, topUpOTPRequest.otpToken)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        int i = 0;
        // Fields fold in the order orderId, amount, pin, otpToken. Each step multiplies the
        // running value by 31 and adds the field hash, and null strings add 0.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + DoubleHasher.hashDouble(this.amount)) * 31;
        String str2 = this.pin;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.otpToken;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public java.lang.String toString() {
        return "TopUpOTPRequest(orderId=" + this.orderId + ", amount=" + this.amount + ", pin=" + this.pin + ", otpToken=" + this.otpToken + ")";
    }

    /**
     * Parameters map in order to orderId, amount, pin, otpToken, and the repository passes its
     * arguments through in this same order.
     */
    public TopUpOTPRequest(String str, double d, String str2, String str3) {
        this.orderId = str;
        this.amount = d;
        this.pin = str2;
        this.otpToken = str3;
    }
}

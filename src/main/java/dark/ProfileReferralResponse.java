/*
 * Reads a referral code from the JSON key "referral_code".
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ProfileReferralResponse {
    @SerializedName("referral_code")
    public String referralCode;
}

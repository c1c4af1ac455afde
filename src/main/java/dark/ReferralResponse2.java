/*
 * Gson model holding one referral code string read from the referral_code key.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ReferralResponse2 {
    @SerializedName("referral_code")
    public String referralCode;
}

/*
 * Verification channels, read from the JSON strings "sms", "call" and "none". NextState2 parcels
 * them by their Java names.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public enum VerificationMethod {
    @SerializedName("sms")
    SMS,
    @SerializedName("call")
    CALL,
    @SerializedName("none")
    NONE;
}

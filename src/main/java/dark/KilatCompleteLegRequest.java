/*
 * Request body for completing a courier leg: it carries the driver's location, the tracking id,
 * and optional receiver name, resolution and verification code with its token, each written under
 * the JSON key in its annotation. The plain constructor sets every field; the masked one lets
 * callers leave the four optional values out. Equality and hashing cover all six fields with
 * null-safe comparison.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KilatCompleteLegRequest {
    @SerializedName("driver_location")
    private final DriverLocation driverLocation;
    @SerializedName("receiver_name")
    private final String receiverName;
    @SerializedName("resolution")
    private final String resolution;
    @SerializedName("tracking_id")
    private final String trackingId;
    @SerializedName("verification_code")
    private final String  verificationCode;

    /**
     * Unlike the other fields this one is not final, though no method here changes it.
     */
    @SerializedName("verification_code_token")
    private String verificationCodeToken;

    public KilatCompleteLegRequest(DriverLocation driverLocation, String receiverName, String resolution, String trackingId, String verificationCode, String verificationCodeToken) {
        this.driverLocation = driverLocation;
        this.receiverName = receiverName;
        this.resolution = resolution;
        this.trackingId = trackingId;
        this.verificationCode = verificationCode;
        this.verificationCodeToken = verificationCodeToken;
    }

    /**
     * Bits 2, 4, 16 and 32 match receiverName, resolution, verificationCode and
     * verificationCodeToken; bits 1 and 8 are never tested, so driverLocation and trackingId
     * always pass through as given. For example, mask 48 keeps the receiver name and resolution
     * but sends both verification fields as null. The marker is never read.
     */
    public KilatCompleteLegRequest(DriverLocation driverLocation, String receiverName, String resolution, String trackingId, String verificationCode, String verificationCodeToken, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with its default, null
        this(driverLocation,
                (mask & 2) != 0 ? (String)null : receiverName,
                (mask & 4) != 0 ? (String)null : resolution,
                trackingId,
                (mask & 16) != 0 ? (String)null : verificationCode,
                (mask & 32) != 0 ? (String)null : verificationCodeToken);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KilatCompleteLegRequest) {
                KilatCompleteLegRequest request = (KilatCompleteLegRequest)other;
                if (Intrinsics.areEqual(this.driverLocation, request.driverLocation) && Intrinsics.areEqual(this.receiverName, request.receiverName) && Intrinsics.areEqual(this.resolution, request.resolution) && Intrinsics.areEqual(this.trackingId, request.trackingId) && Intrinsics.areEqual(this.verificationCode, request.verificationCode) && Intrinsics.areEqual(this.verificationCodeToken, request.verificationCodeToken)) {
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
        // Folds the fields in the same order as equals, as result*31 + fieldHash with null
        // counting as 0; a request with every field null hashes to 0.
        DriverLocation location = this.driverLocation;
        int result = (location != null ? location.hashCode() : 0) * 31;
        String value = this.receiverName;
        int scaled = (value != null ? value.hashCode() : 0) + result;
        result = scaled * 31;
        value = this.resolution;
        result += value != null ? value.hashCode() : 0;
        scaled = result * 31;
        value = this.trackingId;
        result = scaled + (value != null ? value.hashCode() : 0);
        scaled = result * 31;
        value = this.verificationCode;
        result = scaled + (value != null ? value.hashCode() : 0);
        scaled = result * 31;
        value = this.verificationCodeToken;
        result = scaled + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Labels the verification fields otpVerificationCode and otpVerificationToken, names that
     * differ from both the field names and the JSON keys.
     */
    public String toString() {
        return "KilatCompleteLegRequest(driverLocation=" + this.driverLocation + ", receiverName=" + this.receiverName + ", resolution=" + this.resolution + ", trackingId=" + this.trackingId + ", otpVerificationCode=" + this.verificationCode + ", otpVerificationToken=" + this.verificationCodeToken + ")";
    }

}

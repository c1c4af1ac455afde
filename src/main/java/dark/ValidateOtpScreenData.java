/*
 * Parcelable pair of a phone number and its OtpToken, given to the OTP validation component as
 * screen data. equals and hashCode cover both fields with nulls allowed, and the parcel format is
 * the phone string followed by the token's own parcel data.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpScreenData implements Parcelable {
    public static final Creator CREATOR = new ValidateOtpScreenDataCreator();

    private final String phoneNumber;

    private final OtpToken otpToken;

    public ValidateOtpScreenData(String phoneNumber, OtpToken otpToken) {
        this.phoneNumber = phoneNumber;
        this.otpToken = otpToken;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final OtpToken getOtpToken() {
        return this.otpToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidateOtpScreenData) {
                ValidateOtpScreenData other = (ValidateOtpScreenData) obj;
                if (Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.otpToken, other.otpToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; with both null the result is 0*31 = 0, otherwise it is the phone
        // hash times 31 plus the token hash.
        String phoneNumber = this.phoneNumber;
        int hash = 0;
        if (phoneNumber != null) {
            hash = phoneNumber.hashCode();
        }
        hash *= 31;
        OtpToken otpToken = this.otpToken;
        if (otpToken != null) {
            hash += otpToken.hashCode();
        }
        return hash;

    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder();
        append.append("ValidateOtpScreenData(phoneNumber=").append(this.phoneNumber).append(", ");
        StringBuilder append2 = append.append("otpToken=");
        return append2.append(this.otpToken).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // otpToken.writeToParcel is called directly, so the token must be non-null when
        // parcelling, while the phone number may be null; the token is always written with flags
        // 0.
        parcel.writeString(this.phoneNumber);
        this.otpToken.writeToParcel(parcel, 0);
    }

    public static final class ValidateOtpScreenDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the phone string first and then lets OtpToken.CREATOR consume the token's
            // data, mirroring the write order.
            return new ValidateOtpScreenData(parcel.readString(), (OtpToken) OtpToken.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ValidateOtpScreenData[size];
        }
    }
}

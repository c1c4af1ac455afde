/*
 * Parcelable result of OTP validation carrying access and refresh tokens, a challenge-required
 * flag and optional ChallengeDetails, with value equality over all four. writeToParcel and CREATOR
 * must agree field by field: accessToken, refreshToken, the flag as an int, then a presence int
 * followed by the details only when present. Reordering either side corrupts every later field
 * read.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpInfo implements Parcelable {
    public final boolean isChallengeRequired() {
        return this.challengeRequired;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final ChallengeDetails getChallengeDetails() {
        return this.challengeDetails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2;
        parcel.writeString(this.accessToken);
        parcel.writeString(this.refreshToken);
        // The flag is written as int 1 or 0, which createFromParcel turns back with != 0.
        if (this.challengeRequired) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        parcel.writeInt(i2);
        // Presence marker: 1 followed by the details' own data, or a lone 0 when details is null,
        // so the reader knows whether to call ChallengeDetails.CREATOR.
        if (this.challengeDetails != null) {
            parcel.writeInt(1);
            this.challengeDetails.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Combines fields with multiplier 31, nulls as 0 and the flag as 1 or 0; e.g. both tokens and
     * details null with the flag true gives ((0*31 + 0)*31 + 1)*31 + 0 = 31.
     */
    @Override
    public int hashCode() {
        String str = this.accessToken;
        int i = 0;
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.refreshToken;
        int hashCode = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.challengeRequired;
        int i3 = (hashCode + (z ? 1 : 0)) * 31;
        ChallengeDetails challengeDetails2 = this.challengeDetails;
        if (challengeDetails2 != null) {
            i = challengeDetails2.hashCode();
        }
        return i3 + i;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ValidateOtpInfo(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", challengeRequired=" + this.challengeRequired + ", challengeDetails=" + this.challengeDetails + ")";
    }

    @Override
    public boolean equals(Object obj) {
        // Identity first, then null-safe token and details comparison via Intrinsics.areEqual plus
        // a direct flag check.
        if (this != obj) {
            if (obj instanceof ValidateOtpInfo) {
                ValidateOtpInfo validateOtpInfo = (ValidateOtpInfo) obj;
                if (!Intrinsics.areEqual(this.accessToken, validateOtpInfo.accessToken) || !Intrinsics.areEqual(this.refreshToken, validateOtpInfo.refreshToken) || this.challengeRequired != validateOtpInfo.challengeRequired || !Intrinsics.areEqual(this.challengeDetails, validateOtpInfo.challengeDetails)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    private final String accessToken;
    private final ChallengeDetails challengeDetails;
    private final boolean challengeRequired;
    private final String refreshToken;

    public ValidateOtpInfo(String accessToken2, String refreshToken2, boolean challengeRequired2, ChallengeDetails challengeDetails2) {
        this.accessToken = accessToken2;
        this.refreshToken = refreshToken2;
        this.challengeRequired = challengeRequired2;
        this.challengeDetails = challengeDetails2;
    }

    public ValidateOtpInfo(String str, String str2, boolean z, ChallengeDetails challengeDetails2, int i, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 default the two tokens to null, the flag to false and the details to
        // null.
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? (ChallengeDetails) null : challengeDetails2);
    }

    public ValidateOtpInfo() {
        // Mask 15 sets all four bits, giving nulls and false.
        this((String) null, (String) null, false, (ChallengeDetails) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ValidateOtpInfoCreator();

    public static final class ValidateOtpInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the two readString calls and two readInt
            // calls consume the parcel in the same order writeToParcel wrote it.
            return new ValidateOtpInfo(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0 ? (ChallengeDetails) ChallengeDetails.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ValidateOtpInfo[i];
        }
    }
}

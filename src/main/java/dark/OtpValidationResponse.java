/*
 * Immutable verification-code response holding a token, the code length, an expiry and an optional
 * next state. For the first three fields, Gson accepts either the verification_code_* keys or the
 * otp_* alternates. When parcelled, writeToParcel writes token, length and expiry, then nextState
 * as a nested Parcelable. The private Parcel constructor reads them back in that order, restoring
 * the nested value through OtpValidationNextState's CREATOR. equals and hashCode cover all four
 * fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import java.lang.Long;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationResponse implements ParcelableData {
    @SerializedName(
            alternate = {"otp_token"},
            value = "verification_code_token"
    )
    private final String token;
    @SerializedName(
            alternate = {"otp_length"},
            value = "verification_code_length"
    )
    private final int length;
    @SerializedName(
            alternate = {"otp_expires_in"},
            value = "verification_code_expires_in"
    )
    private final long expiresIn;
    @SerializedName("next_state")
    private final OtpValidationNextState nextState;

    public static final OtpValidationResponse.Companion companion = new OtpValidationResponse.Companion(null);

    public static final Parcelable.Creator<OtpValidationResponse> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new OtpValidationResponse(parcel, null);
        }

        @Override
        public Object[] newArray(int size) {
            return new OtpValidationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return ParcelableData.DefaultImpls.describeContents(this);
    }

    @Override
    public String toString() {
        return "OtpValidationResponse(token=" + this.token + ", length=" + this.length + ", expiresIn=" + this.expiresIn + ", nextState=" + this.nextState + ")";
    }

    @Override
    public int hashCode() {
        String token = this.token;
        // Fields are folded in declaration order with multiplier 31; for example, a null token,
        // length 6, expiresIn 0 and a null nextState give ((0*31+6)*31+0)*31+0 = 5766.
        int result = (((token != null ? token.hashCode() : 0) * 31 + Integer.hashCode(this.length)) * 31 + Long.hashCode(this.expiresIn)) * 31;
        OtpValidationNextState nextState = this.nextState;
        return result + (nextState != null ? nextState.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpValidationResponse) {
                OtpValidationResponse response = (OtpValidationResponse) other;
                if (Intrinsics.areEqual(this.token, response.token) && this.length == response.length && this.expiresIn == response.expiresIn && Intrinsics.areEqual(this.nextState, response.nextState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getToken() {
        return this.token;
    }

    public final int getLength() {
        return this.length;
    }

    public final OtpValidationNextState getNextState() {
        return this.nextState;
    }

    public OtpValidationResponse(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    /**
     * Values are stored as given; this constructor checks neither length nor expiry.
     */
    public OtpValidationResponse(String token, int length, long expiresIn, OtpValidationNextState nextState) {
        this.token = token;
        this.length = length;
        this.expiresIn = expiresIn;
        this.nextState = nextState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order (string, int, long, nested Parcelable) must match the reads in the
        // private Parcel constructor.
        parcel.writeString(this.token);
        parcel.writeInt(this.length);
        parcel.writeLong(this.expiresIn);
        // writeParcelable also accepts a null nextState, and readParcelable returns it as null.
        parcel.writeParcelable((Parcelable) this.nextState, flags);
    }

    private OtpValidationResponse(Parcel parcel) {
        // Passing OtpValidationNextState's class loader lets readParcelable locate its CREATOR. expiresIn has
        // no getter, so it is read only here and in equality.
        this(parcel.readString(), parcel.readInt(), parcel.readLong(), (OtpValidationNextState) parcel.readParcelable(OtpValidationNextState.class.getClassLoader()));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

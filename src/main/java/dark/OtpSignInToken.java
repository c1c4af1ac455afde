/*
 * Holds the OTP response shown in the sign-in dialog (a message, a retry TaggedValue, an expiry,
 * and optional retry label and hint) and carries it between Android components as a Parcelable.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them. Equality
 * and hashing cover only the message, the retry value and the expiry.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class OtpSignInToken implements Parcelable {
    /**
     * Creator required by Parcelable; newArray returns an array of nulls of the given size.
     */
    public static final Creator<OtpSignInToken> CREATOR = new Creator<OtpSignInToken>() {

        public OtpSignInToken createFromParcel(Parcel parcel) {
            return new OtpSignInToken(parcel);
        }

        public OtpSignInToken[] newArray(int i) {
            return new OtpSignInToken[i];
        }
    };
    private Integer expiresIn;
    private String message;
    private TaggedValue nextOtpRetry;
    /**
     * Default to empty strings; the setters ignore null and keep the previous value.
     */
    private String retryLabel="" ;
    private String retryHint= "";

    /**
     * The read order must match writeToParcel: message, retry value, expiry, label, hint;
     * readValue lets expiresIn come back as null.
     */
    protected OtpSignInToken(Parcel parcel) {
        this.message = parcel.readString();
        this.nextOtpRetry = (TaggedValue) parcel.readParcelable(TaggedValue.class.getClassLoader());
        this.expiresIn = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.retryLabel = parcel.readString();
        this.retryHint = parcel.readString();
    }

    public TaggedValue getNextOtpRetry() {
        return this.nextOtpRetry;
    }

    /**
     * Returns the retry value's tag; throws NullPointerException when nextOtpRetry is null.
     */
    public String getRetryDuration() {
        return this.nextOtpRetry.getTag();
    }

    public void setRetryLabel(String label)
    {
        if(label!= null)
        {
            retryLabel= label;
        }

    }

    public String getRetryLabel()
    {
            return retryLabel;
    }

    public  void  setRetryHint(String hint)
    {
        if(hint!=  null) {
            retryHint = hint;
        }
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.message);
        parcel.writeParcelable(this.nextOtpRetry, i);
        parcel.writeValue(this.expiresIn);
        parcel.writeString(this.retryLabel);
        parcel.writeString(this.retryHint);
    }

    /**
     * Label and hint stay at their empty defaults until they are set.
     */
    public OtpSignInToken(String message, TaggedValue nextOtpRetry, Integer expiresIn) {
        this.message = message;
        this.nextOtpRetry = nextOtpRetry;
        this.expiresIn = expiresIn;
    }

    /**
     * retryLabel and retryHint are ignored, so tokens that differ only in them are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OtpSignInToken otpSignInToken = (OtpSignInToken) obj;
        if (this.message != null) {
            if (!this.message.equals(otpSignInToken.message)) {
                return false;
            }
        } else if (otpSignInToken.message != null) {
            return false;
        }
        if (this.nextOtpRetry != null) {
            if (!this.nextOtpRetry.equals(otpSignInToken.nextOtpRetry)) {
                return false;
            }
        } else if (otpSignInToken.nextOtpRetry != null) {
            return false;
        }
        return this.expiresIn != null ? this.expiresIn.equals(otpSignInToken.expiresIn) : otpSignInToken.expiresIn == null;
    }

    /**
     * Combines the three compared fields as (h(message) * 31 + h(nextOtpRetry)) * 31 +
     * h(expiresIn), with null counting as 0; if all three are null the hash is 0.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.message != null ? this.message.hashCode() : 0) * 31;
        if (this.nextOtpRetry != null) {
            i = this.nextOtpRetry.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        i = 0;
        if (this.expiresIn != null) {
            i = this.expiresIn.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "OTPSignInToken{message='" + this.message + '\'' + ", nextOtpRetry=" + this.nextOtpRetry + ", expiresIn=" + this.expiresIn + '}';
    }
}

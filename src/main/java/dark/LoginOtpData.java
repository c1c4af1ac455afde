/*
 * Gson-mapped result of an OTP request, holding a message, an OTP token, expiry and length values,
 * and the next state. Fields have no setters and are only filled by Gson. Equality and hashing
 * cover all five fields, including otpLength, which has no getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpData {
  @SerializedName(
    value = "message"
  )
  private String message;

  @SerializedName(
    value = "otp_token"
  )
  private String otpToken;

  @SerializedName(
    value = "otp_expires_in"
  )
  private long otpExpiresIn;

  @SerializedName(
    value = "otp_length"
  )
  private long otpLength;

  @SerializedName(
    value = "next_state"
  )
  private LoginOtpNextState nextState;

  public final String getMessage() {
    return this.message;
  }

  public final String getOtpToken() {
    return this.otpToken;
  }

  public final long getOtpExpiresIn() {
    return this.otpExpiresIn;
  }

  public final LoginOtpNextState getNextState() {
    return this.nextState;
  }

  @Override
  public boolean equals(Object other) {
    // Checks field by field and gives false at the first mismatch: message and otpToken
    // null-safely, the two long values with ==, and nextState through its own equals.
    boolean result;
    if(this != other) {
      compare: {
        if(other instanceof LoginOtpData) {
          LoginOtpData that = (LoginOtpData)other;
          result = Intrinsics.areEqual(this.message, that.message);
          boolean same;
          if(Intrinsics.areEqual(this.otpToken, that.otpToken)) {
            same = true;
          } else {
            same = false;
          }

          if(same) {
            if(this.otpExpiresIn == that.otpExpiresIn) {
              same = true;
            } else {
              same = false;
            }

            if(same) {
              if(this.otpLength == that.otpLength) {
                same = true;
              } else {
                same = false;
              }

              if(same && result && Intrinsics.areEqual(this.nextState, that.nextState)) {
                break compare;
              }
            }
          }
        }

        result = false;
        return result;
      }
    }

    result = true;
    return result;
  }

  @Override
  public int hashCode() {
    String text = this.message;
    int tokenHash = 0;
    int result;
    if(text != null) {
      result = text.hashCode();
    } else {
      result = 0;
    }

    text = this.otpToken;
    if(text != null) {
      tokenHash = text.hashCode();
    }

    // Chains the five field hashes with multiplier 31 in declaration order, with LongHasher
    // folding each long to an int and null references counting as 0, so equal objects always hash
    // alike.
    result = (((result * 31 + tokenHash) * 31 + LongHasher.hashLong(this.otpExpiresIn)) * 31 + LongHasher.hashLong(this.otpLength)) * 31;
    LoginOtpNextState state = this.nextState;
    return result + (state != null?state.hashCode():0);
  }

  @Override
  public String toString() {
    return "LoginOtpData(message=" + this.message + ", otpToken=" + this.otpToken + ", otpExpiresIn=" + this.otpExpiresIn + ", otpLength=" + this.otpLength + ", nextState=" + this.nextState + ")";
  }
}

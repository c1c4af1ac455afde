/*
 * Gson-mapped next step after an OTP request, holding a state string and a timer in seconds, with
 * value equality and hashing over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpNextState {
  @SerializedName(
    value = "state"
  )
  private String state;

  @SerializedName(
    value = "timer_in_seconds"
  )
  private long timerInSeconds;

  public final String getState() {
    return this.state;
  }

  public final long getTimerInSeconds() {
    return this.timerInSeconds;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if(this != other) {
      compare: {
        if(other instanceof LoginOtpNextState) {
          LoginOtpNextState that = (LoginOtpNextState)other;
          result = Intrinsics.areEqual(this.state, that.state);
          boolean sameTimer;
          // The timers are compared with == and the state strings null-safely; both must match.
          if(this.timerInSeconds == that.timerInSeconds) {
            sameTimer = true;
          } else {
            sameTimer = false;
          }

          if(sameTimer && result) {
            break compare;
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
    String text = this.state;
    int stateHash;
    if(text != null) {
      stateHash = text.hashCode();
    } else {
      stateHash = 0;
    }

    // The state hash times 31 plus LongHasher's int for the timer, so objects that equals accepts
    // always share a hash.
    return stateHash * 31 + LongHasher.hashLong(this.timerInSeconds);
  }

  @Override
  public String toString() {
    return "LoginOtpNextState(state=" + this.state + ", timerInSeconds=" + this.timerInSeconds + ")";
  }
}

/*
 * Gson-mapped resend state: a state string and a countdown in seconds, read from state and
 * timer_in_seconds. The fields are mutable and no constructor is declared, so Gson fills them and
 * getters expose them. Two states are equal only when both fields match.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpState {
   @SerializedName("state")
   private String state;
   @SerializedName("timer_in_seconds")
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
      if (this != other) {
         if (other instanceof ResendOtpState) {
            ResendOtpState that = (ResendOtpState)other;
            if (Intrinsics.areEqual(this.state, that.state) && this.timerInSeconds == that.timerInSeconds) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      String state = this.state;
      int stateHash;
      if (state != null) {
         stateHash = state.hashCode();
      } else {
         stateHash = 0;
      }

      // A null state contributes 0, which leaves just the timer's LongHasher value; otherwise the
      // state hash is multiplied by 31 before it is added.
      return stateHash * 31 + LongHasher.hashLong(this.timerInSeconds);
   }

   @Override
   public String toString() {
      return "ResendOtpState(value=" + this.state + ", duration=" + this.timerInSeconds + ")";
   }
}

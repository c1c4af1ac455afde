/*
 * Parcelable value carrying an OTP's message, token, next state and expiry duration, so it can
 * pass between Android components. Companion.fromResponse builds one from a LoginOtpData response.
 * OtpTokenCreator rebuilds one from a Parcel in the same field order that writeToParcel uses.
 * equals and hashCode cover all four fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpToken implements Parcelable {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Parcelable requires this static CREATOR; the static block assigns it.
    */
   public static final Parcelable.Creator CREATOR;
   private final String message;
   private final String token;
   private final NextState nextState;
   /**
    * fromResponse fills this from the response's otpExpiresIn value.
    */
   private final long durationInSeconds;

   public final String getToken() {
      return this.token;
   }

   public final NextState getNextState() {
      return this.nextState;
   }

   @Override
   public int describeContents() {
      // 0 declares no special contents, such as file descriptors, in the parcel.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof OtpToken) {
            OtpToken that = (OtpToken)other;
            if (Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.nextState, that.nextState) && this.durationInSeconds == that.durationInSeconds) {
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
      int nextStateHash = 0;
      String value = this.message;
      int messageHash;
      if (value != null) {
         messageHash = value.hashCode();
      } else {
         messageHash = 0;
      }

      value = this.token;
      int tokenHash;
      if (value != null) {
         tokenHash = value.hashCode();
      } else {
         tokenHash = 0;
      }

      NextState state = this.nextState;
      if (state != null) {
         nextStateHash = state.hashCode();
      }

      // Null references count as 0, and the duration goes through LongHasher before the final
      // multiply-and-add by 31.
      return ((messageHash * 31 + tokenHash) * 31 + nextStateHash) * 31 + LongHasher.hashLong(this.durationInSeconds);
   }

   @Override
   public String toString() {
      return "OtpToken(message=" + this.message + ", token=" + this.token + ", nextState=" + this.nextState + ", durationInSeconds=" + this.durationInSeconds + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The write order (message, token, nextState, duration) must match the read order in
      // createFromParcel, or restored fields get swapped. nextState must be non-null, since its
      // own writeToParcel is called.
      parcel.writeString(this.message);
      parcel.writeString(this.token);
      this.nextState.writeToParcel(parcel, 0);
      parcel.writeLong(this.durationInSeconds);
   }

   public OtpToken(String message, String token, NextState nextState, long durationInSeconds) {
      this.message = message;
      this.token = token;
      this.nextState = nextState;
      this.durationInSeconds = durationInSeconds;
   }

   static {
      CREATOR = new OtpTokenCreator();
   }

   public static final class OtpTokenCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Java evaluates constructor arguments left to right, so the reads happen in the order in
         // which the fields were written.
         return new OtpToken(parcel.readString(), parcel.readString(), (NextState)NextState.CREATOR.createFromParcel(parcel), parcel.readLong());
      }

      @Override
      public final Object[] newArray(int size) {
         // Builds a typed OtpToken array of the requested size, as Parcelable.Creator requires.
         return (Object[])(new OtpToken[size]);
      }
   }

   public static final class Companion {
      public final OtpToken fromResponse(LoginOtpData loginOtpData) {
         String rawMessage = loginOtpData.getMessage();
         String message;
         // A null message is replaced with an empty string, so tokens built here always carry a
         // non-null message; other values are copied as given.
         if (rawMessage != null) {
            message = rawMessage;
         } else {
            message = "";
         }

         // A fresh NextState is built from the response's state and timer, so getNextState() must
         // return non-null or this call throws.
         return new OtpToken(message, loginOtpData.getOtpToken(), new NextState(loginOtpData.getNextState().getState(), loginOtpData.getNextState().getTimerInSeconds()), loginOtpData.getOtpExpiresIn());
      }

      private Companion() {
      }

      /**
       * The marker-taking constructor only forwards to the private one and is used to create the
       * static Companion.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

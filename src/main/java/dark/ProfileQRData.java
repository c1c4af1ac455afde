/*
 * A Gson-mapped value holding a message and a validity number read from the JSON keys shown, with
 * value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileQRData {
   @SerializedName("message")
   private String message;
   @SerializedName("validity")
   private long validity;

   public final String getMessage() {
      return this.message;
   }

   public final long getValidity() {
      return this.validity;
   }

   @Override
   public int hashCode() {
      String message = this.message;
      // A null message counts as hash 0. For example, a null message with validity 60 hashes to 0
      // * 31 + 60 = 60.
      int result = message != null ? message.hashCode() : 0;
      return result * 31 + Long.hashCode(this.validity);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProfileQRData) {
            ProfileQRData data = (ProfileQRData)other;
            // areEqual treats two null messages as equal.
            if (Intrinsics.areEqual(this.message, data.message) && this.validity == data.validity) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      return "ProfileQRData(message=" + this.message + ", validityInSec=" + this.validity + ")";
   }
}

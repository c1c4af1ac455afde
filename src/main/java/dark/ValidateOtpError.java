/*
 * Gson-mapped error entry with code, message, message_title and details. Getters expose code,
 * message and details, while messageTitle is reachable only through equals, hashCode and toString.
 * Two errors are equal only when all four fields match, with null equal only to null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpError {
   @SerializedName("code")
   private String code;
   @SerializedName("message")
   private String message;
   @SerializedName("message_title")
   private String messageTitle;
   @SerializedName("details")
   private ChallengeDetails details;

   public final String getCode() {
      return this.code;
   }

   public final String getMessage() {
      return this.message;
   }

   public final ChallengeDetails getDetails() {
      return this.details;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ValidateOtpError) {
            ValidateOtpError that = (ValidateOtpError)other;
            if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.messageTitle, that.messageTitle) && Intrinsics.areEqual(this.details, that.details)) {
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
      // Folds the fields in declaration order with multiplier 31, counting null as 0. A code
      // hashing to 1 with every other field null gives ((1*31+0)*31+0)*31+0 = 29791.
      int detailsHash = 0;
      String value = this.code;
      int codeHash;
      if (value != null) {
         codeHash = value.hashCode();
      } else {
         codeHash = 0;
      }

      value = this.message;
      int messageHash;
      if (value != null) {
         messageHash = value.hashCode();
      } else {
         messageHash = 0;
      }

      value = this.messageTitle;
      int messageTitleHash;
      if (value != null) {
         messageTitleHash = value.hashCode();
      } else {
         messageTitleHash = 0;
      }

      ChallengeDetails details = this.details;
      if (details != null) {
         detailsHash = details.hashCode();
      }

      return ((codeHash * 31 + messageHash) * 31 + messageTitleHash) * 31 + detailsHash;
   }

   @Override
   public String toString() {
      return "ValidateOtpError(code=" + this.code + ", message=" + this.message + ", messageTitle=" + this.messageTitle + ", details=" + this.details + ")";
   }
}

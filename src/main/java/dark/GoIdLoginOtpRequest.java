/*
 * Carries the client credentials, phone number and country code sent to request a login OTP; Gson
 * writes each field under its snake_case key, such as phone_number. LoginRepository builds one per
 * requestOtp call and passes it straight to the API. The class adds value equality, hashing and a
 * text form over all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GoIdLoginOtpRequest {
   @SerializedName("client_id")
   private final String clientId;
   @SerializedName("client_secret")
   private final String clientSecret;
   @SerializedName("phone_number")
   private final String phoneNumber;
   @SerializedName("country_code")
   private final String countryCode;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof GoIdLoginOtpRequest) {
            GoIdLoginOtpRequest that = (GoIdLoginOtpRequest)other;
            // Equal only when all four fields match pairwise, and any of them may be null; the &&
            // chain stops at the first mismatch.
            if (Intrinsics.areEqual(this.clientId, that.clientId) && Intrinsics.areEqual(this.clientSecret, that.clientSecret) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.countryCode, that.countryCode)) {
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
      int countryCodeHash = 0;
      String value = this.clientId;
      int clientIdHash;
      if (value != null) {
         clientIdHash = value.hashCode();
      } else {
         clientIdHash = 0;
      }

      value = this.clientSecret;
      int clientSecretHash;
      if (value != null) {
         clientSecretHash = value.hashCode();
      } else {
         clientSecretHash = 0;
      }

      value = this.phoneNumber;
      int phoneNumberHash;
      if (value != null) {
         phoneNumberHash = value.hashCode();
      } else {
         phoneNumberHash = 0;
      }

      value = this.countryCode;
      if (value != null) {
         countryCodeHash = value.hashCode();
      }

      // Folds the fields in declaration order with multiplier 31, and nulls count as 0. For
      // example, if only countryCode is set the result is just its hash, while if only clientId is
      // set the result is its hash times 29791 (31 cubed).
      return ((clientIdHash * 31 + clientSecretHash) * 31 + phoneNumberHash) * 31 + countryCodeHash;
   }

   @Override
   public String toString() {
      return "GoIdLoginOtpRequest(clientId=" + this.clientId + ", clientSecret=" + this.clientSecret + ", phoneNumber=" + this.phoneNumber + ", countryCode=" + this.countryCode + ")";
   }

   public GoIdLoginOtpRequest(String clientId, String clientSecret, String phoneNumber, String countryCode) {
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.phoneNumber = phoneNumber;
      this.countryCode = countryCode;
   }
}

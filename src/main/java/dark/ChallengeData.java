/*
 * Holds one challenge name/value pair read by Gson from the name and value JSON keys, with
 * equality, hashing and text form based on both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeData {
   @SerializedName("name")
   private final String name;
   @SerializedName("value")
   private final String value;

   public ChallengeData(String name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same instance is equal at once; otherwise the other object must be a ChallengeData
      // whose name and value both match, compared null-safely.
      if(this != other) {
         compare: {
            if(other instanceof ChallengeData) {
               ChallengeData that = (ChallengeData)other;
               result = Intrinsics.areEqual(this.name, that.name);
               boolean sameValue;
               if(Intrinsics.areEqual(this.value, that.value)) {
                  sameValue = true;
               } else {
                  sameValue = false;
               }

               if(sameValue && result) {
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
      String text = this.name;
      // Null fields hash as 0, so a pair with both fields null hashes to 0 * 31 + 0 = 0.
      int result = text != null?text.hashCode():0;
      text = this.value;
      return result * 31 + (text != null?text.hashCode():0);
   }

   @Override
   public String toString() {
      return "ChallengeData(name=" + this.name + ", value=" + this.value + ")";
   }
}

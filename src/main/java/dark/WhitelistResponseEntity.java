/*
 * Gson model whose single flag is read from the JSON key "success" and exposed through
 * isWhitelisted.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class WhitelistResponseEntity {

   @SerializedName("success")
   private boolean whitelisted;

   public final boolean isWhitelisted() {
      return this.whitelisted;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WhitelistResponseEntity) {
            WhitelistResponseEntity that = (WhitelistResponseEntity)other;
            if(this.whitelisted == that.whitelisted) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 when the flag is true and 0 when it is false, which matches equals comparing
      // only that flag.
      boolean value = this.whitelisted;
      boolean normalized = value;
      if(value) {
         normalized = true;
      }

      return normalized?1:0;
   }

   @Override
   public String toString() {
      return "WhitelistResponseEntity(isWhitelisted=" + this.whitelisted + ")";
   }
}

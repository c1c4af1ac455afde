/*
 * Gson-mapped response holding a success flag and a MasterListData payload, with value equality
 * and hashing over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MasterListResponse {
   @SerializedName("data")
   private MasterListData data;
   @SerializedName("success")
   private boolean success;

   public final MasterListData getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         equal: {
            if(other instanceof MasterListResponse) {
               MasterListResponse that = (MasterListResponse)other;
               // Equal when the flags match and the data objects are equal or both null.
               if(this.success == that.success && Intrinsics.areEqual(this.data, that.data)) {
                  break equal;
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
      byte successHash;
      boolean flag = this.success;
      successHash = 1;
      if(flag) {
         flag = true;
      } else {
         flag = false;
      }

      if(!flag) {
         successHash = 0;
      }

      int result = successHash;
      MasterListData value = this.data;
      int dataHash = 0;
      if(value != null) {
         dataHash = value.hashCode();
      }

      // success contributes 1 or 0; e.g. success true with null data gives 1 * 31 + 0 = 31.
      return result * 31 + dataHash;
   }

   @Override
   public String toString() {
      return "MasterListResponse(success=" + this.success + ", data=" + this.data + ")";
   }
}

/*
 * Gson model of a paged response: a DataEntity under "data", plus the current, next and previous
 * page values as strings. It has getters only, and equals, hashCode and toString use all four
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JobResponseEntity {

   @SerializedName("data")
   private DataEntity data;

   @SerializedName("current_page")
   private String currentPage;


   @SerializedName("next_page")
   private String nextPage;


   @SerializedName("previous_page")
   private String previousPage;

   public final DataEntity getData() {
      return data;
   }

   public final String getCurrentPage() {
      return currentPage;
   }

   public final String getNextPage() {
      return nextPage;
   }

   public final String getPreviousPage() {
      return previousPage;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof JobResponseEntity) {
            JobResponseEntity that = (JobResponseEntity)other;
            // Page markers are compared as strings, so "2" and "02" count as different pages.
            if(Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual(this.currentPage, that.currentPage) && Intrinsics.areEqual(this.nextPage, that.nextPage) && Intrinsics.areEqual(this.previousPage, that.previousPage)) {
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
      DataEntity dataValue = this.data;
      // fieldHash starts at 0 and is overwritten only when currentPage is non-null, so a null
      // currentPage contributes 0. The later fields set fieldHash explicitly in both branches.
      int fieldHash = 0;
      int result;
      if(dataValue != null) {
         result = dataValue.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String text = this.currentPage;
      if(text != null) {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.nextPage;
      if(text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.previousPage;
      if(text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      // Example: with only nextPage set to "a" (hash 97), the result is (0+97)*31 + 0 = 3007. With
      // all fields null, the result is 0.
      return result + fieldHash;
   }

   @Override
   public String toString() {
      return "JobResponseEntity(data=" + this.data + ", currentPage=" + this.currentPage + ", nextPage=" + this.nextPage + ", previousPage=" + this.previousPage + ")";
   }
}

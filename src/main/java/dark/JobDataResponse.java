/*
 * Gson model of a response whose "data" object holds an id, a status, an expiry string and a
 * nested JobEntity. Only id and job have getters. status and expiredAt are used only by equals,
 * hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JobDataResponse {

   @SerializedName("data")
   private DataDTO data;

   public final DataDTO getData() {
      return this.data;
   }

   public static final class DataDTO {

      @SerializedName("id")
      private int id;

      public final int getId() {
         return this.id;
      }

      @SerializedName("status")
      private String status;

      @SerializedName("expired_at")
      private String expiredAt;

      @SerializedName("job")
      private JobEntity job;

      public final JobEntity getJob() {
         return this.job;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof DataDTO) {
               DataDTO that = (DataDTO)other;
               // All four fields must match. areEqual treats a null string or a null job as equal
               // to another null.
               if(this.id == that.id && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.expiredAt, that.expiredAt) && Intrinsics.areEqual(this.job, that.job)) {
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
         // Folds id, status, expiredAt and job in that order, multiplying by 31 and counting null
         // as 0. Example: id 1 with everything else null gives ((1*31+0)*31+0)*31+0 = 29791.
         int partial = this.id;
         int result = partial * 31;
         String text = this.status;
         int fieldHash;
         if(text != null) {
            fieldHash = text.hashCode();
         } else {
            fieldHash = 0;
         }

         partial = (result + fieldHash) * 31;
         text = this.expiredAt;
         if(text != null) {
            result = text.hashCode();
         } else {
            result = 0;
         }

         int beforeJob = (partial + result) * 31;
         JobEntity jobValue = this.job;
         if(jobValue != null) {
            fieldHash = jobValue.hashCode();
         } else {
            fieldHash = 0;
         }

         return beforeJob + fieldHash;
      }

      @Override
      public String toString() {
         return "DataDTO(id=" + this.id + ", status=" + this.status + ", expiredAt=" + this.expiredAt + ", job=" + this.job + ")";
      }
   }
}

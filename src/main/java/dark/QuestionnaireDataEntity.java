/*
 * Holds the questionnaire record that Gson reads from a response's JSON, with the keys id, job,
 * status and expired_at mapped onto fields. Only the job is exposed through a getter. equals,
 * hashCode and toString cover all four fields, so two instances are equal when every field
 * matches.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireDataEntity {
   @SerializedName("id")
   private int id;

   @SerializedName("job")
   private JobEntity job;

   @SerializedName("status")
   private String status;

   @SerializedName("expired_at")
   private String expiredAt;

   public final JobEntity getJob() {
      return this.job;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof QuestionnaireDataEntity) {
            QuestionnaireDataEntity entity = (QuestionnaireDataEntity)other;
            if(!Intrinsics.areEqual(this.expiredAt, entity.expiredAt) || this.id != entity.id || !Intrinsics.areEqual(this.job, entity.job) || !Intrinsics.areEqual(this.status, entity.status)) {
               return false;
            }
         } else {
            return false;
         }
      }

       return true;
   }

   @Override
   public int hashCode() {
      String expiredAt = this.expiredAt;
      int expiredAtHash;
      if(expiredAt != null) {
         expiredAtHash = expiredAt.hashCode();
      } else {
         expiredAtHash = 0;
      }

      int id = this.id;
      JobEntity job = this.job;
      int jobHash;
      if(job != null) {
         jobHash = job.hashCode();
      } else {
         jobHash = 0;
      }

      String status = this.status;
      int statusHash;
      if(status != null) {
         statusHash = status.hashCode();
      } else {
         statusHash = 0;
      }

      // A null string or job hashes as 0, and each field is folded in with a factor of 31. For
      // example, with expiredAt and job null, id 5 and status null, the result is
      // ((0*31+5)*31+0)*31+0 = 4805.
      return ((expiredAtHash * 31 + id) * 31 + jobHash) * 31 + statusHash;
   }

   @Override
   public String toString() {
      return "DataEntity(expiredAt=" + this.expiredAt + ", id=" + this.id + ", job=" + this.job + ", status=" + this.status + ")";
   }
}

/*
 * Top-level wrapper that Gson fills from a response whose "data" key holds a
 * QuestionnaireDataEntity, exposed through getData. equals and hashCode rest entirely on that one
 * field, with a null data hashing to 0, so two wrappers are equal exactly when their data entities
 * are equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireResponseEntity {
   @SerializedName("data")
   private QuestionnaireDataEntity data;

   public final QuestionnaireDataEntity getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof QuestionnaireResponseEntity) {
            QuestionnaireResponseEntity entity = (QuestionnaireResponseEntity)other;
            if(!Intrinsics.areEqual(this.data, entity.data)) {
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
      QuestionnaireDataEntity data = this.data;
      return data != null?data.hashCode():0;
   }

   @Override
   public String toString() {
      return "QuestionnaireResponseEntity(data=" + this.data + ")";
   }
}

/*
 * Holds the question metadata that Gson reads from the JSON key question; equality, hashing and
 * the text form all follow that single nested object.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionEntity {
   @SerializedName("question")
   private QuestionMetaDataEntity question;

   public final QuestionMetaDataEntity getQuestion() {
      return this.question;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof QuestionEntity) {
            QuestionEntity entity = (QuestionEntity)other;
            if(!Intrinsics.areEqual(this.question, entity.question)) {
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
      QuestionMetaDataEntity question = this.question;
      // Null metadata hashes to zero, matching equals, which treats two null fields as equal.
      return question != null?question.hashCode():0;
   }

   @Override
   public String toString() {
      // The printed label questionMetaDataEntity differs from the JSON key question.
      return "QuestionEntity(questionMetaDataEntity=" + this.question + ")";
   }
}

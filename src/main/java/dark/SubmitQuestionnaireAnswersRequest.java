/*
 * Request body for answer submission: Gson writes the given JsonObject under the key answers. The
 * field is final and set only by the constructor, and equality, hashing and printing depend on it
 * alone.
 */
package dark;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitQuestionnaireAnswersRequest {
   @SerializedName("answers")
   private final JsonObject answers;

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SubmitQuestionnaireAnswersRequest) {
            SubmitQuestionnaireAnswersRequest request = (SubmitQuestionnaireAnswersRequest)other;
            if(!Intrinsics.areEqual(this.answers, request.answers)) {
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
      JsonObject answers = this.answers;
      // Gson's JsonObject compares by its members, so two requests with the same answers are equal
      // and hash alike; a null body hashes to zero.
      return answers != null?answers.hashCode():0;
   }

   @Override
   public String toString() {
      return "SubmitQuestionnaireAnswersRequest(answers=" + this.answers + ")";
   }

   public SubmitQuestionnaireAnswersRequest(JsonObject answers) {
      this.answers = answers;
   }
}

/*
 * Describes one question as read by Gson: a JsonForm, a string-to-integer map from
 * selected_choice_next_question_index_mapping, and a string-to-string map from data_map. The
 * getters return the field maps themselves, not copies, so a caller that changes them changes this
 * object and its hash. Equality and hashing cover all three fields, and any of them may be null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionMetaDataEntity {
   @SerializedName("selected_choice_next_question_index_mapping")
   private HashMap<String, Integer> selectedChoiceNextQuestionIndexMapping;
   @SerializedName("data_map")
   private HashMap<String, String> dataMap;
   @SerializedName("jsonForm")
   private JsonForm jsonForm;

   public final JsonForm getJsonForm() {
      return this.jsonForm;
   }

   public final HashMap<String, Integer> getSelectedChoiceNextQuestionIndexMapping() {
      return this.selectedChoiceNextQuestionIndexMapping;
   }

   public final HashMap<String, String> getDataMap() {
      return this.dataMap;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof QuestionMetaDataEntity) {
            QuestionMetaDataEntity entity = (QuestionMetaDataEntity)other;
            // Fields are compared in the order form, choice mapping, data map, and the first
            // mismatch returns false at once.
            if(!Intrinsics.areEqual(this.jsonForm, entity.jsonForm) || !Intrinsics.areEqual(this.selectedChoiceNextQuestionIndexMapping, entity.selectedChoiceNextQuestionIndexMapping) || !Intrinsics.areEqual(this.dataMap, entity.dataMap)) {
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
      JsonForm jsonForm = this.jsonForm;
      int jsonFormHash;
      if(jsonForm != null) {
         jsonFormHash = jsonForm.hashCode();
      } else {
         jsonFormHash = 0;
      }

      HashMap<String, Integer> mapping = this.selectedChoiceNextQuestionIndexMapping;
      int mappingHash;
      if(mapping != null) {
         mappingHash = mapping.hashCode();
      } else {
         mappingHash = 0;
      }

      HashMap<String, String> dataMap = this.dataMap;
      int dataMapHash = 0;
      if(dataMap != null) {
         dataMapHash = dataMap.hashCode();
      }

      // HashMap.hashCode sums the hashes of its entries, so two maps with the same entries hash
      // alike whatever their insertion order; a null field adds zero.
      return (jsonFormHash * 31 + mappingHash) * 31 + dataMapHash;
   }

   @Override
   public String toString() {
      return "QuestionMetaDataEntity(jsonForm=" + this.jsonForm + ", selectedChoiceNextQuestionIndexMapping=" + this.selectedChoiceNextQuestionIndexMapping + ", dataMap=" + this.dataMap + ")";
   }
}

/*
 * Holds a card's description, title and list of actions, which Gson fills from the JSON keys of
 * the same names, with read-only getters and value equality. equals compares all three fields
 * null-safely, and hashCode combines the same three with the 31-multiplier scheme, so equal
 * objects hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardContent2 {
   @SerializedName("actions")
   private List<CardAction2> actions;
   @SerializedName("description")
   private String description;
   @SerializedName("title")
   private String title;

    public final String getDescription() {
      return this.description;
   }

    public final String getTitle() {
      return this.title;
   }

    public final List<CardAction2> getActions() {
      return this.actions;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CardContent2) {
            CardContent2 content = (CardContent2)other;
            // Intrinsics.areEqual treats two nulls as equal, so two empty instances are equal; the
            // action lists compare by the List contract.
            if (Intrinsics.areEqual(this.description, content.description) && Intrinsics.areEqual(this.title, content.title) && Intrinsics.areEqual(this.actions, content.actions)) {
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
      String text = this.description;
      int descriptionHash;
      if (text != null) {
         descriptionHash = text.hashCode();
      } else {
         descriptionHash = 0;
      }

      text = this.title;
      int titleHash = 0;
      if (text != null) {
         titleHash = text.hashCode();
      }

      List<CardAction2> actionList = this.actions;
      int actionsHash = 0;
      if (actionList != null) {
         actionsHash = actionList.hashCode();
      }

      // Null fields count as 0: description "a" (hash 97) with null title and actions gives
      // (97*31+0)*31+0 = 93217.
      return (descriptionHash * 31 + titleHash) * 31 + actionsHash;
   }

    @Override
    public String toString() {
      return "CardContent(description=" + this.description + ", title=" + this.title + ", action=" + this.actions + ")";
   }
}

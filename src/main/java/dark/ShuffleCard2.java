/*
 * Gson model of one shuffle card, with id, type and content read from card_id, card_type and
 * content; only the id and content have getters. equals, hashCode and toString all cover the three
 * fields, and content compares through CardContent2's own equals.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleCard2 {
   @SerializedName("card_id")
   private String cardId;
   @SerializedName("card_type")
   private String cardType;
   @SerializedName("content")
   private CardContent2 content;

    public final String getCardId() {
      return this.cardId;
   }

    public final CardContent2 getContent() {
      return this.content;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShuffleCard2) {
            ShuffleCard2 card = (ShuffleCard2)other;
            // Each field compares null-safely, and content equality goes down into description,
            // title and actions.
            if (Intrinsics.areEqual(this.cardType, card.cardType) && Intrinsics.areEqual(this.cardId, card.cardId) && Intrinsics.areEqual(this.content, card.content)) {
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
      String text = this.cardType;
      int cardTypeHash;
      if (text != null) {
         cardTypeHash = text.hashCode();
      } else {
         cardTypeHash = 0;
      }

      text = this.cardId;
      int cardIdHash = 0;
      if (text != null) {
         cardIdHash = text.hashCode();
      }

      CardContent2 cardContent = this.content;
      int contentHash = 0;
      if (cardContent != null) {
         contentHash = cardContent.hashCode();
      }

      // Example: cardType "a" with cardId and content null gives (97*31+0)*31+0 = 93217.
      return (cardTypeHash * 31 + cardIdHash) * 31 + contentHash;
   }

    @Override
    public String toString() {
      return "ShuffleCard(cardType=" + this.cardType + ", cardId=" + this.cardId + ", content=" + this.content + ")";
   }
}

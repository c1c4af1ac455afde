/*
 * Gson wrapper around the list under the key cards. Equality and hash delegate wholly to the list,
 * so two wrappers are equal when their lists hold equal cards in the same order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleData2 {
   @SerializedName("cards")
   private List<ShuffleCard2> cards;

    public final List<ShuffleCard2> getCards() {
      return this.cards;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShuffleData2) {
            ShuffleData2 shuffleData = (ShuffleData2)other;
            // Two null lists count as equal through Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.cards, shuffleData.cards)) {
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
      List<ShuffleCard2> cardList = this.cards;
      int cardsHash;
      if (cardList != null) {
         cardsHash = cardList.hashCode();
      } else {
         cardsHash = 0;
      }

      // The result is the list's own hash, or 0 for a null list; an empty list gives 1.
      return cardsHash;
   }

    @Override
    public String toString() {
      return "ShuffleData(cards=" + this.cards + ")";
   }
}

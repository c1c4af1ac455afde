/*
 * Gson wrapper around the card list found under the cards key, with equality and hashing on that
 * list alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleData {
    @SerializedName("cards")
    private List<ShuffleCard> cards;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShuffleData) {
                if (!Intrinsics.areEqual(this.cards, ((ShuffleData) obj).cards)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ShuffleCard> list = this.cards;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShuffleData(cards=" + this.cards + ")";
    }

    public final List<ShuffleCard> getCards() {
        // Gson leaves this null when the cards key is absent.
        return this.cards;
    }
}

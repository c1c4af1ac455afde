/*
 * Gson-mapped card with a type, an id and content. Equality and hashing compare all three fields
 * null-safely.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleCard {
    @SerializedName("card_type")
    private final String cardType;
    @SerializedName("card_id")
    private final String cardId;
    @SerializedName("content")
    private final CardContent content;

    public ShuffleCard(final String cardType, final String cardId, final CardContent content) {
        this.cardType = cardType;
        this.cardId = cardId;
        this.content = content;
    }

    public String getCardId() {
        return cardId;
    }

    public CardContent getContent() {
        return content;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ShuffleCard) {
            final ShuffleCard otherCard = (ShuffleCard) other;
            return Intrinsics.areEqual(cardType, otherCard.cardType)
                    && Intrinsics.areEqual(cardId, otherCard.cardId)
                    && Intrinsics.areEqual(content, otherCard.content);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String type = cardType;
        int contentHash = 0;
        // A null field contributes 0, and the last term is added without a final multiply. All
        // three fields null therefore hash to 0.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String id = cardId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;

        CardContent cardContent = content;
        if (cardContent != null) {
            contentHash = cardContent.hashCode();
        }

        return result + contentHash;
    }

    public String toString() {
        return "ShuffleCard(cardType=" + cardType + ", cardId=" + cardId + ", content=" + content + ")";
    }
}

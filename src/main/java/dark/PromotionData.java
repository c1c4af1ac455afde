/*
 * Holds promotion details that Gson reads from the recommended_promotion_id and
 * applicable_promotions keys, and either field stays null when its key is absent. Equality
 * compares both fields null-safely, and the list is compared element by element in order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO of promotion data
 *
 * @property recommendedPromotionId - id of recommended promotion
 * @property promotions - list of applicable promotions
 */
public final class PromotionData {
    @SerializedName("recommended_promotion_id")
    private String recommendedPromotionId;

    @SerializedName("applicable_promotions")
    private List<Object> applicablePromotions;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotionData)) return false;

        final PromotionData it = ((PromotionData) other);

        if (!Intrinsics.areEqual(recommendedPromotionId, it.recommendedPromotionId)) return false;
        if (!Intrinsics.areEqual(applicablePromotions, it.applicablePromotions)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id hash plus the list hash, with nulls counting as 0. A null id
        // with an empty list gives 1, because an empty list hashes to 1.
        final int recommendedPromotionId = (this.recommendedPromotionId != null ? this.recommendedPromotionId.hashCode() : 0);
        final int result = 31 * recommendedPromotionId;
        final Object promotions = this.applicablePromotions;

        return result
                + (promotions != null ? promotions.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The list is printed under the label promotions, not its field name.
        return "PromotionData(recommendedPromotionId=" + recommendedPromotionId
                + ", promotions=" + applicablePromotions
                + ")";
    }
}

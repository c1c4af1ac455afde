/*
 * Read-only promotion record covering type, id, amount, title, applicability limits, validity,
 * code and value details. Eight fields have getters. code, maxPromotionAmount, promotionValueType
 * and promotionValue appear only through equals, hashCode and toString in this class. Equality and
 * hashing walk all twelve fields in the same order, so two entries match only when every value,
 * including limitPerUser, is identical.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Promotion entry filled by Gson from JSON keys. It has no constructor.
 */
public final class Promotion {
    @SerializedName("type")
    private String type;
    @SerializedName("promotion_id")
    private String promotionId;
    /**
     * Decimal amount, while the minimum and maximum amounts below are BigInteger and hold whole
     * numbers only.
     */
    @SerializedName("promotion_amount")
    private BigDecimal promotionAmount;
    @SerializedName("title")
    private String title;
    @SerializedName("minimum_applicable_amount")
    private BigInteger minApplicableAmount;
    /**
     * Exposed as getValidTill and kept as the raw JSON string, so no date parsing happens here.
     */
    @SerializedName("valid_till")
    private String validity;
    /**
     * Primitive int, so a missing key leaves the default 0 rather than null, and equals compares
     * it with == instead of areEqual.
     */
    @SerializedName("limit_per_user")
    private int limitPerUser;
    @SerializedName("description")
    private String description;
    @SerializedName("code")
    private String code;
    @SerializedName("maximum_promotion_amount")
    private BigInteger maxPromotionAmount;
    @SerializedName("promotion_value_type")
    private String promotionValueType;
    @SerializedName("promotion_value")
    private String promotionValue;

    public final String getType() {
        return this.type;
    }

    public final BigDecimal getPromotionAmount() {
        return this.promotionAmount;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValidTill() {
        return this.validity;
    }

    public final BigInteger getMinApplicableAmount() {
        return this.minApplicableAmount;
    }

    public final int getLimitPerUser() {
        return this.limitPerUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Promotion) {
                Promotion promotion = (Promotion) obj;
                if (Intrinsics.areEqual(this.type, promotion.type)) {
                    if (Intrinsics.areEqual(this.code, promotion.code)) {
                        if (Intrinsics.areEqual(this.description, promotion.description)) {
                            // BigDecimal.equals is scale-sensitive, so promotion amounts 5.0 and
                            // 5.00 make two promotions unequal.
                            if (Intrinsics.areEqual(this.promotionAmount, promotion.promotionAmount)) {
                                if (Intrinsics.areEqual(this.title, promotion.title)) {
                                    if (Intrinsics.areEqual(this.validity, promotion.validity)) {
                                        if (Intrinsics.areEqual(this.promotionId, promotion.promotionId)) {
                                            if (Intrinsics.areEqual(this.promotionValueType, promotion.promotionValueType)) {
                                                if (Intrinsics.areEqual(this.promotionValue, promotion.promotionValue)) {
                                                    if (Intrinsics.areEqual(this.maxPromotionAmount, promotion.maxPromotionAmount)) {
                                                        if (Intrinsics.areEqual(this.minApplicableAmount, promotion.minApplicableAmount)) {
                                                            if (this.limitPerUser == promotion.limitPerUser) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        int i = 0;
        // Uses the same 31-multiplier chain in the same field order as equals and ends with
        // limitPerUser added directly. With every object field null and limitPerUser 3, each step
        // stays 0 and the result is 3.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.code;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.description;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.promotionAmount;
        hashCode = (hashCode + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        str2 = this.title;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.validity;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.promotionId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.promotionValueType;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.promotionValue;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BigInteger bigInteger = this.maxPromotionAmount;
        hashCode = (hashCode + (bigInteger != null ? bigInteger.hashCode() : 0)) * 31;
        BigInteger bigInteger2 = this.minApplicableAmount;
        if (bigInteger2 != null) {
            i = bigInteger2.hashCode();
        }
        return ((hashCode + i) * 31) + this.limitPerUser;
    }

    @Override
    public String toString() {
        // Prints every field, including the four without getters, which makes it the readable view
        // of code and the value fields.
        return "Promotion(type=" + this.type + ", code=" + this.code + ", description=" + this.description + ", promotionAmount=" + this.promotionAmount + ", title=" + this.title + ", validity=" + this.validity + ", promotionId=" + this.promotionId + ", promotionValueType=" + this.promotionValueType + ", promotionValue=" + this.promotionValue + ", maxPromotionAmount=" + this.maxPromotionAmount + ", minApplicableAmount=" + this.minApplicableAmount + ", limitPerUser=" + this.limitPerUser + ")";
    }
}

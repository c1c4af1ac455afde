package dark;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson-mapped promotion. Money amounts are BigInteger, so large values cannot overflow. Only six
 * of the twelve fields have getters.
 */
public final class Promotion {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * Primitive int, so an absent key leaves 0 rather than null. A missing limit cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("limit_per_user")
    private int limitPerUser;

    /**
     * BigInteger holds whole numbers only. A JSON amount with a fractional part makes Gson throw
     * while parsing the whole object.
     */
    @SerializedName("maximum_promotion_amount")
    private BigInteger maxPromotionAmount;

    @SerializedName("minimum_applicable_amount")
    private BigInteger minApplicableAmount;

    @SerializedName("promotion_amount")
    private BigInteger promotionAmount;

    @SerializedName("promotion_id")
    private String promotionId;

    /**
     * Kept as the raw string and not parsed here.
     */
    @SerializedName("promotion_value")
    private String promotionValue;

    @SerializedName("promotion_value_type")
    private String promotionValueType;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Raw string from the payload. Nothing here parses or checks it as a date.
     */
    @SerializedName("valid_till")
    private String validTill;

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValidTill() {
        return this.validTill;
    }

    public final String getPromotionId() {
        return this.promotionId;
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
            // limitPerUser is compared with == because it is primitive. All twelve fields take
            // part, in the same order as hashCode.
            return (obj instanceof Promotion) && Intrinsics.areEqual(this.type, ((Promotion) obj).type) && Intrinsics.areEqual(this.code, ((Promotion) obj).code) && Intrinsics.areEqual(this.description, ((Promotion) obj).description) && Intrinsics.areEqual(this.promotionAmount, ((Promotion) obj).promotionAmount) && Intrinsics.areEqual(this.title, ((Promotion) obj).title) && Intrinsics.areEqual(this.validTill, ((Promotion) obj).validTill) && Intrinsics.areEqual(this.promotionId, ((Promotion) obj).promotionId) && Intrinsics.areEqual(this.promotionValueType, ((Promotion) obj).promotionValueType) && Intrinsics.areEqual(this.promotionValue, ((Promotion) obj).promotionValue) && Intrinsics.areEqual(this.maxPromotionAmount, ((Promotion) obj).maxPromotionAmount) && Intrinsics.areEqual(this.minApplicableAmount, ((Promotion) obj).minApplicableAmount) && this.limitPerUser == ((Promotion) obj).limitPerUser;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // Field order here must stay in step with equals. A null field adds 0.
        int iHashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.code != null ? this.code.hashCode() : 0)) * 31;
        String str2 = this.description;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BigInteger bigInteger = this.promotionAmount;
        int iHashCode3 = (iHashCode2 + (bigInteger != null ? bigInteger.hashCode() : 0)) * 31;
        String str3 = this.title;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.validTill;
        int iHashCode5 = (iHashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.promotionId;
        int iHashCode6 = (iHashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.promotionValueType;
        int iHashCode7 = (iHashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.promotionValue;
        int iHashCode8 = (iHashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        BigInteger bigInteger2 = this.maxPromotionAmount;
        int iHashCode9 = (iHashCode8 + (bigInteger2 != null ? bigInteger2.hashCode() : 0)) * 31;
        BigInteger bigInteger3 = this.minApplicableAmount;
        // The int is added as is, so a promotion with every reference null and limitPerUser 3
        // hashes to 3.
        return ((iHashCode9 + (bigInteger3 != null ? bigInteger3.hashCode() : 0)) * 31) + this.limitPerUser;
    }

    @Override
    public String toString() {
        // validTill is printed under the label "validity".
        return "Promotion(type=" + this.type + ", code=" + this.code + ", description=" + this.description + ", promotionAmount=" + this.promotionAmount + ", title=" + this.title + ", validity=" + this.validTill + ", promotionId=" + this.promotionId + ", promotionValueType=" + this.promotionValueType + ", promotionValue=" + this.promotionValue + ", maxPromotionAmount=" + this.maxPromotionAmount + ", minApplicableAmount=" + this.minApplicableAmount + ", limitPerUser=" + this.limitPerUser + ")";
    }
}

/*
 * Maps one entry of a JSON voucher list onto boxed fields through Gson SerializedName keys. A key
 * missing from the JSON leaves its field null rather than 0 or false. Only some fields have
 * getters. Points, redemption details, batch id, price and several others are reachable only
 * through equality, hashing and toString. Equality and hashing both cover all twenty-one fields in
 * the same order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherData {

    /**
     * A boxed Boolean has three states: true, false, or null when can_redeem is missing.
     */
    @SerializedName("can_redeem")
    private Boolean canRedeem;

    @SerializedName("code")
    private String code;

    @SerializedName("configs")
    private List<ConfigEntry> configs;

    @SerializedName("created_at")
    private String createdDate;

    @SerializedName("description")
    private String description;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("gopay_price")
    private Integer gopayPrice;

    @SerializedName("icon")
    private String icon;

    /**
     * A separate icon read from the key icon2x1, with no getter.
     */
    @SerializedName("icon2x1")
    private String icon2x1;

    @SerializedName("id")
    private String id;

    /**
     * Read as a Long from redeemed_since_mins. Its hash XORs the two 32-bit halves, so a value of
     * 5 contributes 5.
     */
    @SerializedName("redeemed_since_mins")
    private Long redeemedSinceMins;

    /**
     * A nested object whose own equals and hashCode decide how it counts in this class's equality
     * and hash.
     */
    @SerializedName("redemption_restriction_message")
    private RedemptionRestrictionMessage redemptionRestrictionMessage;

    @SerializedName("redemption_type")
    private String redemptionType;

    /**
     * The JSON key is points, not the field name. Renaming the field is harmless, but changing the
     * annotation breaks parsing of this value.
     */
    @SerializedName("points")
    private Integer rewardPoints;

    @SerializedName("sponsor_name")
    private String sponsorName;

    /**
     * Kept as the raw JSON string; this class does not map it to any status type.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("terms_and_conditions")
    private String termsAndConditions;

    @SerializedName("title")
    private String title;

    /**
     * Read from how_to_steps and exposed through getHowToSteps.
     */
    @SerializedName("how_to_steps")
    private List<String> steps;

    @SerializedName("voucher_batch_id")
    private String voucherBatchId;

    public final String getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getSponsorName() {
        return this.sponsorName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    /**
     * Returns the list object Gson built. It is null when the key was absent and an empty list
     * when the JSON array was empty.
     */
    public final List<String> getHowToSteps() {
        return this.steps;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the parsed config entries as held, or null if configs was missing.
     */
    public final List<ConfigEntry> getConfigs() {
        return this.configs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares field by field with null-safe equality. Two instances parsed from identical
            // JSON are equal, and a field null in both counts as a match.
            return (obj instanceof VoucherData) && Intrinsics.areEqual(this.id, ((VoucherData) obj).id) && Intrinsics.areEqual(this.code, ((VoucherData) obj).code) && Intrinsics.areEqual(this.sponsorName, ((VoucherData) obj).sponsorName) && Intrinsics.areEqual(this.title, ((VoucherData) obj).title) && Intrinsics.areEqual(this.subTitle, ((VoucherData) obj).subTitle) && Intrinsics.areEqual(this.description, ((VoucherData) obj).description) && Intrinsics.areEqual(this.rewardPoints, ((VoucherData) obj).rewardPoints) && Intrinsics.areEqual(this.icon, ((VoucherData) obj).icon) && Intrinsics.areEqual(this.termsAndConditions, ((VoucherData) obj).termsAndConditions) && Intrinsics.areEqual(this.expiryDate, ((VoucherData) obj).expiryDate) && Intrinsics.areEqual(this.steps, ((VoucherData) obj).steps) && Intrinsics.areEqual(this.status, ((VoucherData) obj).status) && Intrinsics.areEqual(this.createdDate, ((VoucherData) obj).createdDate) && Intrinsics.areEqual(this.redemptionType, ((VoucherData) obj).redemptionType) && Intrinsics.areEqual(this.redeemedSinceMins, ((VoucherData) obj).redeemedSinceMins) && Intrinsics.areEqual(this.voucherBatchId, ((VoucherData) obj).voucherBatchId) && Intrinsics.areEqual(this.canRedeem, ((VoucherData) obj).canRedeem) && Intrinsics.areEqual(this.redemptionRestrictionMessage, ((VoucherData) obj).redemptionRestrictionMessage) && Intrinsics.areEqual(this.icon2x1, ((VoucherData) obj).icon2x1) && Intrinsics.areEqual(this.gopayPrice, ((VoucherData) obj).gopayPrice) && Intrinsics.areEqual(this.configs, ((VoucherData) obj).configs);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Same 31-multiplier fold, in the same field order as equals. An instance with every field
        // null hashes to 0. One with only configs set hashes to that list's hash, because configs
        // is added last with no further multiply.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.code;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.sponsorName;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.title;
        int iHashCode4 = (iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.subTitle;
        int iHashCode5 = (iHashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.description;
        int iHashCode6 = (iHashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Integer num = this.rewardPoints;
        int iHashCode7 = (iHashCode6 + (num != null ? num.hashCode() : 0)) * 31;
        String str7 = this.icon;
        int iHashCode8 = (iHashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.termsAndConditions;
        int iHashCode9 = (iHashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.expiryDate;
        int iHashCode10 = (iHashCode9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        List<String> list = this.steps;
        int iHashCode11 = (iHashCode10 + (list != null ? list.hashCode() : 0)) * 31;
        String str10 = this.status;
        int iHashCode12 = (iHashCode11 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.createdDate;
        int iHashCode13 = (iHashCode12 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.redemptionType;
        int iHashCode14 = (iHashCode13 + (str12 != null ? str12.hashCode() : 0)) * 31;
        Long l = this.redeemedSinceMins;
        int iHashCode15 = (iHashCode14 + (l != null ? l.hashCode() : 0)) * 31;
        String str13 = this.voucherBatchId;
        int iHashCode16 = (iHashCode15 + (str13 != null ? str13.hashCode() : 0)) * 31;
        Boolean bool = this.canRedeem;
        int iHashCode17 = (iHashCode16 + (bool != null ? bool.hashCode() : 0)) * 31;
        RedemptionRestrictionMessage redemptionRestrictionMessage = this.redemptionRestrictionMessage;
        int iHashCode18 = (iHashCode17 + (redemptionRestrictionMessage != null ? redemptionRestrictionMessage.hashCode() : 0)) * 31;
        String str14 = this.icon2x1;
        int iHashCode19 = (iHashCode18 + (str14 != null ? str14.hashCode() : 0)) * 31;
        Integer num2 = this.gopayPrice;
        int iHashCode20 = (iHashCode19 + (num2 != null ? num2.hashCode() : 0)) * 31;
        List<ConfigEntry> list2 = this.configs;
        return iHashCode20 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Several labels differ from the field names: rewardPoints prints as points,
        // redeemedSinceMins as redeemedSinceMinutes and icon2x1 as bigIcon, so log text shows
        // those labels.
        return "VoucherData(id=" + this.id + ", code=" + this.code + ", sponsorName=" + this.sponsorName + ", title=" + this.title + ", subTitle=" + this.subTitle + ", description=" + this.description + ", points=" + this.rewardPoints + ", icon=" + this.icon + ", termsAndConditions=" + this.termsAndConditions + ", expiryDate=" + this.expiryDate + ", steps=" + this.steps + ", status=" + this.status + ", createdDate=" + this.createdDate + ", redemptionType=" + this.redemptionType + ", redeemedSinceMinutes=" + this.redeemedSinceMins + ", voucherBatchId=" + this.voucherBatchId + ", canRedeem=" + this.canRedeem + ", redemptionRestrictionMessage=" + this.redemptionRestrictionMessage + ", bigIcon=" + this.icon2x1 + ", gopayPrice=" + this.gopayPrice + ", configs=" + this.configs + ")";
    }
}

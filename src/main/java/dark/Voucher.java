/*
 * Immutable model of a voucher prepared for display: its text, banner, usage steps, terms,
 * channel, code, code-visibility toggle and status. The constructor sets each value once and
 * getters read them. Promotion has no getter and takes part only in equality, hashing and
 * printing. Two vouchers are equal only when all thirteen fields match, and a null matches a null.
 */
package dark;

import com.talrirel.voucher.model.ChannelType;
import com.talrirel.voucher.model.CodeToggle;
import com.talrirel.voucher.model.Status;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Voucher {
    private final String bannerUrl;
    private final ChannelType channelType;
    private final String code;
    private final String description;
    private final List<String> howToUse;
    private final String id;
    private final Promotion promotion;
    private final String serviceType;
    private final CodeToggle showCodeToggle;
    private final Status status;
    private final String termsAndCondition;
    private final String title;
    private final String validTill;

    /**
     * Parameters are positional and several are Strings, so order matters. str maps to id, str2 to
     * title, str3 to description, str4 to validTill, str5 to bannerUrl, str6 to serviceType, str7
     * to termsAndCondition and str8 to code. Swapping two string arguments still compiles but
     * fills the wrong fields.
     */
    public Voucher(String str, String str2, String str3, String str4, String str5, Promotion promotion, String str6, List<String> howToUse, String str7, ChannelType channelType, String str8, CodeToggle codeToggle, Status status) {
        this.id = str;
        this.title = str2;
        this.description = str3;
        this.validTill = str4;
        this.bannerUrl = str5;
        this.promotion = promotion;
        this.serviceType = str6;
        // The list reference is stored as passed in. Later changes to the caller's list show
        // through getHowToUse and change this voucher's hash.
        this.howToUse = howToUse;
        this.termsAndCondition = str7;
        this.channelType = channelType;
        this.code = str8;
        this.showCodeToggle = codeToggle;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getValidTill() {
        return this.validTill;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final List<String> getHowToUse() {
        return this.howToUse;
    }

    public final String getTermsAndCondition() {
        return this.termsAndCondition;
    }

    public final ChannelType getChannelType() {
        return this.channelType;
    }

    public final String getCode() {
        return this.code;
    }

    public final CodeToggle getShowCodeToggle() {
        return this.showCodeToggle;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual is a null-safe equals, so a field that is null on both sides
            // counts as matching. Promotion, the enums and the list are compared with their own
            // equals.
            return (obj instanceof Voucher) && Intrinsics.areEqual(this.id, ((Voucher) obj).id) && Intrinsics.areEqual(this.title, ((Voucher) obj).title) && Intrinsics.areEqual(this.description, ((Voucher) obj).description) && Intrinsics.areEqual(this.validTill, ((Voucher) obj).validTill) && Intrinsics.areEqual(this.bannerUrl, ((Voucher) obj).bannerUrl) && Intrinsics.areEqual(this.promotion, ((Voucher) obj).promotion) && Intrinsics.areEqual(this.serviceType, ((Voucher) obj).serviceType) && Intrinsics.areEqual(this.howToUse, ((Voucher) obj).howToUse) && Intrinsics.areEqual(this.termsAndCondition, ((Voucher) obj).termsAndCondition) && Intrinsics.areEqual(this.channelType, ((Voucher) obj).channelType) && Intrinsics.areEqual(this.code, ((Voucher) obj).code) && Intrinsics.areEqual(this.showCodeToggle, ((Voucher) obj).showCodeToggle) && Intrinsics.areEqual(this.status, ((Voucher) obj).status);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Folds the fields in constructor order: each step adds one field's hash (0 for null) and
        // then multiplies by 31. If only id is set, to "a" (hash 97), the result is 97 times 31 to
        // the twelfth power, wrapped to int.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.validTill;
        int iHashCode4 = (iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.bannerUrl;
        int iHashCode5 = (iHashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Promotion promotion = this.promotion;
        int iHashCode6 = (iHashCode5 + (promotion != null ? promotion.hashCode() : 0)) * 31;
        String str6 = this.serviceType;
        int iHashCode7 = (iHashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        List<String> list = this.howToUse;
        int iHashCode8 = (iHashCode7 + (list != null ? list.hashCode() : 0)) * 31;
        String str7 = this.termsAndCondition;
        int iHashCode9 = (iHashCode8 + (str7 != null ? str7.hashCode() : 0)) * 31;
        ChannelType channelType = this.channelType;
        int iHashCode10 = (iHashCode9 + (channelType != null ? channelType.hashCode() : 0)) * 31;
        String str8 = this.code;
        int iHashCode11 = (iHashCode10 + (str8 != null ? str8.hashCode() : 0)) * 31;
        CodeToggle codeToggle = this.showCodeToggle;
        int iHashCode12 = (iHashCode11 + (codeToggle != null ? codeToggle.hashCode() : 0)) * 31;
        Status status = this.status;
        return iHashCode12 + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in the order the constructor takes them, including promotion, which
        // has no getter.
        return "Voucher(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", validTill=" + this.validTill + ", bannerUrl=" + this.bannerUrl + ", promotion=" + this.promotion + ", serviceType=" + this.serviceType + ", howToUse=" + this.howToUse + ", termsAndCondition=" + this.termsAndCondition + ", channelType=" + this.channelType + ", code=" + this.code + ", showCodeToggle=" + this.showCodeToggle + ", status=" + this.status + ")";
    }
}

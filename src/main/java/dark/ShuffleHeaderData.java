/*
 * Carries a card's title, description, call-to-action text and optional product logo, with
 * equality, hashing and string form over all four fields.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleHeaderData {
    /**
     * This is the only mutable field, and equals and hashCode both read it. Changing the title of
     * an instance already stored in a hash-based set or map, directly or inside a
     * GroupedBannerData, makes it unfindable there.
     */
    private String cardTitle;
    private final String cardDescription;
    private final String ctaText;
    private final ProductLogoData productLogoData;

    public final void setCardTitle(String str) {
        this.cardTitle = str;
    }

    public final String getCardTitle() {
        return this.cardTitle;
    }

    public final String getCardDescription() {
        return this.cardDescription;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final ProductLogoData getProductLogoData() {
        return this.productLogoData;
    }

    public ShuffleHeaderData(String str, String str2, String str3, ProductLogoData productLogoData) {
        this.cardTitle = str;
        this.cardDescription = str2;
        this.ctaText = str3;
        this.productLogoData = productLogoData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShuffleHeaderData) {
                ShuffleHeaderData shuffleHeaderData = (ShuffleHeaderData) obj;
                if (Intrinsics.areEqual(this.cardTitle, shuffleHeaderData.cardTitle) && Intrinsics.areEqual(this.cardDescription, shuffleHeaderData.cardDescription) && Intrinsics.areEqual(this.ctaText, shuffleHeaderData.ctaText) && Intrinsics.areEqual(this.productLogoData, shuffleHeaderData.productLogoData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the hashes as ((title*31 + description)*31 + cta)*31 + logo, with null counted as 0.
     * The logo part comes from ProductLogoData.hashCode.
     */
    public int hashCode() {
        String str = this.cardTitle;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.cardDescription;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.ctaText;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        ProductLogoData productLogoData = this.productLogoData;
        return hashCode3 + (productLogoData != null ? productLogoData.hashCode() : 0);
    }

    public String toString() {
        return "ShuffleHeaderData(cardTitle=" + this.cardTitle + ", cardDescription=" + this.cardDescription + ", ctaText=" + this.ctaText + ", productLogoData=" + this.productLogoData + ")";
    }

    /**
     * Default-argument constructor. Mask bits 2, 4 and 8 force the description, call-to-action
     * text and logo to null, and the title is always taken as given. For example, mask 12 keeps
     * the title and description and nulls the other two.
     */
    public ShuffleHeaderData(String str, String str2, String str3, ProductLogoData productLogoData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (String) null : str3, (i & 8) != 0 ? (ProductLogoData) null : productLogoData);
    }
}

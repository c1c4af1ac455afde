/*
 * Holds an optional logo resource ID and an optional logo URL, with field-by-field equality,
 * hashing and string form.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLogoData {
    private final Integer productLogoId;
    private final String productLogoUrl;

    public final Integer getProductLogoId() {
        return this.productLogoId;
    }

    public final String getProductLogoUrl() {
        return this.productLogoUrl;
    }

    public ProductLogoData(Integer num, String str) {
        this.productLogoId = num;
        this.productLogoUrl = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductLogoData) {
                ProductLogoData productLogoData = (ProductLogoData) obj;
                if (Intrinsics.areEqual(this.productLogoId, productLogoData.productLogoId) && Intrinsics.areEqual(this.productLogoUrl, productLogoData.productLogoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 times the ID hash plus the URL hash, with null counted as 0, so an instance with
     * both fields null hashes to 0.
     */
    public int hashCode() {
        Integer num = this.productLogoId;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.productLogoUrl;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "ProductLogoData(productLogoId=" + this.productLogoId + ", productLogoUrl=" + this.productLogoUrl + ")";
    }

    /**
     * Default-argument constructor. Mask bit 1 forces the ID to null and bit 2 forces the URL to
     * null, whatever values were passed.
     */
    public ProductLogoData(Integer num, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (Integer) null : num, (i & 2) != 0 ? (String) null : str);
    }

    /**
     * Mask 3 sets both bits, so both fields end up null.
     */
    public ProductLogoData() {
        this(null, null, 3, null);
    }
}
